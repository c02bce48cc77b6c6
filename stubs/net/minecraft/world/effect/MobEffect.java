// Stand-in for the host's class.
package net.minecraft.world.effect;

public record MobEffect(String name) {}
