/*
 * Supplies the shape for each of the six MASSIVE_MIRROR parts, H00 to H02 and F10 to F12, in each
 * horizontal facing. Each part gets one north shape, and the static block rotates it into east,
 * south and west. getShapeByPart chooses the part's four shapes and passes them to N_S_W_E, which
 * picks one by facing. All six north shapes use identical arguments, so the parts currently differ
 * only by field, not by geometry.
 */
package com.renritec.modernlifepatch.content.blocks.type.mirror.shape;

import com.renritec.modernlifepatch.content.blocks.type.mirror.MirrorPart;
import com.renritec.modernlifepatch.utils.ShapeUtil;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.Contract;
import org.jetbrains.annotations.NotNull;

public class MassiveMirrorShape implements IMirrorShape {
    /**
     * F11 is the part getDefaultShape falls back to; its fields are declared in the order south,
     * east, west, unlike the others, which does not matter because the static block sets each one
     * by name.
     */
    public static final VoxelShape F11_SHAPE_NORTH = Block.m_49796_(0.0, 0.0, 0.0, 16.0, 16.0, 1.1);
    public static final VoxelShape F11_SHAPE_SOUTH;
    public static final VoxelShape F11_SHAPE_EAST;
    public static final VoxelShape F11_SHAPE_WEST;

    public static final VoxelShape F10_SHAPE_NORTH = Block.m_49796_(0.0, 0.0, 0.0, 16.0, 16.0, 1.1);
    public static final VoxelShape F10_SHAPE_SOUTH;
    public static final VoxelShape F10_SHAPE_WEST;
    public static final VoxelShape F10_SHAPE_EAST;

    public static final VoxelShape F12_SHAPE_NORTH = Block.m_49796_(0.0, 0.0, 0.0, 16.0, 16.0, 1.1);
    public static final VoxelShape F12_SHAPE_SOUTH;
    public static final VoxelShape F12_SHAPE_WEST;
    public static final VoxelShape F12_SHAPE_EAST;

    public static final VoxelShape H01_SHAPE_NORTH = Block.m_49796_(0.0, 0.0, 0.0, 16.0, 16.0, 1.1);
    public static final VoxelShape H01_SHAPE_SOUTH;
    public static final VoxelShape H01_SHAPE_WEST;
    public static final VoxelShape H01_SHAPE_EAST;

    public static final VoxelShape H00_SHAPE_NORTH = Block.m_49796_(0.0, 0.0, 0.0, 16.0, 16.0, 1.1);
    public static final VoxelShape H00_SHAPE_SOUTH;
    public static final VoxelShape H00_SHAPE_WEST;
    public static final VoxelShape H00_SHAPE_EAST;

    public static final VoxelShape H02_SHAPE_NORTH = Block.m_49796_(0.0, 0.0, 0.0, 16.0, 16.0, 1.1);
    public static final VoxelShape H02_SHAPE_SOUTH;
    public static final VoxelShape H02_SHAPE_WEST;
    public static final VoxelShape H02_SHAPE_EAST;

