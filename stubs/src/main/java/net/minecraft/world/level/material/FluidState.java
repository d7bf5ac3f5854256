// Stand-in for Minecraft's FluidState: the fluid in a cell, and the block it leaves when the cell's block goes.
package net.minecraft.world.level.material;

import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public record FluidState(Fluid m_76152_) {
    public boolean isEmpty() { return m_76152_ == Fluids.f_76191_; }

    public BlockState createLegacyBlock() {
        return (isEmpty() ? Blocks.f_50016_ : Blocks.WATER).m_49966_();
    }
}
