// Stand-in for Modern Life's StandardHorizontalBlock: a horizontal block whose states carry FACING.
package com.dairymoose.modernlife.blocks;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;

public class StandardHorizontalBlock extends HorizontalDirectionalBlock {
    public StandardHorizontalBlock(Properties properties) {
        super(properties);
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(f_54117_);
    }
}
