/*
 * Lists every block part a mirror can occupy, each tied to a string name and to the MirrorType of
 * the mirror it belongs to: one COMMON_MIRROR part, two TELL_MIRROR parts, four LARGE_MIRROR parts
 * and six MASSIVE_MIRROR parts. The shape classes read this type to check that a part belongs to
 * them.
 */
package com.renritec.modernlifepatch.content.blocks.type.mirror;

import net.minecraft.util.StringRepresentable;

import org.jetbrains.annotations.NotNull;

public enum MirrorPart implements StringRepresentable {
    SINGLE("mirror", MirrorType.COMMON_MIRROR),
    HEAD("mirror_head", MirrorType.TELL_MIRROR),
    FOOT("mirror_foot", MirrorType.TELL_MIRROR),
    HEAD_LEFT("mirror_head_left", MirrorType.LARGE_MIRROR),
    HEAD_RIGHT("mirror_head_right", MirrorType.LARGE_MIRROR),
    FOOT_LEFT("mirror_foot_left", MirrorType.LARGE_MIRROR),
    FOOT_RIGHT("mirror_foot_right", MirrorType.LARGE_MIRROR),

    H00("mirror_h00", MirrorType.MASSIVE_MIRROR),
    H01("mirror_h01", MirrorType.MASSIVE_MIRROR),
    H02("mirror_h02", MirrorType.MASSIVE_MIRROR),
    F10("mirror_f10", MirrorType.MASSIVE_MIRROR),
    F11("mirror_f11", MirrorType.MASSIVE_MIRROR),
    F12("mirror_f12", MirrorType.MASSIVE_MIRROR);


    final String name;
    final MirrorType type;
    MirrorPart(String name, MirrorType type) {
        this.name = name;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public MirrorType getType() {
        return type;
    }

    /**
     * Returns the same string as getName, which is the value StringRepresentable exposes for this
     * constant.
     */
    @NotNull
    @Override
    public String m_7912_() {
        return name;
    }

    /**
     * Grouping key shared by the parts above; each shape class reports one of these values and
     * accepts only parts that carry it.
     */
    public enum MirrorType{
        COMMON_MIRROR,
        TELL_MIRROR,
        LARGE_MIRROR,
        MASSIVE_MIRROR
    }
}
