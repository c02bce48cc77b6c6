/*
 * Sets up each mod test. The mod is loaded for the client, the server gets Admin at permission
 * level 2 and Steve at 0, and the client plays as Admin. The helpers open the screen with U, click
 * a widget at its centre, and press buttons by their label.
 */
package com.vallaro.trollmod;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import org.junit.jupiter.api.BeforeEach;
import org.lwjgl.glfw.GLFW;

abstract class ModTest {
    MinecraftServer server;
    ServerPlayer admin, steve;
    Minecraft client;

    @BeforeEach
    void start() throws Exception {
        ModLoader.load(Dist.CLIENT);
        server = new MinecraftServer();
        admin = server.addPlayer("Admin", 2);
        steve = server.addPlayer("Steve", 0);
        client = Minecraft.m_91087_();
        client.f_91074_ = new LocalPlayer(admin);
    }

    void openScreen() {
        client.pressKey(GLFW.GLFW_KEY_U);
        client.tick();
    }

    void click(String key) {
        AbstractWidget w = client.screen.find(key);
        client.screen.click(w.x + w.width / 2, w.y + w.height / 2);
    }

    void press(String key) {
        if (client.screen == null) {
            openScreen();
            // Only the first press opens the screen and names Steve as the target. Later presses
            // in the same test reuse that name.
            client.screen.type("Steve");
        }
        // Tries next, then back, so a label on either page is reached. A label on neither makes
        // click fail on null.
        if (client.screen.find(key) == null) click("gui.trollmod.next");
        if (client.screen.find(key) == null) click("gui.trollmod.back");
        click(key);
    }

    void troll(String... types) {
        for (String type : types) press("troll.trollmod." + type.toLowerCase());
    }

    static List<String> chat(ServerPlayer player) { return player.chat.stream().map(Component::getString).toList(); }
}
