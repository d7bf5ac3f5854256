// Stand-in for Minecraft's ItemStack: an item, a count, its damage and its tag.
package net.minecraft.world.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.ItemLike;

public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack((ItemLike) null);
    private final Item item;
    private final int count;
    /**
     * Held apart from the tag and not clamped; the game keeps damage as the tag's Damage entry, at
     * least zero.
     */
    private int damage;
    private CompoundTag tag;

    public ItemStack(ItemLike item) {
        this(item, 1);
    }

    public ItemStack(ItemLike item, int count) {
        this.item = item == null ? null : item.m_5456_();
        this.count = count;
    }

    public boolean m_41619_() { return item == null || item == Items.AIR || count <= 0; }

    public Item m_41720_() { return m_41619_() ? Items.AIR : item; }

    public int getCount() { return count; }

    public CompoundTag m_41783_() { return tag; }

    public void setTag(CompoundTag tag) { this.tag = tag; }

    public CompoundTag m_41737_(String key) {
        return tag != null && tag.m_128423_(key) instanceof CompoundTag element ? element : null;
    }

    public CompoundTag m_41698_(String key) {
        if (tag == null) {
            tag = new CompoundTag();
        }
        return tag.getOrCreateCompound(key);
    }

    public int m_41773_() { return damage; }

    public void setDamageValue(int damage) { this.damage = damage; }

    public int m_41776_() { return m_41720_().getMaxDamage(); }

    @Override
    public String toString() { return count + " " + m_41720_() + (tag == null ? "" : tag.toString()); }
}
