// Stand-in for the host's class.
package net.minecraft.world.entity;

import net.minecraft.server.level.ServerLevel;

public class LightningBolt extends Entity {
    public LightningBolt(ServerLevel level) { super(level); }
}
