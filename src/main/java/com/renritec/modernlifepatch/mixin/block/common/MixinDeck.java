/*
 * Overrides the deck block's getShape with a cancellable head injection that returns one of two
 * prebuilt shapes. The choice depends only on the boolean SUPPORT property, and no facing is read,
 * so every orientation gets the same outline.
 */
package com.renritec.modernlifepatch.mixin.block.common;

import com.dairymoose.modernlife.blocks.DeckBlock;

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

@Mixin(DeckBlock.class)
public class MixinDeck {

    /**
     * Four planks 3 units deep span x 0 to 16 at height 14 to 16. They sit at z 0-3, 4-7, 8-11 and
     * 12-15, with 1-unit gaps between them. Below them, two rails at x 3-6 and x 10-13 run the
     * full z depth at height 13 to 15.
     */
    @Unique
    private static final VoxelShape SHAPE_S = Stream.of(
            Block.m_49796_(0.0, 14.0, 4.0, 16.0, 16.0, 7.0),
            Block.m_49796_(3.0, 13.0, 0.0, 6.0, 15.0, 16.0),
            Block.m_49796_(10.0, 13.0, 0.0, 13.0, 15.0, 16.0),
            Block.m_49796_(0.0, 14.0, 0.0, 16.0, 16.0, 3.0),
            Block.m_49796_(0.0, 14.0, 12.0, 16.0, 16.0, 15.0),
            Block.m_49796_(0.0, 14.0, 8.0, 16.0, 16.0, 11.0)
    ).reduce((v1, v2) -> Shapes.m_83113_(v1, v2, BooleanOp.f_82695_)).get();
    /**
     * Adds a 4 by 4 post at x and z 6 to 10, rising from 0 to 14 so that it meets the underside of
     * the planks. It reads SHAPE_S, so it must stay declared after that field.
     */
    @Unique
    private static final VoxelShape SHAPE_WITH_SUPPORT = Stream.of(
            SHAPE_S,
            Block.m_49796_(6.0,0.0D,6.0,10.0,14.0,10.0)
    ).reduce((v1, v2) -> Shapes.m_83113_(v1, v2, BooleanOp.f_82695_)).get();

    @Inject(method = "getShape", at = @At("HEAD"), cancellable = true)
    public void getShape(BlockState bs, BlockGetter reader, BlockPos pos, CollisionContext sel, CallbackInfoReturnable<VoxelShape> cir) {
        // A false SUPPORT value returns the bare deck.
        cir.setReturnValue(
                !bs.m_61143_(DeckBlock.SUPPORT)
                        ? SHAPE_S
                        : SHAPE_WITH_SUPPORT
        );
    }
}
