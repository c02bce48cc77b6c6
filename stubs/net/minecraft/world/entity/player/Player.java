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

    /**
     * The dropped item gets no pickup delay or throw motion, unlike Minecraft.
     */
    public boolean m_182294_(boolean wholeStack) {
        ItemStack held = inventory.m_8020_(inventory.selected);
        int count = wholeStack ? held.count : Math.min(held.count, 1);
        held.count -= count;
        return count > 0 && level.m_7967_(new ItemEntity(level, x, y, z, new ItemStack(held.item, count)));
    }
}
