/*
 * Boots the mod with the modernlife mod present and checks the whole launch in one pass: every
 * deferred block and item entry resolves to its registered object, and the number block entity
 * type accepts a number block's default state. It also checks the creative tab's title, icon and
 * contents, the single resource pack the mod adds, the mirror renderer, the game-bus listener, and
 * that the launch report has no exception.
 */
package com.renritec.modernlifepatch;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dairymoose.modernlife.core.CustomBlocks;
import com.renritec.modernlifepatch.client.blockentity.MirrorBlockEntityRenderer;
import com.renritec.modernlifepatch.client.event.CreativeScreenEvents;
import com.renritec.modernlifepatch.content.blocks.ModBlocks;
import com.renritec.modernlifepatch.content.blocks.entities.ModBlockEntityType;
import com.renritec.modernlifepatch.content.item.ModCreativeTabs;
import com.renritec.modernlifepatch.content.item.ModItems;
import com.renritec.modernlifepatch.datagen.lang.ModLangKeyValue;

import java.util.List;

import net.minecraft.server.packs.repository.Pack;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.loading.Launcher;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

/**
 * Loads the mod through the stand-in loader beside the Modern Life stand-in, as the client does.
 */
class LaunchTest {
    @Test
    void loadsWithModernLife() throws Exception {
        Launcher launcher = Launcher.launch();

        assertTrue(ModernLifePatch.isModernLifeLoaded);
        // assertSame, not assertEquals: each deferred entry must be the very instance the registry
        // holds.
        ModBlocks.getEntries().forEach(block -> assertSame(block.get(), ForgeRegistries.BLOCKS.getValue(block.getId())));
        ModItems.getEntries().forEach(item -> assertSame(item.get(), ForgeRegistries.ITEMS.getValue(item.getId())));
        assertSame(ModBlockEntityType.NUMBER_BLOCK.get(), ForgeRegistries.BLOCK_ENTITY_TYPES.getValue(ModBlockEntityType.NUMBER_BLOCK.getId()));
        assertTrue(ModBlockEntityType.NUMBER_BLOCK.get().isValid(ModBlocks.NINE_BLOCK.get().m_49966_()));

        CreativeModeTab tab = ModCreativeTabs.MAIN.get();
        assertEquals(ModLangKeyValue.CREATIVE_TAB_NAME.getKey(), tab.getDisplayName().getKey());
        // With modernlife loaded, the tab icon is that mod's camera item;
        // LaunchWithoutModernLifeTest covers the fallback.
        assertSame(CustomBlocks.ITEM_CAMERA.get(), tab.getIconItem().m_41720_());
        List<ItemStack> entries = launcher.tabContents.get(tab);
        // Each item's id is the failure message, so a missing tab entry names its item.
        ModItems.getEntries().forEach(item -> assertTrue(entries.stream().anyMatch(stack -> stack.m_41720_() == item.get()), item.getId().toString()));

        // Exactly one pack is expected; its id repeats the mod id on both sides of the colon, and
        // it sits at the top of the pack list.
        assertEquals(1, launcher.packs.size());
        Pack pack = launcher.packs.get(0);
        assertEquals("modernlifepatch:modernlifepatch", pack.getId());
        assertEquals(Pack.Position.TOP, pack.getDefaultPosition());
        assertEquals(ModLangKeyValue.MOD_RESOURCE_NAME.getKey(), pack.getTitle().getKey());

        assertInstanceOf(MirrorBlockEntityRenderer.class, launcher.renderers.get(ModBlockEntityType.MIRROR.get()));
        // The listener is checked by class on the game bus; the test without modernlife expects
        // its absence.
        assertTrue(MinecraftForge.EVENT_BUS.getRegistered().stream().anyMatch(CreativeScreenEvents.class::isInstance));
        // The report must mention the mirror block entity and contain no exception text from the
        // launch.
        assertTrue(launcher.report().contains("modernlifepatch:mirror"));
        assertFalse(launcher.report().contains("Exception"));
    }
}
