/*
 * Lets a block report whether it has a special hitbox, the direction property its face follows, a
 * name, and its SpecialHitBoxBlockType.
 */
package com.renritec.modernlifepatch.client.render;

import com.renritec.modernlifepatch.data.SpecialHitBoxBlockType;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.properties.EnumProperty;

public interface ISpecialHitBoxType {
    boolean hasSpecialHitbox();

    EnumProperty<Direction> getFaceDirection();

    String getSTName();

    SpecialHitBoxBlockType getSpecialHitBoxType();
}
