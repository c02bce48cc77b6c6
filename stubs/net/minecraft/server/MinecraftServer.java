// Stand-in for the host's class.
package net.minecraft.server;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class MinecraftServer {
    public static final ResourceKey<Level> OVERWORLD = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("minecraft", "overworld"));

    public final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
    private final PlayerList players = new PlayerList();

    public MinecraftServer() { levels.put(OVERWORLD, new ServerLevel(OVERWORLD)); }

    public PlayerList m_6846_() { return players; }

    public ServerLevel m_129880_(ResourceKey<Level> key) {
        ResourceLocation id = key.location();
        // Makes a level on its first request when its dimension file is on the classpath; the real
        // server builds its levels at startup.
        if (MinecraftServer.class.getResource("/data/" + id.namespace() + "/dimension/" + id.path() + ".json") != null) {
            levels.computeIfAbsent(key, ServerLevel::new);
        }
        return levels.get(key);
    }

    public ServerPlayer addPlayer(String name, int permission) {
        ServerLevel overworld = levels.get(OVERWORLD);
        ServerPlayer player = new ServerPlayer(this, overworld, name, permission);
        player.m_6021_(0.5, 64, 0.5);
        players.m_11314_().add(player);
        overworld.m_7967_(player);
        return player;
    }

    public void tick() {
        for (TickEvent.Phase phase : TickEvent.Phase.values()) MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(phase, this));
    }
}
