// Stand-in for Modern Life's ModernLifeUtil: turning a shape a quarter clockwise seen from above.
package com.dairymoose.modernlife.util;

import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class ModernLifeUtil {
    /** Each box goes round the block's vertical centre line: north to east, x to 1 - z and z to x. */
    public static VoxelShape RotateVoxelShapeClockwise(VoxelShape shape) {
        VoxelShape[] turned = {Shapes.m_83040_()};
        shape.m_83286_((minX, minY, minZ, maxX, maxY, maxZ) ->
                turned[0] = Shapes.m_83110_(turned[0], Shapes.m_83048_(1 - maxZ, minY, minX, 1 - minZ, maxY, maxX)));
        return turned[0];
    }
}
