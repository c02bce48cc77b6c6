// Stand-in for the host's class.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
    public final MinecraftServer f_8924_;
    public final ServerGamePacketListenerImpl f_8906_ = new ServerGamePacketListenerImpl(this);
    public final int permission;
    public final List<Component> chat = new ArrayList<>();
    public final List<String> sounds = new ArrayList<>();

    public ServerPlayer(MinecraftServer server, ServerLevel level, String name, int permission) {
        super(level, name);
        this.f_8924_ = server;
        this.permission = permission;
    }

    /**
     * Compares against a level fixed when the player is built, where Minecraft looks the level up
     * from the server's operator list.
     */
    public boolean m_20310_(int level) { return permission >= level; }

    public void m_213846_(Component message) { chat.add(message); }

    public void m_6330_(SoundEvent sound, SoundSource source, float volume, float pitch) { sounds.add(sound.name()); }

    public void m_8999_(ServerLevel level, double x, double y, double z, float yRot, float xRot) {
        if (level != this.level) {
            this.level.entities.remove(this);
            this.level = level;
            level.m_7967_(this);
        }
        m_6021_(x, y, z);
        this.yRot = yRot;
        this.xRot = xRot;
    }
}
