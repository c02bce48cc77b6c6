/*
 * Sets up one Forge network channel and registers the troll message on it, so register must run
 * before any TrollPacket is sent or received.
 */
package com.vallaro.trollmod.network;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

public class NetworkHandler {
    private static final String PROTOCOL_VERSION = "1";
    /**
     * Client and server accept the peer only when its protocol string equals "1".
     */
    public static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(
            new ResourceLocation("trollmod", "main"),
            () -> PROTOCOL_VERSION,
            version -> PROTOCOL_VERSION.equals(version),
            version -> PROTOCOL_VERSION.equals(version));

    public static void register() {
        int id = 0;
        CHANNEL.registerMessage(id++, TrollPacket.class,
                TrollPacket::encode,
                TrollPacket::decode,
                TrollPacket::handle);
    }
}
