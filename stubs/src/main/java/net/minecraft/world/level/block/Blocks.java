// Stand-in for Minecraft's Blocks: air, stone, glass, the barrier, and water as a block.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;

public final class Blocks {
    public static final Block f_50016_ = new Block(BlockBehaviour.Properties.of().air());
    public static final Block f_50069_ = new Block(BlockBehaviour.Properties.of());
    public static final Block f_50058_ = new Block(BlockBehaviour.Properties.of().notSolid());
    public static final Block f_50375_ = new Block(BlockBehaviour.Properties.of());
    /**
     * Always a still source fluid; Minecraft's water is a LiquidBlock whose level varies.
     */
    public static final Block WATER = new Block(BlockBehaviour.Properties.of().replaceable()) {
        @Override
        public FluidState m_5888_(BlockState state) { return Fluids.f_76193_.m_76068_(false); }
    };
}
