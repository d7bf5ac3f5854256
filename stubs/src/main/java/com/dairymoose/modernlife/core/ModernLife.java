// Stand-in for Modern Life's mod class: registers its items on its mod bus.
package com.dairymoose.modernlife.core;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod(ModernLife.MODID)
public class ModernLife {
    public static final String MODID = "modernlife";

    public ModernLife() {
        CustomBlocks.ITEMS.register(FMLJavaModLoadingContext.get().getModEventBus());
    }
}
