// Stand-in for the host's class.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;

/** A flat world: stone below y 64 and air above, unless a block was set. */
public class ServerLevel extends Level {
    private static final BlockState STONE = new Block("stone").m_49966_();

    public final Map<BlockPos, BlockState> blocks = new LinkedHashMap<>();
    public final List<Entity> entities = new ArrayList<>();
    public final List<String> sounds = new ArrayList<>();
    public final List<String> particles = new ArrayList<>();

    public ServerLevel(ResourceKey<Level> dimension) { super(dimension); }

    public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, pos.y() < 64 ? STONE : Blocks.f_50016_.m_49966_()); }

    public void m_46597_(BlockPos pos, BlockState state) { blocks.put(pos, state); }

    public boolean m_7967_(Entity entity) {
        if (MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(entity, this))) return false;
        entities.add(entity);
        return true;
    }

    public List<ServerPlayer> m_6907_() {
        return entities.stream().filter(e -> e instanceof ServerPlayer).map(e -> (ServerPlayer) e).toList();
    }

    /**
     * The heightmap type is ignored, unlike Minecraft, where each type has its own heightmap; this
     * scans down from y 320 and returns the y above the first block that is not air.
     */
    public int m_6924_(Heightmap.Types type, int x, int z) {
        int y = 320;
        while (y > -64 && m_8055_(new BlockPos(x, y - 1, z)).m_60713_(Blocks.f_50016_)) y--;
        return y;
    }

    public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        sounds.add(sound.name() + " at " + pos);
    }

    public void m_8767_(SimpleParticleType type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        particles.add(String.format("%d %s at %.1f %.1f %.1f", count, type.name(), x, y, z));
    }
}
