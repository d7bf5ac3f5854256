/*
 * Holds the mod's item register and its block items. The four mirror items come from
 * ModBlocks.registerBlockItem. The static block adds one NumberBlockItem to ITEMS for each entry
 * of ModBlocks.NUMBER_BLOCKS, named after that block's id path. getEntries feeds the creative tab,
 * and register(IEventBus) must run for these deferred entries to be created.
 */
package com.renritec.modernlifepatch.content.item;

import com.renritec.modernlifepatch.content.blocks.ModBlocks;

import java.util.Collection;
import java.util.function.Supplier;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {
    private static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "modernlifepatch");
    public static final RegistryObject<BlockItem>  MIRROR_ITEM = ModBlocks.registerBlockItem("mirror", ModBlocks.MIRROR);
    public static final RegistryObject<BlockItem>  TALL_MIRROR_ITEM = ModBlocks.registerBlockItem("tall_mirror", ModBlocks.TALL_MIRROR);
    public static final RegistryObject<BlockItem>  LARGE_MIRROR_ITEM = ModBlocks.registerBlockItem("large_mirror", ModBlocks.LARGE_MIRROR);
    public static final RegistryObject<BlockItem>  MASSIVE_MIRROR_ITEM = ModBlocks.registerBlockItem("massive_mirror", ModBlocks.MASSIVE_MIRROR);

    static {
        // Number block items carry a colour, so each gets a NumberBlockItem that fills one stack per dye colour.
        ModBlocks.NUMBER_BLOCKS.forEach(block -> register(block.getId().m_135815_(), () -> new NumberBlockItem(block.get(), new Item.Properties())));
    }
    
    /**
     * The supplier is not called here. DeferredRegister invokes it during registration, which is
     * why the number block lambdas can call block.get().
     */
    public static RegistryObject<BlockItem> register(String name, Supplier<? extends BlockItem> sup) {
        return ITEMS.register(name, sup);
    }
    public static Collection<RegistryObject<Item>> getEntries() {
        return ITEMS.getEntries();
    }
    
    
    public static void register(IEventBus bus) {
        ITEMS.register(bus);
    }
}
