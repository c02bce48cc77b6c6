/*
 * Registers the U key mapping under the Troll-O-Mat category on the mod bus, and on the Forge bus
 * checks it at the end of each client tick. When a local player exists and passes m_20310_(2), it
 * opens TrollScreen. The mapping must be registered through registerBindings before tick handling
 * can see any presses.
 */
package com.vallaro.trollmod.client;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.lwjgl.glfw.GLFW;

public class ClientEvents {

    @Mod.EventBusSubscriber(modid = "trollmod", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ModBusEvents {
        public static final KeyMapping TROLL_KEY = new KeyMapping("Troll Menü", GLFW.GLFW_KEY_U, "Troll-O-Mat");

        @SubscribeEvent
        public static void registerBindings(RegisterKeyMappingsEvent event) {
            event.register(TROLL_KEY);
        }
    }

    @Mod.EventBusSubscriber(modid = "trollmod", bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
    public static class ForgeBusEvents {
        @SubscribeEvent
        public static void onClientTick(TickEvent.ClientTickEvent event) {
            if (event.phase == TickEvent.Phase.END) {
                // Looping instead of checking once drains every press queued since the last tick,
                // and each press re-checks the player and sets a fresh screen.
                while (ModBusEvents.TROLL_KEY.m_90859_()) {
                    LocalPlayer player = Minecraft.m_91087_().f_91074_;
                    if (player != null && player.m_20310_(2)) {
                        Minecraft.m_91087_().m_91152_(new TrollScreen());
                    }
                }
            }
        }
    }
}
