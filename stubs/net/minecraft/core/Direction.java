// Stand-in for the host's class.
package net.minecraft.core;

/** In the order that y rotations of 0, 90, 180 and 270 face. */
public enum Direction {
    SOUTH(0, 1), WEST(-1, 0), NORTH(0, -1), EAST(1, 0);

    public final int dx, dz;

    Direction(int dx, int dz) { this.dx = dx; this.dz = dz; }

    public Direction m_122424_() { return values()[(ordinal() + 2) % 4]; }
}
