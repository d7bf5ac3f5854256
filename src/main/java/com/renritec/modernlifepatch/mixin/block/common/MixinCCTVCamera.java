/*
 * Replaces the CCTV camera's getShape result with one of four fixed VoxelShapes, selected by
 * CCTVCameraBlock.FACING in the block state. The static initializer assembles the south shape once
 * from eight m_49796_ pieces in three groups. The other three facings are produced from it by
 * chained ModernLifeUtil.RotateVoxelShapeClockwise calls. The handler is injected at the head of
 * getShape, and setting the return value cancels the target method; position, getter and collision
 * context are ignored.
 */
package com.renritec.modernlifepatch.mixin.block.common;

import com.dairymoose.modernlife.blocks.CCTVCameraBlock;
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

@Mixin(CCTVCameraBlock.class)
public class MixinCCTVCamera {
    @Unique
    private static final VoxelShape SHAPE_N;
    @Unique
    private static final VoxelShape SHAPE_E;
    @Unique
    private static final VoxelShape SHAPE_S;
    @Unique
    private static final VoxelShape SHAPE_W;

    static {
        // The first inner stream folds three pieces, one piece stands alone, and the second inner
        // stream folds four pieces. The outer reduce then folds those three results with the same
        // Shapes.m_83113_ and BooleanOp.f_82695_ call. Every stream is non-empty, so each get()
        // has a value. Every z bound carries a 0.00138 offset; for example, the lone piece spans z
        // 0.00138 to 1.00138.
        SHAPE_S = Stream.of(
                Stream.of(Block.m_49796_(7.0, 7.0, 1.00138, 9.0, 8.0, 4.00138),
                        Block.m_49796_(7.0, 4.0, 1.00138, 7.0, 7.0, 5.00138),
                        Block.m_49796_(9.0, 4.0, 1.00138, 9.0, 7.0, 5.00138)).reduce((first, second) -> Shapes.m_83113_(first, second, BooleanOp.f_82695_)).get(),
                Block.m_49796_(6.0, 4.0, 0.00138, 10.0, 9.0, 1.00138),
                Stream.of(Block.m_49796_(6.0, 7.0, 3.00138, 10.0, 11.0, 9.00138)
                        , Block.m_49796_(6.0, 9.0, 9.00138, 6.0, 11.0, 11.00138),
                        Block.m_49796_(10.0, 9.0, 9.00138, 10.0, 11.0, 11.00138),
                        Block.m_49796_(6.0, 11.0, 9.00138, 10.0, 11.0, 11.00138)).reduce((first, second) -> Shapes.m_83113_(first, second, BooleanOp.f_82695_)).get()
        ).reduce((first, second) -> Shapes.m_83113_(first, second, BooleanOp.f_82695_)).get();
        // Each rotation takes the field assigned just before it, south to west to north to east,
        // so this order must be kept.
        SHAPE_W = ModernLifeUtil.RotateVoxelShapeClockwise(SHAPE_S);
        SHAPE_N = ModernLifeUtil.RotateVoxelShapeClockwise(SHAPE_W);
        SHAPE_E = ModernLifeUtil.RotateVoxelShapeClockwise(SHAPE_N);
    }
    @Inject(method = "getShape", at = @At("HEAD"), cancellable = true)
    public void getShape(BlockState state, BlockGetter getter, BlockPos pos, CollisionContext context, CallbackInfoReturnable<VoxelShape> cir) {
        switch(state.m_61143_(CCTVCameraBlock.FACING)) {
            case SOUTH:
                cir.setReturnValue(SHAPE_S);
                break;
            case EAST:
                cir.setReturnValue(SHAPE_E);
                break;
            case WEST:
                cir.setReturnValue(SHAPE_W);
                break;
            // NORTH and every other unmatched value get SHAPE_N.
            default:
                cir.setReturnValue(SHAPE_N);
        }
    }
}
