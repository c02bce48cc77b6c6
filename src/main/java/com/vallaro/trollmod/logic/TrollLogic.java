/*
 * Applies and removes named prank effects on players on a server, and runs the ongoing ones every
 * tick. executeTroll either switches a type off, when it is already in the target's active set, or
 * records the target's position and applies it. Only the lasting types join that set; one-shot
 * types such as sounds, lightning or teleports run again on every call. The event handlers read
 * the same static maps to cancel block breaks, interactions, attacks and damage and to shrink
 * potato players. The server tick, at END phase, moves puppets, pins potato players to their item,
 * runs fake lag and hotbar swaps, and makes particle strikes in the custom dimension.
 */
package com.vallaro.trollmod.logic;

import com.vallaro.trollmod.ModDimensions;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.item.FallingBlockEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityEvent;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class TrollLogic {
    /**
     * Target UUID to the names of its active lasting types. executeTroll creates an entry for
     * every target it reaches, and keys are never removed, only their sets emptied. Readers use
     * getOrDefault with a fresh set, so a missing key reads as empty.
     */
    public static final Map<UUID, Set<String>> ACTIVE_CURSES = new HashMap<>();
    /**
     * Controlling sender's UUID to the target's UUID, one target per sender. Several senders may
     * map to the same target.
     */
    public static final Map<UUID, UUID> PUPPETS = new HashMap<>();
    /**
     * Target UUID to the spawned item entity that the player is pinned to each tick. The key's
     * presence alone shrinks the player in onEntitySize and cancels their interactions, attacks
     * and damage.
     */
    public static final Map<UUID, ItemEntity> POTATO_PLAYERS = new HashMap<>();

    /**
     * Block position captured when a lag burst starts; during the burst the tick snaps the player
     * back near it.
     */
    public static final Map<UUID, BlockPos> FAKE_LAG_POSITIONS = new HashMap<>();
    /**
     * Ticks left in the current lag burst. Above zero, block breaks, interactions and attacks are
     * cancelled; zero or absent means idle.
     */
    public static final Map<UUID, Integer> LAG_TIMERS = new HashMap<>();
    /** Head item that a pumpkin replaced, by target UUID. It goes back when the curse is switched off. */
    public static final Map<UUID, ItemStack> PUMPKIN_HELMETS = new HashMap<>();
    /** Target's block position when each type was last played on it, by target UUID and type. */
    public static final Map<String, BlockPos> PLACED_POSITIONS = new HashMap<>();

    /**
     * One shared generator for every random choice in this class.
     */
    private static final Random RANDOM = new Random();

    /**
     * Returns with no message unless sender is non-null and m_20310_(2) holds. The target is
     * looked up by name, and the sender gets an error if no player matches.
     */
    public static void executeTroll(ServerPlayer sender, String targetName, String trollType) {
        if (sender == null || !sender.m_20310_(2)) return;

        ServerPlayer target = sender.f_8924_.m_6846_().m_11255_(targetName);
        if (target == null) {
            sender.m_213846_(Component.m_237113_("Spieler nicht gefunden!").m_130940_(ChatFormatting.RED));
            return;
        }

        UUID targetId = target.m_20148_();
        BlockPos pos = target.m_20183_();
        // computeIfAbsent runs before the type is known, so even one-shot types leave an empty set
        // behind for the target.
        Set<String> activeTrolls = ACTIVE_CURSES.computeIfAbsent(targetId, k -> new HashSet<>());

        // A type found in the set is switched off instead of applied again. One-shot types are
        // never added, so they never reach this branch.
        if (activeTrolls.contains(trollType)) {
            activeTrolls.remove(trollType);
            // Key is the UUID text joined to the type name, for example the UUID followed by
            // "CAGE". Undo uses where the blocks went, not where the player stands now, and falls
            // back to the current position when nothing was recorded.
            pos = PLACED_POSITIONS.getOrDefault(targetId + trollType, pos);
            sender.m_213846_(Component.m_237113_("Fluch [" + trollType + "] bei " + targetName + " deaktiviert!").m_130940_(ChatFormatting.GREEN));
            switch (trollType) {
                // The map entry is removed before m_6210_ runs, so onEntitySize no longer matches
                // this player at that point.
                case "POTATO" -> {
                    ItemEntity oldPotato = POTATO_PLAYERS.remove(targetId);
                    if (oldPotato != null) oldPotato.m_146870_();
                    target.m_6842_(false);
                    target.setForcedPose(null);
                    target.m_6210_();
                }
                case "FREEZE" -> {
                    target.m_21195_(MobEffects.f_19597_);
                    target.m_21195_(MobEffects.f_19603_);
                }
                case "VECNA" -> {
                    target.m_21195_(MobEffects.f_19620_);
                    target.m_21195_(MobEffects.f_19610_);
                }
                case "FIRE" -> target.m_20095_();
                // The saved head item goes back only if the head slot still holds the item placed
                // on enable. Otherwise the saved stack is still taken out of the map but not
                // restored.
                case "PUMPKIN" -> { ItemStack helmet = PUMPKIN_HELMETS.remove(targetId); if (target.m_6844_(EquipmentSlot.HEAD).m_150930_(Items.f_42047_)) target.m_8061_(EquipmentSlot.HEAD, helmet); }
                // Uses the position recorded at placement. Only a block that is still of the
                // placed type is cleared.
                case "COBWEB" -> { if(target.m_284548_().m_8055_(pos).m_60713_(Blocks.f_50033_)) target.m_284548_().m_46597_(pos, Blocks.f_50016_.m_49966_()); }
                // Checks and clears the position given by m_7494_, the same offset the enable case
                // uses, and only when it still holds the placed block.
                case "WATER_DROP" -> { if(target.m_284548_().m_8055_(pos.m_7494_()).m_60713_(Blocks.f_49990_)) target.m_284548_().m_46597_(pos.m_7494_(), Blocks.f_50016_.m_49966_()); }
                // Same shape as the enable case: a 3x3x3 box around the position minus the two
                // centre cells at y 0 and 1, so 27 - 2 = 25 cells. Only cells still holding the
                // placed block are cleared.
                case "CAGE" -> {
                    for(int x=-1; x<=1; x++) for(int y=0; y<=2; y++) for(int z=-1; z<=1; z++) {
                        if(x==0 && z==0 && y<2) continue;
                        BlockPos p = pos.m_7918_(x, y, z);
                        if(target.m_284548_().m_8055_(p).m_60713_(Blocks.f_50058_)) target.m_284548_().m_46597_(p, Blocks.f_50016_.m_49966_());
                    }
                }
                // Clearing the timer lifts the cancellations in the handlers at once. With the
                // type gone from the set, the tick stops starting new bursts.
                case "FAKE_LAG" -> {
                    FAKE_LAG_POSITIONS.remove(targetId);
                    LAG_TIMERS.remove(targetId);
                }
                // Removes the same effect that FREEZE adds, so switching this off also removes it
                // from a player who is still frozen.
                case "FOV_DISTORTION" -> {
                    target.m_21195_(MobEffects.f_19597_);
                }
            }
        } else {
            // Recorded for every type on enable, including one-shot types that never read it back;
            // a later enable overwrites it.
            PLACED_POSITIONS.put(targetId + trollType, pos);
            switch (trollType) {
                case "POTATO" -> {
                    // Spawned at the integer block coordinates of the target's position. The 32767
                    // value passed to m_32010_ is reapplied every tick in onServerTick.
                    ItemEntity potato = new ItemEntity(target.m_284548_(), pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), new ItemStack(Items.f_42620_));
                    potato.m_32010_(32767);
                    potato.m_20331_(true);
                    target.m_284548_().m_7967_(potato);
                    POTATO_PLAYERS.put(targetId, potato);
                    target.m_6842_(true);
                    // The map entry exists before m_6210_ runs, so onEntitySize already sees this
                    // player as a potato.
                    activeTrolls.add(trollType);
                    target.m_6210_();
                    sender.m_213846_(Component.m_237113_(targetName + " ist jetzt eine Kartoffel!").m_130940_(ChatFormatting.YELLOW));
                }
                case "FREEZE" -> {
                    // 999999 ticks at 20 ticks per second is about 13.9 hours, and amplifier 254
                    // is effect level 255. Both flags are false, so neither effect is marked
                    // ambient or visible.
                    target.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 999999, 254, false, false));
                    target.m_7292_(new MobEffectInstance(MobEffects.f_19603_, 999999, 254, false, false));
                    activeTrolls.add(trollType);
                }
                case "VECNA" -> {
                    target.m_7292_(new MobEffectInstance(MobEffects.f_19620_, 999999, 1, false, false));
                    target.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 999999, 1, false, false));
                    target.m_6330_(SoundEvents.f_11924_, SoundSource.MASTER, 1.0f, 0.5f);
                    activeTrolls.add(trollType);
                }
                case "FIRE" -> { target.m_20254_(9999); activeTrolls.add(trollType); }
                // Saves whatever the head slot holds, possibly an empty stack, before the pumpkin
                // replaces it.
                case "PUMPKIN" -> { PUMPKIN_HELMETS.put(targetId, target.m_6844_(EquipmentSlot.HEAD)); target.m_8061_(EquipmentSlot.HEAD, new ItemStack(Items.f_42047_)); activeTrolls.add(trollType); }
                case "COBWEB" -> { target.m_284548_().m_46597_(pos, Blocks.f_50033_.m_49966_()); activeTrolls.add(trollType); }
                case "CAGE" -> {
                    for(int x=-1; x<=1; x++) for(int y=0; y<=2; y++) for(int z=-1; z<=1; z++) {
                        if(x==0 && z==0 && y<2) continue;
                        target.m_284548_().m_46597_(pos.m_7918_(x, y, z), Blocks.f_50058_.m_49966_());
                    }
                    activeTrolls.add(trollType);
                }
                case "WATER_DROP" -> { target.m_284548_().m_46597_(pos.m_7494_(), Blocks.f_49990_.m_49966_()); activeTrolls.add(trollType); }
                case "HOTBAR_ROULETTE" -> { activeTrolls.add(trollType); sender.m_213846_(Component.m_237113_(targetName + " hat jetzt Hotbar Roulette!").m_130940_(ChatFormatting.YELLOW)); }
                case "FAKE_LAG" -> { activeTrolls.add(trollType); sender.m_213846_(Component.m_237113_(targetName + " leidet jetzt unter realistischen Ping-Spikes!").m_130940_(ChatFormatting.YELLOW)); }
                case "FOV_DISTORTION" -> { activeTrolls.add(trollType); target.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 999999, 4, false, false)); sender.m_213846_(Component.m_237113_("FOV Verzerrung aktiviert!").m_130940_(ChatFormatting.YELLOW)); }

                // Akustische Effekte (Einmalig)
                case "FAKE_CREEPER" -> { BlockPos behind = pos.m_5484_(target.m_6350_().m_122424_(), 2); target.m_284548_().m_5594_(null, behind, SoundEvents.f_11837_, SoundSource.MASTER, 1.0f, 0.5f); }
                case "GHOST_STEPS" -> target.m_284548_().m_5594_(null, pos, SoundEvents.f_12614_, SoundSource.MASTER, 0.5f, 1.0f);
                case "VENTRILOQUIST" -> {
                    // Built to read like a chat line from the target and broadcast to every player
                    // through the server player list.
                    String fakeMessage = "<" + targetName + "> Kartoffelkopf77 ist der beste YouTuber der Welt!";
                    sender.f_8924_.m_6846_().m_240416_(Component.m_237113_(fakeMessage).m_130940_(ChatFormatting.WHITE), false);
                }

                // Aktionen
                case "SMITE" -> { LightningBolt lightning = EntityType.f_20465_.m_20615_(target.m_284548_()); if (lightning != null) { lightning.m_20219_(target.m_20182_()); target.m_284548_().m_7967_(lightning); } }
                // f_19864_ is set right after the upward velocity of 3.5.
                case "LAUNCH" -> { target.m_20334_(0, 3.5, 0); target.f_19864_ = true; }
                case "JUMPSCARE" -> target.m_6330_(SoundEvents.f_11850_, SoundSource.MASTER, 1.0f, 1.0f);
                case "ANVIL" -> FallingBlockEntity.m_201971_(target.m_284548_(), pos.m_6630_(5), Blocks.f_50322_.m_49966_());
                case "BUTTERFINGER" -> target.m_182294_(true);
                case "STARVE" -> target.m_36324_().m_38705_(0);
                // Each horizontal axis moves 50 to 99 blocks in a random direction; for example
                // true and nextInt 20 give +70. Y comes from the MOTION_BLOCKING heightmap at the
                // new column.
                case "RANDOM_TP" -> { int rx = pos.m_123341_() + (RANDOM.nextBoolean() ? 1 : -1) * (50 + RANDOM.nextInt(50)); int rz = pos.m_123343_() + (RANDOM.nextBoolean() ? 1 : -1) * (50 + RANDOM.nextInt(50)); target.m_8999_(target.m_284548_(), rx, target.m_284548_().m_6924_(Heightmap.Types.MOTION_BLOCKING, rx, rz), rz, target.m_146908_(), target.m_146909_()); }
                // Spawns three zombies at the target's exact position; any whose creation returns
                // null is skipped.
                case "ZOMBIES" -> { for(int i=0; i<3; i++) { Zombie zombie = EntityType.f_20501_.m_20615_(target.m_284548_()); if(zombie!=null) { zombie.m_6863_(true); zombie.m_20219_(target.m_20182_()); target.m_284548_().m_7967_(zombie); } } }

                // Fake Admin
                case "FAKE_BAN" -> target.f_8906_.m_9942_(Component.m_237113_("You have been banned from this server.\nReason: Suspicious Activity").m_130940_(ChatFormatting.RED));
                // Sent only to the target, so no other player sees this line.
                case "FAKE_OP" -> target.m_213846_(Component.m_237113_("[Server: Made " + target.m_7755_().getString() + " a server operator]").m_130944_(ChatFormatting.GRAY, ChatFormatting.ITALIC));

                // Dimension & Puppet
                case "UPSIDE_DOWN" -> { ServerLevel upsideDownLevel = sender.f_8924_.m_129880_(ModDimensions.UPSIDE_DOWN_KEY); if (upsideDownLevel != null) { target.m_8999_(upsideDownLevel, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), target.m_146908_(), target.m_146909_()); target.m_6330_(SoundEvents.f_12287_, SoundSource.MASTER, 1.0f, 0.5f); sender.m_213846_(Component.m_237113_(targetName + " ins Upside Down verbannt!").m_130940_(ChatFormatting.DARK_PURPLE)); } }
                // Toggles on PUPPETS itself rather than the active set. If the sender already
                // controls anyone, the call ends control whatever name was given, so switching
                // targets takes two calls.
                case "PUPPET_START" -> { if (PUPPETS.containsKey(sender.m_20148_())) { PUPPETS.remove(sender.m_20148_()); sender.m_6842_(false); sender.m_213846_(Component.m_237113_("Kontrolle beendet.").m_130940_(ChatFormatting.RED)); } else { PUPPETS.put(sender.m_20148_(), targetId); sender.m_6842_(true); sender.m_213846_(Component.m_237113_("Du kontrollierst jetzt " + targetName).m_130940_(ChatFormatting.GREEN)); } }
                // Removes control without checking that any existed.
                case "PUPPET_STOP" -> { PUPPETS.remove(sender.m_20148_()); sender.m_6842_(false); }
            }
        }
    }

    @SubscribeEvent
    public static void onEntitySize(EntityEvent.Size event) {
        // Potato players get a 0.25 by 0.25 box and an eye height of 0.1.
        if (event.getEntity() instanceof Player player && POTATO_PLAYERS.containsKey(player.m_20148_())) {
            event.setNewSize(EntityDimensions.m_20398_(0.25f, 0.25f));
            event.setNewEyeHeight(0.1f);
        }
    }

    @SubscribeEvent
    public static void onBlockBreak(BlockEvent.BreakEvent event) {
        // Only server players are checked, and only while a lag burst is counting down.
        if (event.getPlayer() instanceof ServerPlayer player) {
            UUID id = player.m_20148_();
            if (LAG_TIMERS.getOrDefault(id, 0) > 0 && event.isCancelable()) {
                event.setCanceled(true);
            }
        }
    }

    @SubscribeEvent
    public static void onPlayerInteract(PlayerInteractEvent event) {
        UUID id = event.getEntity().m_20148_();
        if ((POTATO_PLAYERS.containsKey(id) || LAG_TIMERS.getOrDefault(id, 0) > 0) && event.isCancelable()) {
            event.setCanceled(true);
        }
    }

    @SubscribeEvent
    public static void onPlayerAttack(AttackEntityEvent event) {
        UUID id = event.getEntity().m_20148_();
        if ((POTATO_PLAYERS.containsKey(id) || LAG_TIMERS.getOrDefault(id, 0) > 0) && event.isCancelable()) {
            event.setCanceled(true);
        }
    }

    /**
     * Potato players take no damage of any kind while their entry exists.
     */
    @SubscribeEvent
    public static void onPlayerHurt(LivingHurtEvent event) {
        if (event.getEntity() instanceof ServerPlayer player && POTATO_PLAYERS.containsKey(player.m_20148_())) {
            if(event.isCancelable()) event.setCanceled(true);
        }
    }

    @SubscribeEvent
    public static void onEntityJoin(EntityJoinLevelEvent event) {
        // Cancels any Mob joining the custom dimension; players and item entities are not Mobs and
        // still join.
        if (event.getLevel().m_46472_() == ModDimensions.UPSIDE_DOWN_KEY) {
            if (event.getEntity() instanceof Mob) {
                event.setCanceled(true); // Keine Mobs im Upside Down spawnen lassen
            }
        }
    }

    @SubscribeEvent
    public static void onServerTick(TickEvent.ServerTickEvent event) {
        // Runs once per tick at END phase, so the start-of-tick events do not repeat the work.
        if (event.phase != TickEvent.Phase.END) return;

        // The victim is moved each tick to the master's level, position and rotation. A pair with
        // either player offline is skipped but kept.
        PUPPETS.forEach((masterId, victimId) -> {
            ServerPlayer master = event.getServer().m_6846_().m_11259_(masterId);
            ServerPlayer victim = event.getServer().m_6846_().m_11259_(victimId);
            if (master != null && victim != null) {
                victim.m_8999_(master.m_284548_(), master.m_20185_(), master.m_20186_(), master.m_20189_(), master.m_146908_(), master.m_146909_());
                victim.m_5616_(master.m_6080_());
            }
        });

        // An explicit iterator lets dead or offline entries be removed inside the loop without a
        // ConcurrentModificationException.
        Iterator<Map.Entry<UUID, ItemEntity>> iterator = POTATO_PLAYERS.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<UUID, ItemEntity> entry = iterator.next();
            ServerPlayer victim = event.getServer().m_6846_().m_11259_(entry.getKey());
            ItemEntity potato = entry.getValue();

            // While the player is online and the potato passes m_6084_, the player is pinned to it
            // with zero rotation and a forced swimming pose.
            if (victim != null && potato.m_6084_()) {
                victim.m_8999_(victim.m_284548_(), potato.m_20185_(), potato.m_20186_(), potato.m_20189_(), 0, 0);
                victim.m_5616_(0);
                victim.m_146926_(0);
                victim.setForcedPose(Pose.SWIMMING);
                potato.m_32010_(32767);
            } else {
                // Removed first, so the size refresh below no longer sees the potato entry.
                iterator.remove();
                // Player cleanup runs only when the player is online; an offline player's entry is
                // just dropped.
                if (victim != null) {
                    victim.m_6842_(false);
                    victim.setForcedPose(null);
                    // With no entry for the player, the removal hits a throwaway set and changes
                    // nothing.
                    ACTIVE_CURSES.getOrDefault(victim.m_20148_(), new HashSet<>()).remove("POTATO");
                    victim.m_6210_();
                }
            }
        }

        // Lag and hotbar swaps run for every online player, each with its own random rolls.
        for (ServerPlayer player : event.getServer().m_6846_().m_11314_()) {
            UUID id = player.m_20148_();
            Set<String> curses = ACTIVE_CURSES.getOrDefault(id, new HashSet<>());

            // When idle, each tick starts a burst with chance 1 in 150, about 7.5 seconds on
            // average, lasting 20 to 79 ticks. During a burst the timer drops by one each tick,
            // and with chance 1 in 4 the player is moved to the saved position, shifted by up to
            // 0.5 in x and z.
            if (curses.contains("FAKE_LAG")) {
                int lagTimer = LAG_TIMERS.getOrDefault(id, 0);
                if (lagTimer > 0) {
                    LAG_TIMERS.put(id, lagTimer - 1);
                    if (RANDOM.nextInt(4) == 0 && FAKE_LAG_POSITIONS.containsKey(id)) {
                        BlockPos oldPos = FAKE_LAG_POSITIONS.get(id);
                        player.m_6021_(oldPos.m_123341_() + (RANDOM.nextDouble() - 0.5), oldPos.m_123342_(), oldPos.m_123343_() + (RANDOM.nextDouble() - 0.5));
                    }
                } else {
                    if (RANDOM.nextInt(150) == 0) {
                        LAG_TIMERS.put(id, 20 + RANDOM.nextInt(60));
                        FAKE_LAG_POSITIONS.put(id, player.m_20183_());
                    }
                }
            }

            // Chance 1 in 100 per tick. The two slots are drawn independently from 0 to 8 and may
            // be equal, which swaps a slot with itself.
            if (curses.contains("HOTBAR_ROULETTE") && RANDOM.nextInt(100) == 0) {
                int slot1 = RANDOM.nextInt(9);
                int slot2 = RANDOM.nextInt(9);
                // Both stacks are read before either slot is written, so the second write still
                // uses the original contents.
                ItemStack item1 = player.m_150109_().m_8020_(slot1).m_41777_();
                ItemStack item2 = player.m_150109_().m_8020_(slot2).m_41777_();
                player.m_150109_().m_6836_(slot1, item2);
                player.m_150109_().m_6836_(slot2, item1);
            }
        }

        // LOGIK: Blitze im Upside Down
        ServerLevel upsideDownLevel = event.getServer().m_129880_(ModDimensions.UPSIDE_DOWN_KEY);
        // Skipped when the server has no level for the custom dimension key.
        if (upsideDownLevel != null) {
            upsideDownLevel.m_6907_().forEach(player -> {
                if (RANDOM.nextInt(350) == 0) { // Zufällig, Chance 1 zu 350 pro Tick und Spieler
                    BlockPos playerPos = player.m_20183_();
                    // Each axis moves 10 to 29 blocks in a random direction; for example true and
                    // nextInt 5 give +15.
                    int offsetX = (RANDOM.nextBoolean() ? 1 : -1) * (10 + RANDOM.nextInt(20));
                    int offsetZ = (RANDOM.nextBoolean() ? 1 : -1) * (10 + RANDOM.nextInt(20));

                    // Oberfläche an der Einschlagstelle bestimmen
                    int groundY = upsideDownLevel.m_6924_(Heightmap.Types.WORLD_SURFACE, playerPos.m_123341_() + offsetX, playerPos.m_123343_() + offsetZ);
                    // Strike column at the shifted x and z, with y from the WORLD_SURFACE
                    // heightmap at that column.
                    BlockPos groundStrikePos = new BlockPos(playerPos.m_123341_() + offsetX, groundY, playerPos.m_123343_() + offsetZ);

                    // Partikel-Säule für den Blitz
                    for (int y = groundY; y <= groundY + 40; y++) {
                        // Covers the 41 heights from groundY to groundY + 40 inclusive, with two
                        // particle calls each, 82 calls in all.
                        upsideDownLevel.m_8767_(ParticleTypes.f_123792_,
                                groundStrikePos.m_123341_(), y, groundStrikePos.m_123343_(), 1, 0.2, 0.3, 0.2, 0.0);
                        upsideDownLevel.m_8767_(ParticleTypes.f_123784_,
                                groundStrikePos.m_123341_(), y, groundStrikePos.m_123343_(), 8, 0.3, 0.5, 0.3, 0.0);
                    }

                    // Wolke über der Einschlagstelle
                    upsideDownLevel.m_8767_(ParticleTypes.f_123784_,
                            groundStrikePos.m_123341_(), groundStrikePos.m_123342_() + 35, groundStrikePos.m_123343_(),
                            200, 8.0, 3.0, 8.0, 0.0);

                    // Placed at groundY itself, while the cloud above sits 35 blocks up, inside
                    // the 40-block column.
                    upsideDownLevel.m_8767_(ParticleTypes.f_123762_,
                            groundStrikePos.m_123341_(), groundStrikePos.m_123342_(), groundStrikePos.m_123343_(),
                            20, 1.0, 1.0, 1.0, 0.05);

                    // Sounds des Strikes abspielen
                    upsideDownLevel.m_5594_(null, groundStrikePos, SoundEvents.f_12090_, SoundSource.MASTER, 5.0f, 0.6f);

                    // Kurzer Effekt für den betroffenen Spieler
                    player.m_7292_(new MobEffectInstance(MobEffects.f_216964_, 20, 1, false, false));
                }
            });
        }
    }

}
