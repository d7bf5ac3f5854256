/*
 * Replaces the arrow slit's getShape result with a per-facing VoxelShape, picked by the state's
 * WallSocketBlock.FACING value. The static initializer merges four pieces once into the south
 * shape. West, north and east follow from repeated ModernLifeUtil.RotateVoxelShapeClockwise calls.
 * The head injection sets the return value on a cancellable callback, so the target method's body
 * is skipped on every call.
 */
package com.renritec.modernlifepatch.mixin.block.common;

import com.dairymoose.modernlife.blocks.ArrowSlitBlock;
import com.dairymoose.modernlife.blocks.WallSocketBlock;
import com.dairymoose.modernlife.util.ModernLifeUtil;

import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.BooleanOp;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(ArrowSlitBlock.class)
public class MixinArrowSlit {
    @Unique
    private static final VoxelShape SHAPE_N;
    @Unique
    private static final VoxelShape SHAPE_E;
    @Unique
    private static final VoxelShape SHAPE_S;
    @Unique
    private static final VoxelShape SHAPE_W;
    static {
        // All four pieces share z 12 to 16. Their x and y ranges are 0-16 by 0-6, 10-16 by 6-14,
        // 0-16 by 14-16 and 0-6 by 6-14, so no piece covers x 6 to 10, y 6 to 14. The stream is
        // non-empty, so get() has a value.
        SHAPE_S = Stream.of(Block.m_49796_(0, 0, 12, 16, 6, 16),
                Block.m_49796_(10, 6, 12, 16, 14, 16),
                Block.m_49796_(0, 14, 12, 16, 16, 16),
                Block.m_49796_(0, 6, 12, 6, 14, 16)
        ).reduce((first, second) -> Shapes.m_83113_(first, second, BooleanOp.f_82695_)).get();
        // Each rotated shape reads the field set on the line before, so the order S, W, N, E must
        // be kept.
        SHAPE_W = ModernLifeUtil.RotateVoxelShapeClockwise(SHAPE_S);
        SHAPE_N = ModernLifeUtil.RotateVoxelShapeClockwise(SHAPE_W);
        SHAPE_E = ModernLifeUtil.RotateVoxelShapeClockwise(SHAPE_N);

    }
    @Inject(method = "getShape", at = @At("HEAD"), cancellable = true)
    public void getShape(BlockState state, BlockGetter getter, BlockPos pos, CollisionContext context, CallbackInfoReturnable<VoxelShape> cir) {
        switch(state.m_61143_(WallSocketBlock.FACING)) {
            case SOUTH:
                cir.setReturnValue(SHAPE_S);
                break;
            case EAST:
                cir.setReturnValue(SHAPE_E);
                break;
            case WEST:
                cir.setReturnValue(SHAPE_W);
                break;
            // NORTH, and any value not matched above, uses SHAPE_N.
            default:
                cir.setReturnValue(SHAPE_N);
        }
    }
}
