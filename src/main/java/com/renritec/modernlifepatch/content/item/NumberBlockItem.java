package com.renritec.modernlifepatch.content.item;

import com.renritec.modernlifepatch.modInterface.CreativeItem;

import java.util.function.Consumer;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;

/**
 * Block item of a number block. The creative tab gets one stack per dye colour, each carrying it as
 * BlockEntityTag.b_color, which NumberBlock.m_6402_ hands to the placed block entity.
 */
public class NumberBlockItem extends BlockItem implements CreativeItem {
    public NumberBlockItem(Block block, Item.Properties properties) {
        super(block, properties);
    }

    @Override
    public void fill(Consumer<ItemStack> itemStackConsumer) {
        for (DyeColor color : DyeColor.values()) {
            ItemStack stack = new ItemStack(this);
            stack.m_41698_("BlockEntityTag").m_128359_("b_color", color.m_41065_());
            itemStackConsumer.accept(stack);
        }
    }
}
