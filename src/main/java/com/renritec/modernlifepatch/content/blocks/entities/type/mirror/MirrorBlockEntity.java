/*
 * Gives mirror blocks a block entity bound to the registered MIRROR type. It holds no state beyond
 * what BlockEntity itself stores.
 */
package com.renritec.modernlifepatch.content.blocks.entities.type.mirror;

import com.renritec.modernlifepatch.content.blocks.entities.ModBlockEntityType;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class MirrorBlockEntity extends BlockEntity {
    /**
     * Reads the type from ModBlockEntityType.MIRROR, so an instance can be built only after that
     * type is registered.
     */
    public MirrorBlockEntity(BlockPos pPos, BlockState pBlockState) {
        super(ModBlockEntityType.MIRROR.get(), pPos, pBlockState);
    }
}
