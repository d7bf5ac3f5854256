// Stand-in for Minecraft's CompoundTag: named tags, read back with the game's defaults for absent keys.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

public class CompoundTag implements Tag {
    private final Map<String, Tag> tags = new LinkedHashMap<>();

    public void m_128359_(String key, String value) { tags.put(key, new StringTag(value)); }

    public void putFloat(String key, float value) { tags.put(key, new FloatTag(value)); }

    /**
     * A null value is stored, unlike the game, which throws IllegalArgumentException.
     */
    public Tag put(String key, Tag value) { return tags.put(key, value); }

    public String m_128461_(String key) {
        return tags.get(key) instanceof StringTag s ? s.value() : "";
    }

    public float m_128457_(String key) {
        return tags.get(key) instanceof FloatTag f ? f.value() : 0.0f;
    }

    public boolean m_128441_(String key) { return tags.containsKey(key); }

    public Tag m_128423_(String key) { return tags.get(key); }

    /** The compound under the key, created and put there when absent. */
    public CompoundTag getOrCreateCompound(String key) {
        if (!(tags.get(key) instanceof CompoundTag)) {
            tags.put(key, new CompoundTag());
        }
        return (CompoundTag) tags.get(key);
    }

    @Override
    public CompoundTag copy() {
        CompoundTag copy = new CompoundTag();
        tags.forEach((key, tag) -> copy.tags.put(key, tag.copy()));
        return copy;
    }

    @Override
    public boolean equals(Object o) { return o instanceof CompoundTag c && c.tags.equals(tags); }

    @Override
    public int hashCode() { return tags.hashCode(); }

    /**
     * Prints Java's map form, not the game's SNBT text.
     */
    @Override
    public String toString() { return tags.toString(); }
}
