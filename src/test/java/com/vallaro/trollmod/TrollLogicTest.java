/*
 * Tests what each troll does as soon as it is sent, either by pressing its button as Admin or by
 * sending a TrollPacket directly. The tests then read Steve's effects, blocks, entities, chat and
 * sounds.
 */
package com.vallaro.trollmod;

import static com.vallaro.trollmod.logic.TrollLogic.*;
import static org.junit.jupiter.api.Assertions.*;

import com.vallaro.trollmod.network.*;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.*;
import org.junit.jupiter.api.Test;

class TrollLogicTest extends ModTest {
    /**
     * Each entry reads name, amplifier and duration, for example "slowness 254 999999".
     */
    List<String> effects() { return steve.effects.values().stream().map(e -> e.effect().name() + " " + e.amplifier() + " " + e.duration()).toList(); }

    String at(int x, int y, int z) { return steve.level.m_8055_(new BlockPos(x, y, z)).toString(); }

    /**
     * Counts the blocks in Steve's level whose state prints as exactly the given name.
     */
    long count(String block) { return steve.level.blocks.values().stream().filter(s -> s.toString().equals(block)).count(); }

    /**
     * skip(2) drops Admin and Steve, who were added to the level first when they joined.
     */
    List<String> entities() { return steve.level.entities.stream().skip(2).map(Object::toString).toList(); }

    @Test
    void nonOperatorsAndUnknownNamesChangeNothing() {
        // A packet sent while playing as Steve, who has permission level 0, changes no food and
        // sends no chat.
        client.f_91074_ = new LocalPlayer(steve);
        NetworkHandler.CHANNEL.sendToServer(new TrollPacket("Admin", "STARVE"));
        assertEquals(List.of(), chat(steve));
        client.f_91074_ = new LocalPlayer(admin);
        // An unknown name only tells Admin "Spieler nicht gefunden!".
        NetworkHandler.CHANNEL.sendToServer(new TrollPacket("Nobody", "STARVE"));
        assertEquals(List.of("Spieler nicht gefunden!"), chat(admin));
        assertTrue(admin.food.foodLevel == 20 && steve.food.foodLevel == 20);
    }

    @Test
    void effectCursesComeAndGo() {
        troll("FREEZE");
        assertEquals(List.of("slowness 254 999999", "jump_boost 254 999999"), effects());
        // A second FREEZE turns it off with a message. VECNA then gives levitation and blindness
        // at amplifier 1 and plays f_11924_ to Steve.
        troll("FREEZE", "VECNA");
        assertEquals(List.of("Fluch [FREEZE] bei Steve deaktiviert!"), chat(admin));
        assertEquals(List.of("levitation 1 999999", "blindness 1 999999"), effects());
        assertEquals(List.of("f_11924_"), steve.sounds);
        // Turning VECNA off clears its effects, and FOV_DISTORTION leaves only slowness at
        // amplifier 4.
        troll("VECNA", "FOV_DISTORTION");
        assertEquals(List.of("slowness 4 999999"), effects());
        troll("FOV_DISTORTION", "FIRE");
        assertEquals(List.of(), effects());
        // FIRE sets 9999 seconds; a second press puts out the fire.
        assertEquals(9999, steve.fireSeconds);
        troll("FIRE");
        assertEquals(0, steve.fireSeconds);
    }

    @Test
    void placedCursesAreClearedOnlyWhereTheyStillAre() {
        steve.m_8061_(EquipmentSlot.HEAD, new ItemStack(Items.f_42620_));
        troll("PUMPKIN");
        assertEquals("1 carved_pumpkin", steve.m_6844_(EquipmentSlot.HEAD).toString());
        // PUMPKIN off gives back the earlier head item. COBWEB fills his feet cell 0, 64, 0 and
        // WATER_DROP the cell above, 0, 65, 0.
        troll("PUMPKIN", "COBWEB", "WATER_DROP");
        assertEquals("1 potato cobweb water", steve.m_6844_(EquipmentSlot.HEAD) + " " + at(0, 64, 0) + " " + at(0, 65, 0));
        troll("WATER_DROP");
        // Steve moves to 5, 64, 5 before WATER_DROP and COBWEB are switched off, yet both are
        // removed where they were placed. CAGE then builds 25 glass blocks and leaves his feet and
        // head cells as air.
        steve.m_6021_(5, 64, 5);
        troll("COBWEB", "CAGE");
        assertEquals("0 0 25 air air", count("water") + " " + count("cobweb") + " " + count("glass") + " " + at(5, 64, 5) + " " + at(5, 65, 5));
        steve.m_6021_(9, 64, 9);
        // After Steve moves to 9, 64, 9, turning CAGE off still removes all 25 blocks.
        troll("CAGE");
        assertEquals(0, count("glass"));
    }

