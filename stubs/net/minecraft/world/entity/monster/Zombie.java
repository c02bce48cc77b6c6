// Stand-in for the host's class.
package net.minecraft.world.entity.monster;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Mob;

public class Zombie extends Mob {
    public boolean baby;

    public Zombie(ServerLevel level) { super(level); }

    public void m_6863_(boolean baby) { this.baby = baby; }
}
