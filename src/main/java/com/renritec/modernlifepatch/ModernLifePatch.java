/*
 * Entry point that Forge constructs for the modernlifepatch mod id. It first records in a public
 * static flag whether the modernlife mod is present, then passes the mod event bus to the block,
 * item, block entity type and creative tab registrars, in that order. Other code reads the flag
 * after construction to decide whether to touch modernlife classes.
 */
package com.renritec.modernlifepatch;

import com.renritec.modernlifepatch.content.blocks.ModBlocks;
import com.renritec.modernlifepatch.content.blocks.entities.ModBlockEntityType;
import com.renritec.modernlifepatch.content.item.ModCreativeTabs;
import com.renritec.modernlifepatch.content.item.ModItems;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Mod("modernlifepatch")
public class ModernLifePatch {
    public static final Logger logger = LoggerFactory.getLogger("modernlifepatch");
    /**
     * Set when the mod is constructed; Modern Life's classes are touched only when it is true.
     */
    public static boolean isModernLifeLoaded;

    public ModernLifePatch() {
        // The flag is set before any registrar runs, so code they register can already read it.
        isModernLifeLoaded = ModList.get().isLoaded("modernlife");
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        ModBlocks.register(modEventBus);
        ModItems.register(modEventBus);
        ModBlockEntityType.register(modEventBus);
        ModCreativeTabs.register(modEventBus);
    }
}
