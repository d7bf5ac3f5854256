// Stand-in for Forge's ForgeRegistry: one registry, kept in registration order.
package net.minecraftforge.registries;

import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<V> implements IForgeRegistry<V> {
    private final ResourceKey<Registry<V>> registryKey;
    private final Map<ResourceLocation, V> values = new LinkedHashMap<>();
    private final Map<V, ResourceLocation> keys = new IdentityHashMap<>();

    public ForgeRegistry(ResourceKey<Registry<V>> registryKey) {
        this.registryKey = registryKey;
    }

    @Override
    public ResourceKey<Registry<V>> getRegistryKey() { return registryKey; }

    @Override
    public ResourceLocation getKey(V value) { return keys.get(value); }

    @Override
    public V getValue(ResourceLocation key) { return values.get(key); }

    @Override
    public Set<Map.Entry<ResourceLocation, V>> getEntries() { return values.entrySet(); }

    @Override
    public void register(ResourceLocation key, V value) {
        // This stub keeps no numeric ids and never freezes, unlike Forge's registry, which numbers
        // each entry and locks after loading.
        if (values.containsKey(key)) {
            throw new IllegalStateException("Duplicate registration " + key + " in " + registryKey.location());
        }
        values.put(key, value);
        keys.put(value, key);
    }
}
