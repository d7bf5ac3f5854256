/*
 * Registers the mod's single creative tab, which lists every entry in the ModItems register. Items
 * that implement CreativeItem add their own stacks through fill, and every other item is added
 * once. register must be called with the mod event bus for the tab to exist.
 */
package com.renritec.modernlifepatch.content.item;

import com.dairymoose.modernlife.core.CustomBlocks;
import com.renritec.modernlifepatch.ModernLifePatch;
import com.renritec.modernlifepatch.datagen.lang.ModLangKeyValue;
import com.renritec.modernlifepatch.modInterface.CreativeItem;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ModCreativeTabs {
    private static final DeferredRegister<CreativeModeTab> CREATIVE_TABS = DeferredRegister.create(Registries.f_279569_, "modernlifepatch");
    
    public static final RegistryObject<CreativeModeTab> MAIN = CREATIVE_TABS.register("creative_tab", () -> CreativeModeTab.builder()
            .m_257941_(Component.m_237115_(ModLangKeyValue.CREATIVE_TAB_NAME.getKey()))
            .m_257737_(()-> {
                // The flag is checked before CustomBlocks is used, so without Modern Life the icon
                // falls back to the item of a vanilla block.
                if (ModernLifePatch.isModernLifeLoaded) {
                    return CustomBlocks.ITEM_CAMERA.get().m_7968_();
                }
                return Blocks.f_50375_.m_5456_().m_7968_();
             })
            .m_257501_((pParameters, pOutput) ->
                    ModItems.getEntries().forEach(itemRegistryObject -> {
                        Item item = itemRegistryObject.get();
                        // A CreativeItem receives the output's add method, so it can add several
                        // stacks, for example one per colour, instead of a single plain item.
                        if (item instanceof CreativeItem creativeItem) {
                            creativeItem.fill(pOutput::m_246342_);
                        } else {
                            pOutput.m_246326_(item);
                        }
                    }))
            .m_257652_());
    
    public static void register(IEventBus eventBus) {
        CREATIVE_TABS.register(eventBus);
    }
    
}
