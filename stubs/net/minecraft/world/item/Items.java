// Stand-in for the host's class.
package net.minecraft.world.item;

public class Items {
    public static final Item f_42047_ = new Item("carved_pumpkin");
    public static final Item f_42620_ = new Item("potato");
}
