// Stand-in for Minecraft's FloatTag.
package net.minecraft.nbt;

public record FloatTag(float value) implements Tag {
    @Override
    public Tag copy() { return this; }
}
