/*
 * Declares a single method, fill, which receives a consumer of ItemStack values.
 */
package com.renritec.modernlifepatch.modInterface;

import java.util.function.Consumer;

import net.minecraft.world.item.ItemStack;

public interface CreativeItem {

    void fill(Consumer<ItemStack> itemStackConsumer);
}
