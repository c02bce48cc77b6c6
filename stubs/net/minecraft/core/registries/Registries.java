// Stand-in for the host's class.
package net.minecraft.core.registries;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class Registries {
    /**
     * The parent registry is null here, where the real key's parent is the root registry.
     */
    public static final ResourceKey<?> f_256858_ = ResourceKey.m_135785_(null, new ResourceLocation("minecraft", "dimension"));
    public static final ResourceKey<?> f_256787_ = ResourceKey.m_135785_(null, new ResourceLocation("minecraft", "dimension_type"));
}
