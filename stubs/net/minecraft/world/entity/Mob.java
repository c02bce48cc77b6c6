// Stand-in for the host's class.
package net.minecraft.world.entity;

import net.minecraft.server.level.ServerLevel;

public class Mob extends LivingEntity {
    public Mob(ServerLevel level) { super(level); }
}
