// Stand-in for the host's class.
package net.minecraft.resources;

import java.util.HashMap;
import java.util.Map;

/** One instance per registry and location, so keys may be compared with ==. */
public record ResourceKey<T>(ResourceKey<?> registry, ResourceLocation location) {
    private static final Map<ResourceKey<?>, ResourceKey<?>> KEYS = new HashMap<>();

    @SuppressWarnings("unchecked")
    public static <T> ResourceKey<T> m_135785_(ResourceKey<?> registry, ResourceLocation location) {
        ResourceKey<T> key = new ResourceKey<>(registry, location);
        return (ResourceKey<T>) KEYS.computeIfAbsent(key, k -> k);
    }

    @Override
    public String toString() { return location.toString(); }
}
