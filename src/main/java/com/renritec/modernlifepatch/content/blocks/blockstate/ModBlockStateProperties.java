/*
 * Holds one shared enum block-state property, "mirror_part", whose allowed values are the
 * constants of MirrorPart.
 */
package com.renritec.modernlifepatch.content.blocks.blockstate;

import com.renritec.modernlifepatch.content.blocks.type.mirror.MirrorPart;

import net.minecraft.world.level.block.state.properties.EnumProperty;

public class ModBlockStateProperties {
    public static final EnumProperty<MirrorPart> MIRROR_PART = EnumProperty.m_61587_("mirror_part", MirrorPart.class);
}
