/*
 * Supplies the shape of the single-block COMMON_MIRROR in each horizontal facing, built once and
 * rotated from a north shape. getShapeByPart accepts only SINGLE and returns the same result as
 * getDefaultShape.
 */
package com.renritec.modernlifepatch.content.blocks.type.mirror.shape;

import com.renritec.modernlifepatch.content.blocks.type.mirror.MirrorPart;
import com.renritec.modernlifepatch.utils.ShapeUtil;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class MirrorShape implements IMirrorShape {
    /**
     * Unlike the other mirror shapes, whose z arguments are 0.0 and 1.1, this one uses 0.099 and
     * 1.099.
     */
    public static final VoxelShape SHAPE_NORTH = Block.m_49796_(0.0, 0.0, 0.099, 16.0, 16.0, 1.099);
    public static final VoxelShape SHAPE_SOUTH;
    /**
     * This is computed in its field initializer, which runs before the static block below because
     * static initializers execute in source order; the block then relies on it already being set.
     */
    public static final VoxelShape SHAPE_EAST = ShapeUtil.RotateVoxelShapeClockwise(SHAPE_NORTH);
    public static final VoxelShape SHAPE_WEST;

    // Each facing is the previous one turned clockwise: north, east, south, west
    static {
        SHAPE_SOUTH = ShapeUtil.RotateVoxelShapeClockwise(SHAPE_EAST);
        SHAPE_WEST = ShapeUtil.RotateVoxelShapeClockwise(SHAPE_SOUTH);
    }

    @Override
    public VoxelShape getDefaultShape(Direction dir) {
        return switch (dir){
            case DOWN, UP ->
                    Shapes.m_83040_();
            case NORTH -> SHAPE_NORTH;
            case SOUTH -> SHAPE_SOUTH;
            case WEST -> SHAPE_WEST;
            case EAST -> SHAPE_EAST;
        };
    }

    @Override
    public VoxelShape getShapeByPart(Direction dir, MirrorPart part) {
        if(!testIsRightPart(part)){
            throw new IllegalArgumentException("Not a right part in mirror shape");
        }
        return this.getDefaultShape(dir);
    }

    @Override
    public MirrorPart.MirrorType getMirrorType() {
        return MirrorPart.MirrorType.COMMON_MIRROR;
    }
}
