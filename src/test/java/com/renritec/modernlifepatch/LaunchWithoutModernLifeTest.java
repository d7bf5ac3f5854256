/*
 * Boots with --without-modernlife and checks that the mod still loads without touching that mod.
 * The presence flag reads false, no item key matches modernlife, the tab icon falls back to the
 * barrier, and the creative screen listener stays off the game bus.
 */
package com.renritec.modernlifepatch;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.renritec.modernlifepatch.client.event.CreativeScreenEvents;
import com.renritec.modernlifepatch.content.item.ModCreativeTabs;

import net.minecraft.world.item.Items;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.loading.Launcher;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

/**
 * Without Modern Life, nothing of it may be touched: the tab falls back to the barrier's item.
 */
class LaunchWithoutModernLifeTest {
    @Test
    void loadsWithoutModernLife() throws Exception {
        Launcher launcher = Launcher.launch("--without-modernlife");

        assertFalse(ModernLifePatch.isModernLifeLoaded);
        assertFalse(launcher.mods.containsKey("modernlife"));
        assertSame(Items.BARRIER, ModCreativeTabs.MAIN.get().getIconItem().m_41720_());
        // Every registered item key is scanned, not only the mod's own, so any modernlife item
        // fails the test.
        assertTrue(ForgeRegistries.ITEMS.getEntries().stream().noneMatch(e -> e.getKey().m_135827_().equals("modernlife")));
        assertTrue(MinecraftForge.EVENT_BUS.getRegistered().stream().noneMatch(CreativeScreenEvents.class::isInstance));
    }
}
