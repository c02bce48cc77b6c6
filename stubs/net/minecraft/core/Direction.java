// Stand-in for the host's class.
package net.minecraft.core;

public enum Direction {
    SOUTH(0, 1), WEST(-1, 0), NORTH(0, -1), EAST(1, 0);

    public final int dx, dz;

    Direction(int dx, int dz) { this.dx = dx; this.dz = dz; }

    public Direction m_122424_() { return values()[(ordinal() + 2) % 4]; }
}
