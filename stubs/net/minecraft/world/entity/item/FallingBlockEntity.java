// Stand-in for the host's class.
package net.minecraft.world.entity.item;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class FallingBlockEntity extends Entity {
    public final BlockState state;

    private FallingBlockEntity(ServerLevel level, BlockState state) {
        super(level);
        this.state = state;
    }

    public static FallingBlockEntity m_201971_(ServerLevel level, BlockPos pos, BlockState state) {
        FallingBlockEntity entity = new FallingBlockEntity(level, state);
        entity.m_6021_(pos.x() + 0.5, pos.y(), pos.z() + 0.5);
        // Always leaves air, where Minecraft leaves the block's fluid, such as water for a
        // waterlogged block.
        level.m_46597_(pos, Blocks.f_50016_.m_49966_());
        level.m_7967_(entity);
        return entity;
    }

    @Override
    public String toString() { return super.toString() + ", " + state; }
}
