// Stand-in for Minecraft's Items: the items the mod and the stand-ins name.
package net.minecraft.world.item;

import net.minecraft.world.level.block.Blocks;

public final class Items {
    public static final Item AIR = new Item(new Item.Properties());
    public static final Item BARRIER = new BlockItem(Blocks.f_50375_, new Item.Properties());
    public static final Item f_42416_ = new Item(new Item.Properties());
}
