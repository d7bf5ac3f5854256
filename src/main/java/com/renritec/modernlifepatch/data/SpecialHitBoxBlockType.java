/*
 * Lists the blocks that get special hitbox handling and exposes them through ISpecialHitBoxType.
 * Each constant carries a flag and the direction property that describes its facing. Every
 * constant derives its name from its own constant name and returns itself as its type.
 */
package com.renritec.modernlifepatch.data;

import com.dairymoose.modernlife.blocks.RampBlock;
import com.renritec.modernlifepatch.client.render.ISpecialHitBoxType;

import java.util.Locale;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.properties.EnumProperty;

public enum SpecialHitBoxBlockType implements ISpecialHitBoxType {
    RAMP(true, RampBlock.FACING),
    ;
    private final String name;
    private final boolean specialHitbox;
    private final EnumProperty<Direction> facing;

    SpecialHitBoxBlockType(boolean hasSpecialHitbox, EnumProperty<Direction> facing) {
        // Lower-casing with Locale.ROOT keeps the result independent of the default locale, so
        // RAMP becomes "ramp".
        this.name = this.toString().toLowerCase(Locale.ROOT);
        this.specialHitbox = hasSpecialHitbox;
        this.facing = facing;
    }
    @Override
    public boolean hasSpecialHitbox() {
        return this.specialHitbox;
    }

    @Override
    public EnumProperty<Direction> getFaceDirection() {
        return this.facing;
    }

    @Override
    public String getSTName() {
        return this.name;
    }

    @Override
    public SpecialHitBoxBlockType getSpecialHitBoxType() {
        return this;
    }

}
