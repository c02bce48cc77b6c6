/*
 * Tests the curses that act over server ticks, driving them with server.tick. The tests read
 * TrollLogic's shared maps (POTATO_PLAYERS, LAG_TIMERS, FAKE_LAG_POSITIONS, ACTIVE_CURSES), which
 * are keyed by each player's m_20148_ value.
 */
package com.vallaro.trollmod;

import static com.vallaro.trollmod.logic.TrollLogic.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.function.BooleanSupplier;

import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.*;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.Event;
import org.junit.jupiter.api.Test;

class TickTest extends ModTest {
    boolean tickUntil(BooleanSupplier done) {
        // The condition is checked before each tick, so a condition that already holds returns
        // true with no tick at all. False means it did not hold within 20000 ticks.
        for (int i = 0; i < 20000; i++) {
            if (done.getAsBoolean()) return true;
            server.tick();
        }
        return false;
    }

    /**
     * Forge's post returns true when a cancellable event was cancelled.
     */
    static boolean cancelled(Event event) { return MinecraftForge.EVENT_BUS.post(event); }

    static String blocked(Player player) {
        // Gives three words for break, interact and attack. For example, "false true true" means
        // only breaking got through.
        return cancelled(new BlockEvent.BreakEvent(player)) + " " + cancelled(new PlayerInteractEvent(player)) + " " + cancelled(new AttackEntityEvent(player));
    }

    @Test
    void thePotatoPlayerFollowsItsPotatoUntilItIsGone() {
        troll("POTATO");
        assertEquals("false true true", blocked(steve));
        // Only Steve's hurt events are cancelled, not Admin's.
        assertTrue(cancelled(new LivingHurtEvent(steve)) && !cancelled(new LivingHurtEvent(admin)));
        var potato = POTATO_PLAYERS.get(steve.m_20148_());
        // After the potato moves to 5, 64, 5, one tick brings Steve onto it, turns his yaw from 90
        // to 0 and forces the swimming pose.
        potato.m_6021_(5, 64, 5);
        steve.yRot = 90;
        server.tick();
        assertTrue(steve.x == 5 && steve.z == 5 && steve.yRot == 0 && steve.forcedPose == Pose.SWIMMING);
        // Once the potato is m_146870_-ed, the next tick gives Steve back his visibility, his pose
        // and his 1.8 height, and drops POTATO from his curses.
        potato.m_146870_();
        server.tick();
        assertFalse(steve.invisible || steve.forcedPose != null || ACTIVE_CURSES.get(steve.m_20148_()).contains("POTATO"));
        assertEquals(1.8f, steve.size.height());
    }

    @Test
    void fakeLagPullsBackAndBlocksOnlyDuringABurst() {
        troll("FAKE_LAG");
        // Between bursts, none of the three actions is cancelled.
        assertEquals("false false false", blocked(steve));
        // A burst shows as a positive LAG_TIMERS entry for Steve.
        assertTrue(tickUntil(() -> LAG_TIMERS.getOrDefault(steve.m_20148_(), 0) > 0));
        assertEquals("true true true false false false", blocked(steve) + " " + blocked(admin));
        assertTrue(tickUntil(() -> {
            boolean burst = LAG_TIMERS.getOrDefault(steve.m_20148_(), 0) > 0;
            // Steve is put at x 200 during a burst and at 0.5 between bursts. The loop ends once a
            // burst tick has pulled him back to within 0.5 of x 0.
            steve.m_6021_(burst ? 200 : 0.5, 64, 0.5);
            server.tick();
            return burst && Math.abs(steve.x) <= 0.5;
        }));
        // A second FAKE_LAG switches the curse off and removes Steve from both maps.
        troll("FAKE_LAG");
        assertFalse(LAG_TIMERS.containsKey(steve.m_20148_()) || FAKE_LAG_POSITIONS.containsKey(steve.m_20148_()));
    }

    @Test
    void hotbarRouletteSwapsSlotsOnlyWhileActive() {
        steve.inventory.m_6836_(0, new ItemStack(Items.f_42620_));
        // Without the curse, 2000 ticks leave the single item in slot 0.
        for (int i = 0; i < 2000; i++) server.tick();
        assertEquals(1, steve.inventory.m_8020_(0).count);
        troll("HOTBAR_ROULETTE");
        assertTrue(tickUntil(() -> steve.inventory.m_8020_(0).count == 0));
    }

    @Test
    void aPuppetFollowsItsMasterIntoAnyLevelWhileBothAreOnline() {
        // The first puppet_start makes Admin invisible.
        press("gui.trollmod.puppet_start");
        assertTrue(admin.invisible);
        // Admin moves into the UPSIDE_DOWN level at 10, 70, 20 with yaw 45 and pitch 10. One tick
        // then copies level, position, rotation and head yaw 30 onto Steve.
        admin.m_8999_(server.m_129880_(ModDimensions.UPSIDE_DOWN_KEY), 10, 70, 20, 45, 10);
        admin.m_5616_(30);
        server.tick();
        assertTrue(steve.level == admin.level && steve.x == 10 && steve.y == 70 && steve.z == 20);
        assertTrue(steve.yRot == 45 && steve.xRot == 10 && steve.yHeadRot == 30);
        // Start while controlling ends control, a third start resumes it, and stop then ends it
        // without a chat line, so Admin has exactly three lines.
        press("gui.trollmod.puppet_start");
        press("gui.trollmod.puppet_start");
        press("gui.trollmod.puppet_stop");
        assertEquals(List.of("Du kontrollierst jetzt Steve", "Kontrolle beendet.", "Du kontrollierst jetzt Steve"), chat(admin));
        assertFalse(admin.invisible);
        press("gui.trollmod.puppet_start");
        // With Steve gone from the player list, Admin's move to 0, 0, 0 leaves him at x 10.
        server.m_6846_().remove(steve);
        admin.m_6021_(0, 0, 0);
        server.tick();
        assertEquals(10, steve.x);
    }

    @Test
    void theUpsideDownTakesPlayersKeepsMobsOutAndFlashes() {
        // ZOMBIES pressed before and after UPSIDE_DOWN shows mobs being kept out. Only the first
        // three zombies exist, and they are in the overworld.
        troll("ZOMBIES", "UPSIDE_DOWN", "ZOMBIES");
        assertEquals(ModDimensions.UPSIDE_DOWN_KEY, steve.level.m_46472_());
        assertTrue(steve.x == 0 && steve.y == 64 && steve.sounds.contains("f_12287_") && steve.level.entities.size() == 1);
        assertEquals(List.of("Steve ins Upside Down verbannt!"), chat(admin));
        // The overworld holds Admin and the three zombies.
        assertEquals(4, admin.level.entities.size());
        // Sooner or later a f_12090_ sound and particles appear in Steve's level, and he gets
        // f_216964_ for 20.
        assertTrue(tickUntil(() -> !steve.level.sounds.isEmpty()));
        assertTrue(steve.level.sounds.get(0).startsWith("f_12090_ at") && !steve.level.particles.isEmpty());
        assertEquals(20, steve.effects.get(MobEffects.f_216964_).duration());
    }
}
