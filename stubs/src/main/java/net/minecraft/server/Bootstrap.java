// Stand-in for Minecraft's Bootstrap: puts the game's own blocks and items in their registries under their ids.
package net.minecraft.server;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;

public final class Bootstrap {
    /** Once per game, before the mods load. */
    public static void bootStrap() {
        ForgeRegistries.BLOCKS.register(new ResourceLocation("air"), Blocks.f_50016_);
        ForgeRegistries.BLOCKS.register(new ResourceLocation("stone"), Blocks.f_50069_);
        ForgeRegistries.BLOCKS.register(new ResourceLocation("glass"), Blocks.f_50058_);
        ForgeRegistries.BLOCKS.register(new ResourceLocation("barrier"), Blocks.f_50375_);
        ForgeRegistries.BLOCKS.register(new ResourceLocation("water"), Blocks.WATER);
        ForgeRegistries.ITEMS.register(new ResourceLocation("air"), Items.AIR);
        ForgeRegistries.ITEMS.register(new ResourceLocation("barrier"), Items.BARRIER);
        ForgeRegistries.ITEMS.register(new ResourceLocation("iron_ingot"), Items.f_42416_);
    }
}
