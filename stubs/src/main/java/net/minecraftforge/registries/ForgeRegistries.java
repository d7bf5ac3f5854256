// Stand-in for Forge's ForgeRegistries: the registries this mod fills, found by key as well.
package net.minecraftforge.registries;

import java.util.List;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;

public final class ForgeRegistries {
    public static final IForgeRegistry<Block> BLOCKS = new ForgeRegistry<>(Registries.BLOCK);
    public static final IForgeRegistry<Item> ITEMS = new ForgeRegistry<>(Registries.f_256913_);
    public static final IForgeRegistry<BlockEntityType<?>> BLOCK_ENTITY_TYPES = new ForgeRegistry<>(Registries.BLOCK_ENTITY_TYPE);
    public static final IForgeRegistry<CreativeModeTab> CREATIVE_MODE_TABS = new ForgeRegistry<>(Registries.f_279569_);
    /** In the order the game registers them. */
    public static final List<IForgeRegistry<?>> ALL = List.of(BLOCKS, ITEMS, BLOCK_ENTITY_TYPES, CREATIVE_MODE_TABS);

    /**
     * Only the four registries above are searched, so any other registry key throws here, though
     * Forge holds many more registries.
     */
    @SuppressWarnings("unchecked")
    public static <T> IForgeRegistry<T> byKey(ResourceKey<? extends Registry<T>> key) {
        return (IForgeRegistry<T>) ALL.stream().filter(r -> r.getRegistryKey().equals(key)).findFirst()
                .orElseThrow(() -> new IllegalArgumentException("No registry " + key));
    }
}
