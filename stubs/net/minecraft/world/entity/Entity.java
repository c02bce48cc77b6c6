// Stand-in for the host's class.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityEvent;

public class Entity {
    private static final EntityDimensions STANDING = EntityDimensions.m_20398_(0.6f, 1.8f);
    private static final float STANDING_EYES = 1.62f;

    private final UUID uuid = UUID.randomUUID();
    public ServerLevel level;
    public double x, y, z;
    public float yRot, xRot, yHeadRot;
    public Vec3 motion = new Vec3(0, 0, 0);
    public boolean f_19864_, invisible, invulnerable, removed;
    public int fireSeconds;
    public EntityDimensions size = STANDING;
    public float eyeHeight = STANDING_EYES;

    public Entity(ServerLevel level) { this.level = level; }

    public UUID m_20148_() { return uuid; }
    public double m_20185_() { return x; }
    public double m_20186_() { return y; }
    public double m_20189_() { return z; }
    public BlockPos m_20183_() { return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }
    public Vec3 m_20182_() { return new Vec3(x, y, z); }
    public void m_20219_(Vec3 pos) { m_6021_(pos.x(), pos.y(), pos.z()); }
    public void m_6021_(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    public float m_146908_() { return yRot; }
    public float m_146909_() { return xRot; }
    public void m_146926_(float xRot) { this.xRot = xRot; }
    public float m_6080_() { return yHeadRot; }
    public void m_5616_(float yHeadRot) { this.yHeadRot = yHeadRot; }
    public Direction m_6350_() { return Direction.values()[(int) Math.floor(yRot / 90.0 + 0.5) & 3]; }
    public void m_6842_(boolean invisible) { this.invisible = invisible; }
    public void m_20331_(boolean invulnerable) { this.invulnerable = invulnerable; }
    public void m_146870_() { removed = true; level.entities.remove(this); }
    public boolean m_6084_() { return !removed; }
    public void m_20334_(double x, double y, double z) { motion = new Vec3(x, y, z); }
    public void m_20254_(int seconds) { fireSeconds = seconds; }
    public void m_20095_() { fireSeconds = 0; }
    public ServerLevel m_284548_() { return level; }

    /**
     * Always starts from the standing size, whatever the pose, where Minecraft starts from the
     * size for the current pose.
     */
    public void m_6210_() {
        EntityEvent.Size event = new EntityEvent.Size(this, STANDING, STANDING_EYES);
        MinecraftForge.EVENT_BUS.post(event);
        size = event.newSize;
        eyeHeight = event.newEyeHeight;
    }

    @Override
    public String toString() { return String.format("%s at %.1f %.1f %.1f", getClass().getSimpleName(), x, y, z); }
}
