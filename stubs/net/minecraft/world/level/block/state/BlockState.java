// Stand-in for the host's class.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.Block;

public record BlockState(Block block) {
    public boolean m_60713_(Block other) { return block.equals(other); }

    @Override
    public String toString() { return block.name(); }
}
