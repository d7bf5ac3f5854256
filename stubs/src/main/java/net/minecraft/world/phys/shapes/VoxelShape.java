// Stand-in for Minecraft's VoxelShape: a shape kept as the boxes it was built from, in block units.
package net.minecraft.world.phys.shapes;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class VoxelShape {
    private final List<double[]> boxes;

    VoxelShape(List<double[]> boxes) {
        this.boxes = Collections.unmodifiableList(new ArrayList<>(boxes));
    }

    /** Each box as {minX, minY, minZ, maxX, maxY, maxZ}. */
    public List<double[]> boxes() { return boxes; }

    public boolean isEmpty() { return boxes.isEmpty(); }

    public void m_83286_(Shapes.DoubleLineConsumer action) {
        for (double[] b : boxes) {
            action.consume(b[0], b[1], b[2], b[3], b[4], b[5]);
        }
    }

    public VoxelShape m_83296_() { return new VoxelShape(boxes); }

    @Override
    public String toString() {
        StringBuilder out = new StringBuilder("VoxelShape[");
        boxes.forEach(b -> out.append(java.util.Arrays.toString(b)));
        return out.append(']').toString();
    }
}