    // Each facing is the previous one turned clockwise: north, east, south, west
    static {
        // Within each part, these lines must keep this order because each reads the field assigned
        // just before it; the groups for different parts can be reordered freely.
        F11_SHAPE_EAST = ShapeUtil.RotateVoxelShapeClockwise(F11_SHAPE_NORTH);
        F11_SHAPE_SOUTH = ShapeUtil.RotateVoxelShapeClockwise(F11_SHAPE_EAST);
        F11_SHAPE_WEST = ShapeUtil.RotateVoxelShapeClockwise(F11_SHAPE_SOUTH);
        F10_SHAPE_EAST = ShapeUtil.RotateVoxelShapeClockwise(F10_SHAPE_NORTH);
        F10_SHAPE_SOUTH = ShapeUtil.RotateVoxelShapeClockwise(F10_SHAPE_EAST);
        F10_SHAPE_WEST = ShapeUtil.RotateVoxelShapeClockwise(F10_SHAPE_SOUTH);
        F12_SHAPE_EAST = ShapeUtil.RotateVoxelShapeClockwise(F12_SHAPE_NORTH);
        F12_SHAPE_SOUTH = ShapeUtil.RotateVoxelShapeClockwise(F12_SHAPE_EAST);
        F12_SHAPE_WEST = ShapeUtil.RotateVoxelShapeClockwise(F12_SHAPE_SOUTH);
        H01_SHAPE_EAST = ShapeUtil.RotateVoxelShapeClockwise(H01_SHAPE_NORTH);
        H01_SHAPE_SOUTH = ShapeUtil.RotateVoxelShapeClockwise(H01_SHAPE_EAST);
        H01_SHAPE_WEST = ShapeUtil.RotateVoxelShapeClockwise(H01_SHAPE_SOUTH);
        H00_SHAPE_EAST = ShapeUtil.RotateVoxelShapeClockwise(H00_SHAPE_NORTH);
        H00_SHAPE_SOUTH = ShapeUtil.RotateVoxelShapeClockwise(H00_SHAPE_EAST);
        H00_SHAPE_WEST = ShapeUtil.RotateVoxelShapeClockwise(H00_SHAPE_SOUTH);
        H02_SHAPE_EAST = ShapeUtil.RotateVoxelShapeClockwise(H02_SHAPE_NORTH);
        H02_SHAPE_SOUTH = ShapeUtil.RotateVoxelShapeClockwise(H02_SHAPE_EAST);
        H02_SHAPE_WEST = ShapeUtil.RotateVoxelShapeClockwise(H02_SHAPE_SOUTH);
    }

    @Override
    public VoxelShape getDefaultShape(@NotNull Direction dir) {
        return switch (dir){
            case DOWN, UP ->
                    Shapes.m_83040_();
            case NORTH -> F11_SHAPE_NORTH;
            case SOUTH -> F11_SHAPE_SOUTH;
            case WEST -> F11_SHAPE_WEST;
            case EAST -> F11_SHAPE_EAST;
        };
    }

    @Override
    public VoxelShape getShapeByPart(Direction dir, MirrorPart part) {
        // Rejects any part whose type is not MASSIVE_MIRROR, such as SINGLE or HEAD_LEFT, with
        // IllegalArgumentException before the switch runs.
        if(!testIsRightPart(part)){
            throw new IllegalArgumentException("Not a right part in mirror shape");
        }
        // The switch needs a default because the six cases do not cover all thirteen MirrorPart
        // constants, though after the check above only these six can arrive. For example, F12 with
        // WEST passes F12's four shapes and yields F12_SHAPE_WEST.
        return switch (part){
            case H00 -> this.N_S_W_E(dir, H00_SHAPE_NORTH, H00_SHAPE_SOUTH, H00_SHAPE_WEST, H00_SHAPE_EAST);
            case H01 -> this.N_S_W_E(dir, H01_SHAPE_NORTH, H01_SHAPE_SOUTH, H01_SHAPE_WEST, H01_SHAPE_EAST);
            case H02 -> this.N_S_W_E(dir, H02_SHAPE_NORTH, H02_SHAPE_SOUTH, H02_SHAPE_WEST, H02_SHAPE_EAST);
            case F10 -> this.N_S_W_E(dir, F10_SHAPE_NORTH, F10_SHAPE_SOUTH, F10_SHAPE_WEST, F10_SHAPE_EAST);
            case F11 -> this.N_S_W_E(dir, F11_SHAPE_NORTH, F11_SHAPE_SOUTH, F11_SHAPE_WEST, F11_SHAPE_EAST);
            case F12 -> this.N_S_W_E(dir, F12_SHAPE_NORTH, F12_SHAPE_SOUTH, F12_SHAPE_WEST, F12_SHAPE_EAST);
            default -> throw new IllegalStateException("Unexpected value: " + part);
        };
    }
    @Contract(pure = true)
    private VoxelShape N_S_W_E(@NotNull Direction dir, VoxelShape N, VoxelShape S, VoxelShape W, VoxelShape E) {
        // Covers all six Direction constants, so no default is needed; DOWN and UP return
        // Shapes.m_83040_() regardless of the shapes passed.
        return switch (dir) {
            case DOWN, UP -> Shapes.m_83040_();
            case NORTH -> N;
            case SOUTH -> S;
            case WEST -> W;
            case EAST -> E;
        };
    }

    @Override
    public MirrorPart.MirrorType getMirrorType() {
        return MirrorPart.MirrorType.MASSIVE_MIRROR;
    }

}
