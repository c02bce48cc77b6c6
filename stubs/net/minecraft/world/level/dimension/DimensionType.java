// Stand-in for the host's class.
package net.minecraft.world.level.dimension;

public class DimensionType {}
