// Stand-in for the host's class.
package net.minecraft.world.entity;

import java.util.function.Function;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.monster.Zombie;

public record EntityType<T extends Entity>(Function<ServerLevel, T> factory) {
    public static final EntityType<LightningBolt> f_20465_ = new EntityType<>(LightningBolt::new);
    public static final EntityType<Zombie> f_20501_ = new EntityType<>(Zombie::new);

    /**
     * Never null here; the game's create can return null.
     */
    public T m_20615_(ServerLevel level) { return factory.apply(level); }
}
