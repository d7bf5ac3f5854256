/*
 * Replaces the coffee mug block's shape lookup. A cancellable injection at the head of getShape
 * sets one of four prebuilt shapes, chosen by the state's facing value, so the block's own
 * getShape body never runs. Only the north shape is built from pieces; the other three come from
 * rotating it clockwise once, twice and three times when the class initializes.
 */
package com.renritec.modernlifepatch.mixin.block.common;

import com.dairymoose.modernlife.blocks.CoffeeMugBlock;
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

@Mixin(value = CoffeeMugBlock.class)
public class MixinCoffeeMug extends StandardHorizontalBlock {


    /**
     * Java requires this because the class extends StandardHorizontalBlock; it just forwards the
     * properties.
     */
    public MixinCoffeeMug(BlockBehaviour.Properties properties) {
        super(properties);
    }

    /**
     * Four walls 5 units tall enclose x 6 to 10 and z 6 to 10, and a 1-unit floor fills x 7 to 9,
     * z 7 to 9. The stream is never empty, so get() after reduce cannot throw.
     */
    @Unique
    private static final VoxelShape SHAPE_N = Stream.of(
            Block.m_49796_(7.0, 0.0, 9.0, 9.0, 5.0, 10.0),
            Block.m_49796_(7.0, 0.0, 6.0, 9.0, 5.0, 7.0),
            Block.m_49796_(7.0, 0.0, 7.0, 9.0, 1.0, 9.0),
            Block.m_49796_(6.0, 0.0, 6.0, 7.0, 5.0, 10.0),
            Block.m_49796_(9.0, 0.0, 6.0, 10.0, 5.0, 10.0)
    ).reduce((v1, v2) -> Shapes.m_83113_(v1, v2, BooleanOp.f_82695_)).get();
    /**
     * Each rotated field reads the one declared just above it, so these static fields must keep
     * this order.
     */
    @Unique
    private static final VoxelShape SHAPE_E = ModernLifeUtil.RotateVoxelShapeClockwise(SHAPE_N);
    @Unique
    private static final VoxelShape SHAPE_S = ModernLifeUtil.RotateVoxelShapeClockwise(SHAPE_E);
    @Unique
    private static final VoxelShape SHAPE_W = ModernLifeUtil.RotateVoxelShapeClockwise(SHAPE_S);

    @Inject(method = "getShape", at = @At("HEAD"), cancellable = true)
    public void getShape(BlockState bs, BlockGetter reader, BlockPos pos, CollisionContext sel, CallbackInfoReturnable<VoxelShape> cir) {
        // Any value other than SOUTH, EAST or WEST, including NORTH, falls to the default and gets
        // SHAPE_N.
        switch (bs.m_61143_(f_54117_)) {
            case SOUTH:
                cir.setReturnValue(SHAPE_S);
                break;
            case EAST:
                cir.setReturnValue(SHAPE_E);
                break;
            case WEST:
                cir.setReturnValue(SHAPE_W);
                break;
            default: {
                cir.setReturnValue(SHAPE_N);
                break;
            }
        }
    }
}
