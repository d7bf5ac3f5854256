// Stand-in for Forge's IForgeRegistry: values by id, and the id of each value.
package net.minecraftforge.registries;

import java.util.Map;
import java.util.Set;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public interface IForgeRegistry<V> {
    ResourceKey<Registry<V>> getRegistryKey();

    ResourceLocation getKey(V value);

    V getValue(ResourceLocation key);

    Set<Map.Entry<ResourceLocation, V>> getEntries();

    void register(ResourceLocation key, V value);
}
