// Stand-in for the host's class.
package net.minecraft.world.entity.item;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;

public class ItemEntity extends Entity {
    public final ItemStack stack;
    public int pickupDelay;

    /**
     * Sets position and stack only, with no random motion.
     */
    public ItemEntity(ServerLevel level, double x, double y, double z, ItemStack stack) {
        super(level);
        m_6021_(x, y, z);
        this.stack = stack;
    }

    public void m_32010_(int pickupDelay) { this.pickupDelay = pickupDelay; }

    @Override
    public String toString() { return super.toString() + ", " + stack; }
}
