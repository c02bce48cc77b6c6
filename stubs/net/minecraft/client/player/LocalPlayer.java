// Stand-in for the host's class.
package net.minecraft.client.player;

import net.minecraft.server.level.ServerPlayer;

public record LocalPlayer(ServerPlayer serverPlayer) {
    public boolean m_20310_(int level) { return serverPlayer.m_20310_(level); }
}
