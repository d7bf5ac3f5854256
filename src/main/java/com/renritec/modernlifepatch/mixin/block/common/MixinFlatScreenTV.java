/*
 * Substitutes the flat-screen TV's getShape with a cancellable head injection that returns a
 * precomputed outline for the state's facing value. Only the north outline is defined; the east,
 * south and west ones are one, two and three clockwise rotations of it, taken in declaration
 * order.
 */
package com.renritec.modernlifepatch.mixin.block.common;

import com.dairymoose.modernlife.blocks.FlatScreenTvBlock;
import com.dairymoose.modernlife.blocks.StandardHorizontalBlock;
import com.dairymoose.modernlife.util.ModernLifeUtil;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = FlatScreenTvBlock.class)
public class MixinFlatScreenTV extends StandardHorizontalBlock {


    /**
     * Forwards to the StandardHorizontalBlock constructor, as Java requires for a subclass of it.
     */
    public MixinFlatScreenTV(BlockBehaviour.Properties properties) {
        super(properties);
    }

    /**
     * A single panel, 3 units thick (z 6 to 9) and 23 tall, spanning x -11 to 27. That makes it 38
     * wide and centered on x 8, overhanging the 0 to 16 range by 11 on each side.
     */
    @Unique
    private static final VoxelShape SHAPE_N = Block.m_49796_(-11.0, 0.0, 6.0, 27.0, 23.0, 9.0);
    @Unique
    private static final VoxelShape SHAPE_E = ModernLifeUtil.RotateVoxelShapeClockwise(SHAPE_N);
    /**
     * Reads SHAPE_E, which must already be set, so this field has to stay below it.
     */
    @Unique
    private static final VoxelShape SHAPE_S = ModernLifeUtil.RotateVoxelShapeClockwise(SHAPE_E);
    @Unique
    private static final VoxelShape SHAPE_W = ModernLifeUtil.RotateVoxelShapeClockwise(SHAPE_S);

    @Inject(method = "getShape", at = @At("HEAD"), cancellable = true)
    public void getShape(BlockState bs, BlockGetter reader, BlockPos pos, CollisionContext sel, CallbackInfoReturnable<VoxelShape> cir) {
        // NORTH, and any value besides SOUTH, EAST and WEST, reaches the default and gets SHAPE_N.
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
