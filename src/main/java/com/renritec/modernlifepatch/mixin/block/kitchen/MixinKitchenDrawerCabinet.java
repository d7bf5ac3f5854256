/*
 * Replaces the outline shape of the kitchen drawer cabinet block and gives it a menu label key
 * through IContainMenu. One south-facing shape is built, and the other three are rotated from it
 * when the class loads. The head injection on getShape picks one of the four by the state's FACING
 * value. Every branch sets a return value, so the block's own shape code never runs.
 */
package com.renritec.modernlifepatch.mixin.block.kitchen;

import com.dairymoose.modernlife.blocks.KitchenDrawerCabinetBlock;
import com.dairymoose.modernlife.blocks.NightStandBlock;
import com.dairymoose.modernlife.util.ModernLifeUtil;
import com.renritec.modernlifepatch.datagen.lang.ModLangKeyValue;
import com.renritec.modernlifepatch.modInterface.IContainMenu;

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

@Mixin(KitchenDrawerCabinetBlock.class)
public class MixinKitchenDrawerCabinet extends NightStandBlock implements IContainMenu {

    public MixinKitchenDrawerCabinet(BlockBehaviour.Properties props) {
        super(props);
    }

    @Override
    public String ContainMenuLabel() {
        // Returns the key of the kitchen drawer cabinet label entry, not its text.
        return ModLangKeyValue.KITCHEN_DRAWER_CABINET_MENU_LABEL.getKey();
    }
    @Unique
    private static final VoxelShape SHAPE_S = Block.m_49796_(0, 0, 0, 16, 16, 15);
    @Unique
    private static final VoxelShape SHAPE_E;
    @Unique
    private static final VoxelShape SHAPE_N;
    /**
     * This field must stay below SHAPE_S, because static fields start in text order and SHAPE_S
     * has to be set first. SHAPE_N and SHAPE_E are set in the static block after this, since each
     * one needs the shape before it.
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
        // On a cancellable head injection, setting the return value ends getShape here. The
        // default branch takes NORTH and any other value, so a vertical facing would also get
        // SHAPE_N.
        switch (bs.m_61143_(FACING)) {
            case EAST:
                cir.setReturnValue(SHAPE_E);
                break;
            default:
                cir.setReturnValue(SHAPE_N);
                break;
            case WEST:
                cir.setReturnValue(SHAPE_W);
                break;
            case SOUTH:
                cir.setReturnValue(SHAPE_S);
                break;
        }
    }

}
