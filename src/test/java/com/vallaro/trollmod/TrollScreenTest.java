/*
 * Tests the client side: the U key mapping, the operator check on opening the screen, the two-page
 * layout on a 427 by 240 screen, paging, and which packet each button sends. capture registers
 * message 0 again with a handler that records the target and type of each received packet.
 */
package com.vallaro.trollmod;

import static org.junit.jupiter.api.Assertions.*;

import com.vallaro.trollmod.client.*;
import com.vallaro.trollmod.network.*;

import java.util.*;
import java.util.stream.Stream;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.player.LocalPlayer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.fml.ModLoader;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

class TrollScreenTest extends ModTest {
    /**
     * The twelve grid labels of each page, in widget order.
     */
    static final List<String> PAGE1 = List.of("smite", "launch", "freeze", "vecna", "upside_down", "jumpscare",
            "anvil", "cobweb", "cage", "water_drop", "fire", "potato");
    static final List<String> PAGE2 = List.of("fake_creeper", "ghost_steps", "hotbar_roulette", "fake_lag",
            "ventriloquist", "fov_distortion", "butterfinger", "pumpkin", "starve", "random_tp", "fake_ban", "zombies");
    final List<String> sent = new ArrayList<>();

    List<String> layout() {
        // Keeps the label's text after its last dot; for example "troll.trollmod.smite" at 73, 50
        // sized 90 by 20 gives "smite 73 50 90 20".
        return client.screen.widgets.stream().map(w -> w.message.text.replaceAll(".*\\.", "") + " " + w.x + " " + w.y + " " + w.width + " " + w.height).toList();
    }

    /**
     * Widget 0 is the name box, so the twelve grid buttons are widgets 1 to 12.
     */
    List<String> grid() { return layout().subList(1, 13).stream().map(w -> w.split(" ")[0]).toList(); }

    void capture() {
        NetworkHandler.CHANNEL.registerMessage(0, TrollPacket.class, TrollPacket::encode, TrollPacket::decode,
                (msg, ctx) -> sent.add(msg.target + " " + msg.trollType));
    }

    @Test
    void theClientGetsTheUKeyAndAPacketReachesTheServerFromTheLocalPlayer() {
        assertEquals(List.of(ClientEvents.ModBusEvents.TROLL_KEY), client.keys);
        assertEquals(GLFW.GLFW_KEY_U, client.keys.get(0).keyCode);
        // Sent from the client as Admin, the packet is handled on the server and tells Admin the
        // result.
        NetworkHandler.CHANNEL.sendToServer(new TrollPacket("Steve", "HOTBAR_ROULETTE"));
        assertEquals(List.of("Steve hat jetzt Hotbar Roulette!"), chat(admin));
    }

    @Test
    void aDedicatedServerRegistersNoKey() throws Exception {
        // Loading for a dedicated server leaves the key event with no mapping to add.
        ModLoader.load(Dist.DEDICATED_SERVER);
        List<KeyMapping> keys = new ArrayList<>();
        ModLoader.modBus.post(new RegisterKeyMappingsEvent(keys));
        assertEquals(List.of(), keys);
    }

    @Test
    void uOpensTheScreenForOperatorsOnlyAndDrainsEveryPress() {
        // U is pressed twice before one tick. The screen opens, both clicks are used up, and the
        // screen does not pause the game.
        client.pressKey(GLFW.GLFW_KEY_U);
        openScreen();
        assertInstanceOf(TrollScreen.class, client.screen);
        assertFalse(client.screen.m_7043_() || ClientEvents.ModBusEvents.TROLL_KEY.m_90859_());
        client.screen = null;
        // Playing as Steve, who has level 0, the same key opens no screen.
        client.f_91074_ = new LocalPlayer(steve);
        openScreen();
        assertNull(client.screen);
    }

    @Test
    void pageOneShowsTheGridNavigationAndPuppetButtons() {
        openScreen();
        List<String> expected = new ArrayList<>(List.of("target 138 20 150 20"));
        // Button i sits in column i % 3 and row i / 3. For example, i = 4 gives x 73 + 95 = 168
        // and y 50 + 25 = 75.
        for (int i = 0; i < 12; i++) expected.add(PAGE1.get(i) + " " + (73 + i % 3 * 95) + " " + (50 + i / 3 * 25) + " 90 20");
        expected.addAll(List.of("back 113 155 80 20", "page 198 155 30 20", "next 233 155 80 20", "puppet_start 118 180 90 20", "puppet_stop 218 180 90 20"));
        assertEquals(expected, layout());
        // The page indicator "1/2" cannot be clicked.
        assertFalse(client.screen.find("1/2").f_93623_);
        GuiGraphics graphics = new GuiGraphics();
        client.screen.m_88315_(graphics, 0, 0, 0);
        // Drawing starts with a dark fill over the whole screen, then the title centred at x 213,
        // which is 427 / 2.
        assertEquals(List.of("fill 0,0 to 427,240 #DD000000", "text \"Troll-O-Mat\" centred at 213,0 #FF5555"), graphics.lines.subList(0, 2));
    }

    @Test
    void nextAndBackStayWithinThePagesAndKeepTheName() {
        openScreen();
        client.screen.type("Steve");
        // A second next on the last page stays there, and a second back on the first page stays
        // there too. The typed name survives each page change.
        click("gui.trollmod.next");
        click("gui.trollmod.next");
        assertEquals(PAGE2, grid());
        assertNotNull(client.screen.find("2/2"));
        assertEquals("Steve", ((EditBox) client.screen.widgets.get(0)).m_94155_());
        click("gui.trollmod.back");
        click("gui.trollmod.back");
        assertEquals(PAGE1, grid());
    }

    @Test
    void eachButtonSendsTheNameAndItsOwnType() {
        capture();
        // Every button sends the typed name and its label in upper case; for example fake_lag
        // sends "Steve FAKE_LAG".
        List<String> all = Stream.of(PAGE1, List.of("puppet_start", "puppet_stop"), PAGE2).flatMap(List::stream).toList();
        all.forEach(t -> press((t.startsWith("puppet") ? "gui.trollmod." : "troll.trollmod.") + t));
        assertEquals(all.stream().map(t -> "Steve " + t.toUpperCase()).toList(), sent);
    }

    @Test
    void anEmptyNameSendsNothing() {
        capture();
        openScreen();
        // With no name typed, a troll button sends no packet.
        click("troll.trollmod.smite");
        assertEquals(List.of(), sent);
    }
}
