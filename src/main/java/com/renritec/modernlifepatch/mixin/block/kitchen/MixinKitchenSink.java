/*
 * Replaces the outline shape of the kitchen sink block with a detailed south-facing model and
 * three rotated copies. Eleven boxes are merged into one shape when the class loads. The west,
 * north and east shapes come from it by successive clockwise turns. The head injection on getShape
 * then returns the copy that matches the state's facing value. Every switch branch sets a return
 * value, so the block's original getShape body is never reached.
 */
package com.renritec.modernlifepatch.mixin.block.kitchen;

import com.dairymoose.modernlife.blocks.KitchenSinkBlock;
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

@Mixin(KitchenSinkBlock.class)
public class MixinKitchenSink extends StandardHorizontalBlock {
    public MixinKitchenSink(BlockBehaviour.Properties props) {
        super(props);
    }
    /**
     * Folds the eleven boxes pairwise with Shapes.m_83113_ under BooleanOp.f_82695_. The call to
     * get() cannot fail because the stream is never empty. The last five boxes are a 3-unit-high
     * ring around the 3..13 middle and a 1-unit-high piece filling that middle. The first six sit
     * at heights 3 to 10 within 0..7 of the last axis.
     */
    @Unique
    private static final VoxelShape SHAPE_S = Stream.of(
            Block.m_49796_(4, 3, 0, 12, 5, 3),
            Block.m_49796_(5, 5, 1, 6, 6, 2),
            Block.m_49796_(10, 5, 1, 11, 6, 2),
            Block.m_49796_(7, 5, 0, 9, 8, 2),
            Block.m_49796_(7, 8, 0, 9, 10, 7),
            Block.m_49796_(7, 7, 5, 9, 8, 7),
            Block.m_49796_(0, 0, 13, 16, 3, 16),
            Block.m_49796_(0, 0, 0, 16, 3, 3),
            Block.m_49796_(0, 0, 3, 3, 3, 13),
            Block.m_49796_(13, 0, 3, 16, 3, 13),
            Block.m_49796_(3, 0, 3, 13, 1, 13)
    ).reduce((v1, v2) -> Shapes.m_83113_(v1, v2, BooleanOp.f_82695_)).get();
    @Unique
    private static final VoxelShape SHAPE_E;
    @Unique
    private static final VoxelShape SHAPE_N;
    /**
     * This field must stay below SHAPE_S so that static start-up order finds SHAPE_S already
     * built. The static block after it needs SHAPE_W in turn.
     */
    @Unique
    private static final VoxelShape SHAPE_W = ModernLifeUtil.RotateVoxelShapeClockwise(SHAPE_S);

    // South -> West -> North -> East, each a clockwise turn of the previous one
    static {
        SHAPE_N = ModernLifeUtil.RotateVoxelShapeClockwise(SHAPE_W);
        SHAPE_E = ModernLifeUtil.RotateVoxelShapeClockwise(SHAPE_N);
    }

    @Inject(method = "getShape",at = @At("HEAD"),cancellable = true)
    public void getShape(BlockState bs, BlockGetter reader, BlockPos pos, CollisionContext sel,
                         CallbackInfoReturnable<VoxelShape> cir){
        // Arrow cases do not fall through, so putting default before WEST and SOUTH does not
        // change which shape they get. NORTH, and any facing not named here, gets SHAPE_N.
        switch (bs.m_61143_(f_54117_)) {
            case EAST -> {
                cir.setReturnValue(SHAPE_E);
            }
            default -> {
                cir.setReturnValue(SHAPE_N);
            }
            case WEST -> {
                cir.setReturnValue(SHAPE_W);
            }
            case SOUTH -> {
                cir.setReturnValue(SHAPE_S);
            }
        }
    }
}
