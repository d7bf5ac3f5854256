// Stand-in for Modern Life's LightBulbBlock: a lamp block whose use succeeds on the client and is consumed on the server.
package com.dairymoose.modernlife.blocks;

import java.util.function.ToIntFunction;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class LightBulbBlock extends Block {
    public LightBulbBlock(Properties properties, ToIntFunction<BlockState> lightLevel, StatePredicate emissiveRendering) {
        super(properties);
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        return level.f_46443_ ? InteractionResult.SUCCESS : InteractionResult.CONSUME;
    }
}
