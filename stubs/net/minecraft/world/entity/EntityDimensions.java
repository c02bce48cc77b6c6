// Stand-in for the host's class.
package net.minecraft.world.entity;

public record EntityDimensions(float width, float height) {
    public static EntityDimensions m_20398_(float width, float height) { return new EntityDimensions(width, height); }
}