    @Test
    void potatoHidesThePlayerUntilSwitchedOff() {
        troll("POTATO");
        var potato = POTATO_PLAYERS.get(steve.m_20148_());
        // The potato item lies at Steve's feet.
        assertEquals(List.of("ItemEntity at 0.0 64.0 0.0, 1 potato"), entities());
        // The potato cannot be hurt or picked up (pickupDelay 32767), and Steve is hidden and
        // shrunk to width 0.25.
        assertTrue(potato.invulnerable && potato.pickupDelay == 32767 && steve.invisible && steve.size.width() == 0.25f);
        assertEquals("Steve ist jetzt eine Kartoffel!", chat(admin).get(0));
        // A second POTATO removes the potato and gives Steve back his visibility and height.
        troll("POTATO");
        assertFalse(potato.m_6084_() || steve.invisible);
        assertEquals(1.8f, steve.size.height());
    }

    @Test
    void hotbarRouletteAndFakeLagAreRecordedAndTold() {
        troll("HOTBAR_ROULETTE", "FAKE_LAG");
        assertEquals(List.of("Steve hat jetzt Hotbar Roulette!", "Steve leidet jetzt unter realistischen Ping-Spikes!"), chat(admin));
        // Both pranks stay recorded as active curses for Steve.
        assertEquals(2, ACTIVE_CURSES.get(steve.m_20148_()).size());
    }

    @Test
    void soundAndMessagePranksPlayOnEveryCall() {
        troll("FAKE_CREEPER", "FAKE_CREEPER", "GHOST_STEPS", "JUMPSCARE", "VENTRILOQUIST");
        // At yaw 0 Steve faces south, so FAKE_CREEPER's f_11837_ plays two blocks behind him at z
        // -2, once per press. GHOST_STEPS plays at his feet and JUMPSCARE only to him.
        assertEquals(List.of("f_11837_ at BlockPos[x=0, y=64, z=-2]", "f_11837_ at BlockPos[x=0, y=64, z=-2]",
                "f_12614_ at BlockPos[x=0, y=64, z=0]"), steve.level.sounds);
        assertEquals(List.of("f_11850_"), steve.sounds);
        assertEquals(List.of("<Steve> Kartoffelkopf77 ist der beste YouTuber der Welt!"), chat(admin));
        // FAKE_OP is sent directly. Steve's chat then holds the VENTRILOQUIST line and a gray,
        // italic operator notice.
        NetworkHandler.CHANNEL.sendToServer(new TrollPacket("Steve", "FAKE_OP"));
        assertEquals(List.of(chat(admin).get(0), "[Server: Made Steve a server operator]"), chat(steve));
        assertEquals(List.of(ChatFormatting.GRAY, ChatFormatting.ITALIC), steve.chat.get(1).style);
        // None of these pranks is recorded as an active curse.
        assertTrue(ACTIVE_CURSES.get(steve.m_20148_()).isEmpty());
    }

    @Test
    void entityPranksSpawnAtTheTarget() {
        steve.inventory.m_6836_(0, new ItemStack(Items.f_42620_, 5));
        troll("SMITE", "SMITE", "ANVIL", "BUTTERFINGER", "ZOMBIES");
        // SMITE spawns lightning on each press, ANVIL drops an anvil five blocks up at y 69,
        // BUTTERFINGER drops the whole slot-0 stack, and ZOMBIES spawns three zombies.
        assertEquals(List.of("LightningBolt", "LightningBolt", "FallingBlockEntity at 0.5 69.0 0.5, anvil", "ItemEntity, 5 potato",
                "Zombie", "Zombie", "Zombie"), entities().stream().map(e -> e.replace(" at 0.5 64.0 0.5", "")).toList());
        // Index 8 is the third zombie: Admin, Steve, two bolts, anvil and item fill indexes 0 to
        // 5, and the zombies fill 6 to 8.
        assertTrue(((Zombie) steve.level.entities.get(8)).baby);
        assertEquals("empty", steve.inventory.m_8020_(0).toString());
    }

    @Test
    void playerPranksLaunchStarveMoveAndBanTheTarget() {
        troll("LAUNCH", "STARVE", "RANDOM_TP");
        // LAUNCH gives upward motion 3.5 and sets f_19864_, and STARVE empties the food bar.
        // RANDOM_TP keeps y 64 and puts x and z each 50 to 100 blocks away, in either direction.
        assertTrue(steve.motion.y() == 3.5 && steve.f_19864_ && steve.food.foodLevel == 0 && steve.y == 64);
        assertTrue(Math.abs(steve.x) >= 50 && Math.abs(steve.x) < 100 && Math.abs(steve.z) >= 50 && Math.abs(steve.z) < 100);
        // FAKE_BAN disconnects Steve with the ban text and leaves only Admin in the player list.
        troll("FAKE_BAN");
        assertEquals("You have been banned from this server.\nReason: Suspicious Activity", steve.f_8906_.disconnectReason.getString());
        assertEquals(List.of(admin), server.m_6846_().m_11314_());
    }
}
