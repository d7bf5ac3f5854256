/*
 * Supplies the outline shapes for a two-block-tall mirror, one for each horizontal facing and each
 * half. The north shapes are built from a box, and the static block rotates them to get the other
 * three facings, so every shape exists before any lookup runs. getShapeByPart checks the part,
 * sends the foot to getDefaultShape and takes the head from its own table. Both lookups return the
 * same Shapes value for UP and DOWN.
 */
package com.renritec.modernlifepatch.content.blocks.type.mirror.shape;

import com.renritec.modernlifepatch.content.blocks.type.mirror.MirrorPart;
import com.renritec.modernlifepatch.utils.ShapeUtil;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class TallMirrorShape implements IMirrorShape {
    /**
     * Spans 0 to 16 on x and y and 0 to 1.1 on z. That makes a full-face slab along the north
     * edge, which the rotations turn to face the other sides.
     */
    public static final   VoxelShape FOOT_SHAPE_NORTH = Block.m_49796_(0.0, 0.0, 0.0, 16.0, 16.0, 1.1);
    public static final   VoxelShape FOOT_SHAPE_SOUTH;
    public static final   VoxelShape FOOT_SHAPE_EAST;
    public static final   VoxelShape FOOT_SHAPE_WEST;
    
    /**
     * This is the same box as the foot, so both halves give identical shapes for each facing.
     */
    public static final   VoxelShape HEAD_SHAPE_NORTH = Block.m_49796_(0.0, 0.0, 0.0, 16.0, 16.0, 1.1);
    public static final   VoxelShape HEAD_SHAPE_SOUTH;
    public static final   VoxelShape HEAD_SHAPE_EAST;
    public static final   VoxelShape HEAD_SHAPE_WEST;

    // Each facing is the previous one turned clockwise: north -> east -> south -> west
    static {
        FOOT_SHAPE_EAST    = ShapeUtil.RotateVoxelShapeClockwise(FOOT_SHAPE_NORTH);
        FOOT_SHAPE_SOUTH   = ShapeUtil.RotateVoxelShapeClockwise(FOOT_SHAPE_EAST);
        FOOT_SHAPE_WEST    = ShapeUtil.RotateVoxelShapeClockwise(FOOT_SHAPE_SOUTH);
        HEAD_SHAPE_EAST    = ShapeUtil.RotateVoxelShapeClockwise(HEAD_SHAPE_NORTH);
        HEAD_SHAPE_SOUTH   = ShapeUtil.RotateVoxelShapeClockwise(HEAD_SHAPE_EAST);
        HEAD_SHAPE_WEST    = ShapeUtil.RotateVoxelShapeClockwise(HEAD_SHAPE_SOUTH);
    }
    
    @Override
    public VoxelShape getDefaultShape(Direction direction) {
        return switch (direction) {
            case DOWN, UP -> Shapes.m_83040_();
            case NORTH -> FOOT_SHAPE_NORTH;
            case SOUTH -> FOOT_SHAPE_SOUTH;
            case WEST -> FOOT_SHAPE_WEST;
            case EAST -> FOOT_SHAPE_EAST;
        };
    }
    
    @Override
    public VoxelShape getShapeByPart(Direction direction, MirrorPart part) {
        // Any part that testIsRightPart rejects ends here with an IllegalArgumentException, before
        // a shape is chosen.
        if (!testIsRightPart(part)) {
            throw new IllegalArgumentException("Not a right part in mirror shape");
        }
        if (part == MirrorPart.FOOT) {
            return getDefaultShape(direction);
        }
        return switch (direction) {
            case DOWN, UP -> Shapes.m_83040_();
            case NORTH -> HEAD_SHAPE_NORTH;
            case SOUTH -> HEAD_SHAPE_SOUTH;
            case WEST -> HEAD_SHAPE_WEST;
            case EAST -> HEAD_SHAPE_EAST;
        };
    }
    
    @Override
    public MirrorPart.MirrorType getMirrorType() {
        return MirrorPart.MirrorType.TELL_MIRROR;
    }
    
}
