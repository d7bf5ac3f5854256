// Stand-in for Minecraft's Item: properties, default stack, tooltip, and the block each block item places.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.network.chat.Component;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;

public class Item implements ItemLike {
    /** Filled as block items are made, as the game does when it registers them. */
    public static final Map<Block, Item> BY_BLOCK = new HashMap<>();
    private final int maxDamage;

    public Item(Properties properties) {
        this.maxDamage = properties.maxDamage;
    }

    @Override
    public Item m_5456_() { return this; }

    public ItemStack m_7968_() { return new ItemStack(this); }

    public int getMaxDamage() { return maxDamage; }

    public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {
    }

    @Override
    public String toString() {
        Object key = ForgeRegistries.ITEMS.getKey(this);
        return key != null ? key.toString() : getClass().getSimpleName();
    }

    public static class Properties {
        private int maxDamage;

        public Properties durability(int maxDamage) {
            this.maxDamage = maxDamage;
            return this;
        }
    }
}
