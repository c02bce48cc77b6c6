// Stand-in for the host's class.
package net.minecraft.world.item;

public class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack(null, 0);

    public final Item item;
    public int count;

    public ItemStack(Item item) { this(item, 1); }

    public ItemStack(Item item, int count) { this.item = item; this.count = count; }

    public boolean m_150930_(Item other) { return count > 0 && item == other; }

    public ItemStack m_41777_() { return new ItemStack(item, count); }

    @Override
    public String toString() { return count == 0 ? "empty" : count + " " + item.name(); }
}
