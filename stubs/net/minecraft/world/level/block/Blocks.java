// Stand-in for the host's class.
package net.minecraft.world.level.block;

public class Blocks {
    public static final Block f_50016_ = new Block("air");
    public static final Block f_50033_ = new Block("cobweb");
    public static final Block f_49990_ = new Block("water");
    public static final Block f_50058_ = new Block("glass");
    public static final Block f_50322_ = new Block("anvil");
}
