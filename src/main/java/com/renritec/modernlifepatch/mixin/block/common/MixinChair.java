/*
 * Replaces the chair's getShape result with one of four VoxelShape constants, chosen by the
 * inherited f_54117_ property of the block state. The static initializer merges twelve m_49796_
 * pieces once into the south shape. West, north and east are derived from it by three chained
 * ModernLifeUtil.RotateVoxelShapeClockwise calls. The handler is injected at the head of getShape
 * with cancellable set, so its setReturnValue stops the target method from running, and the result
 * depends only on facing.
 */
package com.renritec.modernlifepatch.mixin.block.common;

import com.dairymoose.modernlife.blocks.ChairBlock;
import com.dairymoose.modernlife.blocks.StandardHorizontalBlock;
import com.dairymoose.modernlife.util.ModernLifeUtil;

import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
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

@Mixin(ChairBlock.class)
public class MixinChair extends StandardHorizontalBlock {
    /**
     * Extending StandardHorizontalBlock lets the switch name f_54117_ without a qualifier; Java
     * then requires this call to a superclass constructor.
     */
    public MixinChair(BlockBehaviour.Properties properties) {super(properties);}
    @Unique
    private static final VoxelShape SHAPE_N;

    @Unique
    private static final VoxelShape SHAPE_E;
    @Unique
    private static final VoxelShape SHAPE_S;
    @Unique
    private static final VoxelShape SHAPE_W;

    static {
        // reduce folds the pieces pairwise through Shapes.m_83113_ with BooleanOp.f_82695_, and
        // get() always succeeds because the stream holds twelve items. Four pieces sit at the
        // corners, with x and z each 2 to 4 or 12 to 14 and y 0 to 7. Three pieces reach above 16:
        // one to y 25 and two to y 24.
        SHAPE_S =
                Stream.of(Block.m_49796_(2, 7, 2, 14, 10, 14),
                        Block.m_49796_(4, 10, 13, 12, 25, 13),
                        Block.m_49796_(2, 10, 12, 4, 24, 14),
                        Block.m_49796_(12, 10, 12, 14, 24, 14),
                        Block.m_49796_(4, 2, 3, 12, 4, 3),
                        Block.m_49796_(4, 2, 13, 12, 4, 13),
                        Block.m_49796_(13, 2, 4, 13, 4, 12),
                        Block.m_49796_(3, 2, 4, 3, 4, 12),
                        Block.m_49796_(12, 0, 2, 14, 7, 4),
                        Block.m_49796_(2, 0, 2, 4, 7, 4),
                        Block.m_49796_(2, 0, 12, 4, 7, 14),
                        Block.m_49796_(12, 0, 12, 14, 7, 14)
                ).reduce((first, second) -> Shapes.m_83113_(first, second, BooleanOp.f_82695_)).get();

        // Keep this order, because each line rotates the shape assigned on the line before.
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
            // NORTH and any unmatched value use SHAPE_N.
            default:
                cir.setReturnValue(SHAPE_N);
        }
    }
}
