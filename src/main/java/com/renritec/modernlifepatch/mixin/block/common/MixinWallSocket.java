/*
 * Overrides the wall socket's getShape at its head and returns a fixed outline for each FACING
 * value, so the original method body is skipped. Unlike the mug and TV, the base outline here is
 * the south one. West, north and east follow as one, two and three clockwise turns of it.
 */
package com.renritec.modernlifepatch.mixin.block.common;

import com.dairymoose.modernlife.blocks.WallSocketBlock;
import com.dairymoose.modernlife.util.ModernLifeUtil;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = WallSocketBlock.class)
public class MixinWallSocket {

    /**
     * A 6 by 8 plate, 1 unit deep, at x 5 to 11 and y 4 to 12, flush with the z = 0 side.
     */
    @Unique
    private static final VoxelShape SHAPE_S = Block.m_49796_(5.0, 4.0, 0.0, 11.0, 12.0, 1.0);
    /**
     * Each rotation reads the field declared just before it, so the order S, W, N, E must be kept.
     */
    @Unique
    private static final VoxelShape SHAPE_W = ModernLifeUtil.RotateVoxelShapeClockwise(SHAPE_S);
    @Unique
    private static final VoxelShape SHAPE_N = ModernLifeUtil.RotateVoxelShapeClockwise(SHAPE_W);
    @Unique
    private static final VoxelShape SHAPE_E = ModernLifeUtil.RotateVoxelShapeClockwise(SHAPE_N);

    @Inject(method = "getShape", at = @At("HEAD"), cancellable = true)
    public void getShape(BlockState bs, BlockGetter reader, BlockPos pos, CollisionContext sel, CallbackInfoReturnable<VoxelShape> cir) {
        // Values other than SOUTH, EAST and WEST, NORTH among them, return SHAPE_N through the
        // default.
        switch (bs.m_61143_(WallSocketBlock.FACING)) {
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
