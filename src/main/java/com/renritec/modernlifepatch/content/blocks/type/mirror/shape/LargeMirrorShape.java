/*
 * Supplies the shape for each of the four LARGE_MIRROR parts in each horizontal facing. One north
 * shape per part is built once, the static block derives east, south and west from it, and
 * getShapeByPart picks the part's set and then the facing's entry. Vertical facings get the shape
 * from Shapes.m_83040_(). All four north shapes are built from the same six numbers, so every part
 * currently returns an equal shape for a given facing.
 */
package com.renritec.modernlifepatch.content.blocks.type.mirror.shape;

import com.renritec.modernlifepatch.content.blocks.type.mirror.MirrorPart;
import com.renritec.modernlifepatch.utils.ShapeUtil;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class LargeMirrorShape implements IMirrorShape {
    /**
     * Base shape for FOOT_LEFT, and also the one getDefaultShape returns; the other three north
     * fields repeat these arguments.
     */
    public static final VoxelShape FOOT_LEFT_SHAPE_NORTH = Block.m_49796_(0.0, 0.0, 0.0, 16.0, 16.0, 1.1);
    public static final VoxelShape FOOT_LEFT_SHAPE_SOUTH;
    public static final VoxelShape FOOT_LEFT_SHAPE_WEST;
    public static final VoxelShape FOOT_LEFT_SHAPE_EAST;

    public static final VoxelShape FOOT_RIGHT_SHAPE_NORTH = Block.m_49796_(0.0, 0.0, 0.0, 16.0, 16.0, 1.1);
    public static final VoxelShape FOOT_RIGHT_SHAPE_SOUTH;
    public static final VoxelShape FOOT_RIGHT_SHAPE_WEST;
    public static final VoxelShape FOOT_RIGHT_SHAPE_EAST;

    public static final VoxelShape HEAD_LEFT_SHAPE_NORTH = Block.m_49796_(0.0, 0.0, 0.0, 16.0, 16.0, 1.1);
    public static final VoxelShape HEAD_LEFT_SHAPE_SOUTH;
    public static final VoxelShape HEAD_LEFT_SHAPE_WEST;
    public static final VoxelShape HEAD_LEFT_SHAPE_EAST;

    public static final VoxelShape HEAD_RIGHT_SHAPE_NORTH = Block.m_49796_(0.0, 0.0, 0.0, 16.0, 16.0, 1.1);
    public static final VoxelShape HEAD_RIGHT_SHAPE_SOUTH;
    public static final VoxelShape HEAD_RIGHT_SHAPE_WEST;
    public static final VoxelShape HEAD_RIGHT_SHAPE_EAST;

    // Each facing is the previous one turned clockwise: north, east, south, west
    static {
        // These assignments must stay in this order, because each reads the field set on the line
        // before and a blank static final cannot be read before it is assigned.
        FOOT_LEFT_SHAPE_EAST = ShapeUtil.RotateVoxelShapeClockwise(FOOT_LEFT_SHAPE_NORTH);
        FOOT_LEFT_SHAPE_SOUTH = ShapeUtil.RotateVoxelShapeClockwise(FOOT_LEFT_SHAPE_EAST);
        FOOT_LEFT_SHAPE_WEST = ShapeUtil.RotateVoxelShapeClockwise(FOOT_LEFT_SHAPE_SOUTH);
        FOOT_RIGHT_SHAPE_EAST = ShapeUtil.RotateVoxelShapeClockwise(FOOT_RIGHT_SHAPE_NORTH);
        FOOT_RIGHT_SHAPE_SOUTH = ShapeUtil.RotateVoxelShapeClockwise(FOOT_RIGHT_SHAPE_EAST);
        FOOT_RIGHT_SHAPE_WEST = ShapeUtil.RotateVoxelShapeClockwise(FOOT_RIGHT_SHAPE_SOUTH);
        HEAD_LEFT_SHAPE_EAST = ShapeUtil.RotateVoxelShapeClockwise(HEAD_LEFT_SHAPE_NORTH);
        HEAD_LEFT_SHAPE_SOUTH = ShapeUtil.RotateVoxelShapeClockwise(HEAD_LEFT_SHAPE_EAST);
        HEAD_LEFT_SHAPE_WEST = ShapeUtil.RotateVoxelShapeClockwise(HEAD_LEFT_SHAPE_SOUTH);
        HEAD_RIGHT_SHAPE_EAST = ShapeUtil.RotateVoxelShapeClockwise(HEAD_RIGHT_SHAPE_NORTH);
        HEAD_RIGHT_SHAPE_SOUTH = ShapeUtil.RotateVoxelShapeClockwise(HEAD_RIGHT_SHAPE_EAST);
        HEAD_RIGHT_SHAPE_WEST = ShapeUtil.RotateVoxelShapeClockwise(HEAD_RIGHT_SHAPE_SOUTH);
    }

    @Override
    public VoxelShape getDefaultShape(Direction dir) {
        return switch (dir){
            case DOWN, UP -> Shapes.m_83040_();
            case NORTH -> FOOT_LEFT_SHAPE_NORTH;
            case SOUTH -> FOOT_LEFT_SHAPE_SOUTH;
            case WEST -> FOOT_LEFT_SHAPE_WEST;
            case EAST -> FOOT_LEFT_SHAPE_EAST;
        };
    }

    @Override
    public VoxelShape getShapeByPart(Direction dir, MirrorPart part) {
        // Only FOOT_LEFT, FOOT_RIGHT, HEAD_LEFT and HEAD_RIGHT pass; HEAD, for example, is
        // TELL_MIRROR and throws IllegalArgumentException here.
        if(!testIsRightPart(part)){
            throw new IllegalArgumentException("Not a right part in mirror shape");
        }
        // FOOT_LEFT reuses getDefaultShape, so changing the default set changes this part too.
        if(part == MirrorPart.FOOT_LEFT){
            return this.getDefaultShape(dir);
        }
        if(part == MirrorPart.FOOT_RIGHT){
            return switch (dir){
                case DOWN, UP -> Shapes.m_83040_();
                case NORTH -> FOOT_RIGHT_SHAPE_NORTH;
                case SOUTH -> FOOT_RIGHT_SHAPE_SOUTH;
                case WEST -> FOOT_RIGHT_SHAPE_WEST;
                case EAST -> FOOT_RIGHT_SHAPE_EAST;
            };
        }
        if(part == MirrorPart.HEAD_LEFT){
            return switch (dir){
                case DOWN, UP -> Shapes.m_83040_();
                case NORTH -> HEAD_LEFT_SHAPE_NORTH;
                case SOUTH -> HEAD_LEFT_SHAPE_SOUTH;
                case WEST -> HEAD_LEFT_SHAPE_WEST;
                case EAST -> HEAD_LEFT_SHAPE_EAST;
            };
        }
        // Only HEAD_RIGHT can reach this point, since the check above limits part to four
        // LARGE_MIRROR values and three were handled; for example, HEAD_RIGHT with SOUTH yields
        // HEAD_RIGHT_SHAPE_SOUTH.
        return switch (dir){
            case DOWN, UP -> Shapes.m_83040_();
            case  NORTH -> HEAD_RIGHT_SHAPE_NORTH;
            case SOUTH -> HEAD_RIGHT_SHAPE_SOUTH;
            case WEST -> HEAD_RIGHT_SHAPE_WEST;
            case EAST -> HEAD_RIGHT_SHAPE_EAST;
        };
    }

    @Override
    public MirrorPart.MirrorType getMirrorType() {
        return MirrorPart.MirrorType.LARGE_MIRROR;
    }
}
