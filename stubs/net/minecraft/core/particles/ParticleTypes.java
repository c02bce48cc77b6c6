// Stand-in for the host's class.
package net.minecraft.core.particles;

public class ParticleTypes {
    /**
     * Each type is a record holding its field's name, unlike the registered types of the real
     * class.
     */
    public static final SimpleParticleType f_123762_ = new SimpleParticleType("f_123762_");
    public static final SimpleParticleType f_123784_ = new SimpleParticleType("f_123784_");
    public static final SimpleParticleType f_123792_ = new SimpleParticleType("f_123792_");
}
