// Stand-in for the host's class.
package net.minecraft.server.network;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

public class ServerGamePacketListenerImpl {
    private final ServerPlayer player;
    public Component disconnectReason;

    public ServerGamePacketListenerImpl(ServerPlayer player) { this.player = player; }

    /**
     * Stores the reason and removes the player at once, with no packet sent.
     */
    public void m_9942_(Component reason) {
        disconnectReason = reason;
        player.f_8924_.m_6846_().remove(player);
    }
}
