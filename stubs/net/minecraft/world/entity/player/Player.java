// Stand-in for the host's class.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.item.ItemStack;

public class Player extends LivingEntity {
    public final String name;
    public final Inventory inventory = new Inventory();
    public final FoodData food = new FoodData();
    public Pose forcedPose;

    public Player(ServerLevel level, String name) {
        super(level);
        this.name = name;
    }

    public Inventory m_150109_() { return inventory; }

    public FoodData m_36324_() { return food; }

    public Component m_7755_() { return Component.m_237113_(name); }

    public void setForcedPose(Pose pose) { forcedPose = pose; }

    /** Drops the selected stack, or one item of it, as an item entity at the player. */
    public boolean m_182294_(boolean wholeStack) {
        ItemStack held = inventory.m_8020_(inventory.selected);
        if (held.count == 0) return false;
        int count = wholeStack ? held.count : 1;
        held.count -= count;
        if (held.count == 0) inventory.m_6836_(inventory.selected, ItemStack.f_41583_);
        return level.m_7967_(new ItemEntity(level, x, y, z, new ItemStack(held.item, count)));
    }
}
