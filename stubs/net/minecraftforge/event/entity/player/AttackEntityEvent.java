// Stand-in for the host's class.
package net.minecraftforge.event.entity.player;

import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.EntityEvent;

public class AttackEntityEvent extends EntityEvent {
    public AttackEntityEvent(Player player) { super(player); }

    @Override
    public boolean isCancelable() { return true; }
}
