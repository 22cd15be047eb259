// Stand-in for Forge 47 (not Forge's code): a registry of entries by name.
package net.minecraftforge.registries;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<V> {
    private final Map<ResourceLocation, V> entries = new HashMap<>();

    public V getValue(ResourceLocation key) {
        // A missing key gives null here; Forge's item registry gives air instead.
        return entries.get(key);
    }

    void register(ResourceLocation key, V value) {
        entries.put(key, value);
    }
}
