// Stand-in for the host's class.
package net.minecraft.sounds;

public class SoundEvents {
    /**
     * Named by field, not by the game's sound id.
     */
    public static final SoundEvent f_11837_ = new SoundEvent("f_11837_");
    public static final SoundEvent f_11850_ = new SoundEvent("f_11850_");
    public static final SoundEvent f_11924_ = new SoundEvent("f_11924_");
    public static final SoundEvent f_12090_ = new SoundEvent("f_12090_");
    public static final SoundEvent f_12287_ = new SoundEvent("f_12287_");
    public static final SoundEvent f_12614_ = new SoundEvent("f_12614_");
}
