// Stand-in for Minecraft's LevelWriter: setBlock and destroyBlock, with the game's 512 steps of recursion.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public interface LevelWriter {
    boolean setBlock(BlockPos pos, BlockState state, int flags, int recursionLeft);

    boolean destroyBlock(BlockPos pos, boolean drop, int recursionLeft);

    default boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        return setBlock(pos, state, flags, 512);
    }

    default boolean m_46961_(BlockPos pos, boolean drop) {
        return destroyBlock(pos, drop, 512);
    }
}
