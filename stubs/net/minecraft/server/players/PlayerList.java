// Stand-in for the host's class.
package net.minecraft.server.players;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

public class PlayerList {
    private final List<ServerPlayer> players = new ArrayList<>();

    public ServerPlayer m_11255_(String name) {
        return players.stream().filter(p -> p.name.equalsIgnoreCase(name)).findFirst().orElse(null);
    }

    public ServerPlayer m_11259_(UUID id) {
        return players.stream().filter(p -> p.m_20148_().equals(id)).findFirst().orElse(null);
    }

    public List<ServerPlayer> m_11314_() { return players; }

    /**
     * The overlay flag is ignored, so every player gets the message in chat.
     */
    public void m_240416_(Component message, boolean overlay) { players.forEach(p -> p.m_213846_(message)); }

    public void remove(ServerPlayer player) {
        players.remove(player);
        player.level.entities.remove(player);
    }
}
