/*
 * Replaces the shower head's getShape result with one of four VoxelShape constants, chosen by the
 * block state's FACING value. The static initializer builds these constants once: a single north
 * box, then three successive passes through ModernLifeUtil.RotateVoxelShapeClockwise. The handler
 * runs at the head of getShape and sets a return value on a cancellable callback, so the target
 * method's own body never runs. Position, getter and collision context are ignored.
 */
package com.renritec.modernlifepatch.mixin.block.bathroom;

import com.dairymoose.modernlife.blocks.AbstractWallBlock;
import com.dairymoose.modernlife.blocks.ShowerHeadBlock;
import com.dairymoose.modernlife.util.ModernLifeUtil;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(ShowerHeadBlock.class)
public abstract class MixinShowerHead extends AbstractWallBlock implements EntityBlock {
    /**
     * Forwards properties to the AbstractWallBlock constructor, since Java requires a subclass to
     * call a superclass constructor.
     */
    public MixinShowerHead(BlockBehaviour.Properties properties) {super(properties);}
    @Unique
    private static final VoxelShape SHAPE_N;
    @Unique
    private static final VoxelShape SHAPE_E;
    @Unique
    private static final VoxelShape SHAPE_S;
    @Unique
    private static final VoxelShape SHAPE_W;
    
    static {
        SHAPE_N = m_49796_(6.0D, 8.5D, 10.0D, 10.0D, 12.5D, 16.0D);
        // Each later shape is computed from the field assigned just before it, so these lines must
        // keep the order N, E, S, W.
        SHAPE_E = ModernLifeUtil.RotateVoxelShapeClockwise(SHAPE_N);
        SHAPE_S = ModernLifeUtil.RotateVoxelShapeClockwise(SHAPE_E);
        SHAPE_W = ModernLifeUtil.RotateVoxelShapeClockwise(SHAPE_S);
    }

    @Inject(method = "getShape", at = @At("HEAD"), cancellable = true)
    public void getShape(BlockState state, BlockGetter getter, BlockPos pos, CollisionContext context, CallbackInfoReturnable<VoxelShape> cir) {
        switch(state.m_61143_(FACING)) {
            case SOUTH:
                cir.setReturnValue(SHAPE_S);
                break;
            case EAST:
                cir.setReturnValue(SHAPE_E);
                break;
            case WEST:
                cir.setReturnValue(SHAPE_W);
                break;
            // Any FACING value other than SOUTH, EAST or WEST, NORTH included, falls back to the
            // north shape.
            default:
                cir.setReturnValue(SHAPE_N);
        }
    }
}
