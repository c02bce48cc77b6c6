// Stand-in for the host's class.
package net.minecraft.resources;

public record ResourceKey<T>(ResourceKey<?> registry, ResourceLocation location) {
    public static <T> ResourceKey<T> m_135785_(ResourceKey<?> registry, ResourceLocation location) { return new ResourceKey<>(registry, location); }

    /**
     * Gives only the location, where the real key prints its registry name and its location.
     */
    @Override
    public String toString() { return location.toString(); }
}
