// Stand-in for the host's class.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class Minecraft {
    private static Minecraft instance;

    public LocalPlayer f_91074_;
    public Screen screen;
    public final List<KeyMapping> keys = new ArrayList<>();

    public static Minecraft m_91087_() { return instance; }

    public static Minecraft start() { return instance = new Minecraft(); }

    public void m_91152_(Screen screen) {
        this.screen = screen;
        // Sizes every screen 427 by 240, where the real client uses the window's scaled size.
        screen.init(new Font(), 427, 240);
    }

    public void pressKey(int keyCode) { keys.stream().filter(k -> k.keyCode == keyCode).forEach(k -> k.clicks++); }

    public void tick() {
        for (TickEvent.Phase phase : TickEvent.Phase.values()) MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(phase));
    }
}
