// Stand-in for Minecraft's LevelAccessor.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.material.Fluid;

public interface LevelAccessor extends LevelReader, LevelWriter {
    boolean m_5776_();

    void m_6289_(BlockPos pos, Block block);

    void m_186469_(BlockPos pos, Fluid fluid, int delay);
}
