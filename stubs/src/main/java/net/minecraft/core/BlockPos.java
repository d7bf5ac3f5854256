// Stand-in for Minecraft's BlockPos: an immutable block position.
package net.minecraft.core;

/**
 * Final and standalone here; Minecraft's BlockPos extends Vec3i and has a mutable subclass.
 */
public final class BlockPos {
    private final int x, y, z;

    public BlockPos(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public int getX() { return x; }
    public int getY() { return y; }
    public int getZ() { return z; }

    public BlockPos m_121945_(Direction direction) {
        return new BlockPos(x + direction.getStepX(), y + direction.getStepY(), z + direction.getStepZ());
    }

    public BlockPos m_7494_() { return m_121945_(Direction.UP); }

    public BlockPos m_7495_() { return m_121945_(Direction.DOWN); }

    @Override
    public boolean equals(Object o) {
        return o instanceof BlockPos p && p.x == x && p.y == y && p.z == z;
    }

    @Override
    public int hashCode() { return (y + z * 31) * 31 + x; }

    @Override
    public String toString() { return "BlockPos{x=" + x + ", y=" + y + ", z=" + z + "}"; }
}
