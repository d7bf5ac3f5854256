/*
 * Replaces the toilet's getShape result with one of four VoxelShape constants, chosen by the
 * state's f_54117_ value. The static initializer merges six pieces into a south-facing shape, then
 * derives west, north and east in turn through ModernLifeUtil.RotateVoxelShapeClockwise. The
 * handler is injected at the head of getShape and sets a return value, which cancels the target
 * method. Pos, getter and context play no part, so every toilet with the same facing gets the same
 * shape.
 */
package com.renritec.modernlifepatch.mixin.block.bathroom;

import com.dairymoose.modernlife.blocks.StandardHorizontalBlock;
import com.dairymoose.modernlife.blocks.ToiletBlock;
import com.dairymoose.modernlife.util.ModernLifeUtil;

import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.SimpleWaterloggedBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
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

@Mixin(ToiletBlock.class)
public abstract class MixinToilet extends StandardHorizontalBlock implements SimpleWaterloggedBlock, EntityBlock {
    /**
     * Forwards properties to StandardHorizontalBlock, as Java requires a superclass constructor
     * call.
     */
    public MixinToilet(BlockBehaviour.Properties properties) {super(properties);}
    @Unique
    private static final VoxelShape SHAPE_N;
    @Unique
    private static final VoxelShape SHAPE_E;
    @Unique
    private static final VoxelShape SHAPE_S;
    @Unique
    private static final VoxelShape SHAPE_W;
    
    static {
        // reduce folds the six m_49796_ pieces pairwise through Shapes.m_83113_ with
        // BooleanOp.f_82695_. The stream is never empty, so get() always finds a value. Five
        // pieces start at y 3.99 or -0.01 rather than whole numbers; for example, the lowest spans
        // y -0.01 to 3.99 and x 4 to 12.
        SHAPE_S = Stream.of(Block.m_49796_(3, 4, 0, 13, 16, 5),
                        Block.m_49796_(3, 3.99, 5, 5, 7.99, 15),
                        Block.m_49796_(11, 3.99, 5, 13, 7.99, 15),
                        Block.m_49796_(5, 3.99, 5, 11, 7.99, 7),
                        Block.m_49796_(5, 3.99, 13, 11, 7.99, 15),
                        Block.m_49796_(4, -.01, 2, 12, 3.99, 13)
                ).reduce((first, second) -> Shapes.m_83113_(first, second, BooleanOp.f_82695_)).get();
        // Each line rotates the field set on the line above, so the order S, W, N, E must stay.
        SHAPE_W = ModernLifeUtil.RotateVoxelShapeClockwise(SHAPE_S);
        SHAPE_N = ModernLifeUtil.RotateVoxelShapeClockwise(SHAPE_W);
        SHAPE_E = ModernLifeUtil.RotateVoxelShapeClockwise(SHAPE_N);
    }

    @Inject(method = "getShape", at = @At("HEAD"), cancellable = true)
    public void getShape(BlockState state, BlockGetter getter, BlockPos pos, CollisionContext context, CallbackInfoReturnable<VoxelShape> cir) {
        switch(state.m_61143_(f_54117_)) {
            case SOUTH:
                cir.setReturnValue(SHAPE_S);
                break;
            case EAST:
                cir.setReturnValue(SHAPE_E);
                break;
            case WEST:
                cir.setReturnValue(SHAPE_W);
                break;
            // NORTH and any other unlisted value fall back to SHAPE_N.
            default:
                cir.setReturnValue(SHAPE_N);
        }
    }
}
