package com.renritec.modernlifepatch.utils;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public final class ShapeUtil {

    /**
     * Java hands the shapes in by value, so the turned shapes come back in the array, in the order
     * north, east, south, west; the values passed for east, south and west are not read.
     */
    public static VoxelShape[] initializeByNorth(final VoxelShape NORTH_SHAPE, VoxelShape EAST_SHAPE, VoxelShape SOUTH_SHAPE, VoxelShape WEST_SHAPE) {
        EAST_SHAPE = RotateVoxelShapeClockwise(NORTH_SHAPE);
        SOUTH_SHAPE = RotateVoxelShapeClockwise(EAST_SHAPE);
        WEST_SHAPE = RotateVoxelShapeClockwise(SOUTH_SHAPE);
        return new VoxelShape[]{NORTH_SHAPE, EAST_SHAPE, SOUTH_SHAPE, WEST_SHAPE};
    }

    public  static VoxelShape RotateVoxelShapeClockwise(VoxelShape in) {
        List<VoxelShape> generatedShapes = new ArrayList<>();
        // Each box is rotated separately, then the results are merged below.
        in.m_83286_((minX , minY , minZ , maxX , maxY , maxZ) -> {
            // A quarter turn maps x to 1-z and z to x; e.g. box x 0..0.5, z 0.25..1 becomes x
            // 0..0.75, z 0..0.5.
            generatedShapes.add(Shapes.m_83048_(1-maxZ, minY, minX, 1 - minZ, maxY, maxX));
        });


        // An input with no boxes returns early, empty, since the merge needs a first element.
        if (generatedShapes.isEmpty()) {
            return Shapes.m_83040_();
        }
        VoxelShape out = generatedShapes.get(0);
        for (int i = 1; i < generatedShapes.size() ;++i) {
            VoxelShape shape = generatedShapes.get(i);
            out = Shapes.m_83110_(out, shape);
        }
        out.m_83296_();
        return out;
    }
}
