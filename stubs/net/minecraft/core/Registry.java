// Stand-in for Minecraft's Registry.
package net.minecraft.core;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.resources.ResourceKey;

public class Registry<T> {
    private final Map<ResourceKey<T>, T> entries = new LinkedHashMap<>();

    public static <T> T register(Registry<T> registry, ResourceKey<T> key, T value) {
        // A repeated key overwrites here; the game's registry throws.
        registry.entries.put(key, value);
        return value;
    }

    public T getValue(ResourceKey<T> key) { return entries.get(key); }

    public Set<Map.Entry<ResourceKey<T>, T>> entrySet() { return entries.entrySet(); }
}
