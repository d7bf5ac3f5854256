// Stand-in for Modern Life's ShowerHeadBlock: a shower head on a wall, with a full-block outline of its own.
package com.dairymoose.modernlife.blocks;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class ShowerHeadBlock extends AbstractWallBlock implements EntityBlock {
    public ShowerHeadBlock(Properties properties) {
        super(properties);
    }

    /** No block entity is made here; the game lets newBlockEntity answer null. */
    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return null;
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return Shapes.m_83144_();
    }
}
