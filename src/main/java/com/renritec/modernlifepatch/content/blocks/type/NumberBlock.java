/*
 * A horizontally facing block that owns a NumberBlockEntity and changes colour when a dye is used
 * on it. Placement takes the facing from the context, the state definition declares that facing
 * property, and m_142194_ creates the entity. Right-clicking with a dye in the main hand passes
 * the dye's colour to setBlockColor. Placing a stack that carries a "BlockEntityTag" copies that
 * tag into the new entity.
 */
package com.renritec.modernlifepatch.content.blocks.type;

import com.renritec.modernlifepatch.content.blocks.entities.type.custom.NumberBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.DyeItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.phys.BlockHitResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class NumberBlock extends HorizontalDirectionalBlock implements EntityBlock {
    public NumberBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);
    }
    @Override
    public BlockState m_5573_(BlockPlaceContext pContext) {
        return this.m_49966_().m_61124_(f_54117_, pContext.m_8125_());
    }


    @Override
    protected void m_7926_(StateDefinition.@NotNull Builder<Block, BlockState> pBuilder) {
        // The facing property set in m_5573_ must be declared here, or the state built there would
        // not contain it.
        pBuilder.m_61104_(f_54117_);
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(@NotNull BlockPos pPos, @NotNull BlockState pState) {
        return new NumberBlockEntity(pPos, pState);
    }

    @Override
    public @NotNull InteractionResult m_6227_(@NotNull BlockState state, Level level, @NotNull BlockPos pos,
                                              @NotNull Player player, @NotNull InteractionHand hand,
                                              @NotNull BlockHitResult hit) {
        // Only the main hand and the side where f_46443_ is false get past this check, so a dye
        // held in the off hand does nothing here.
        if (level.f_46443_ || (hand != InteractionHand.MAIN_HAND)) {
            return InteractionResult.PASS;
        }
        ItemStack stack = player.m_21120_(hand);
        // Any DyeItem counts. The held stack is not shrunk here, so the dye stays in the hand.
        if (stack.m_41720_() instanceof DyeItem dyeItem) {
            BlockEntity blockEntity = level.m_7702_(pos);
            if (blockEntity instanceof NumberBlockEntity numberBlock) {
                DyeColor dyeColor = dyeItem.m_41089_();
                numberBlock.setBlockColor(dyeColor);
                // SUCCESS is returned only when the entity at pos really is a NumberBlockEntity;
                // otherwise the click falls through to PASS.
                return InteractionResult.SUCCESS;
            }
        }
        return InteractionResult.PASS;
    }

    @Override
    public void m_6402_(@NotNull Level level, @NotNull BlockPos pos, @NotNull BlockState state, @Nullable LivingEntity placer, @NotNull ItemStack stack) {
        super.m_6402_(level, pos, state, placer, stack);
        // The tag copy runs only when f_46443_ is false.
        if (level.f_46443_) return;
        CompoundTag tag = stack.m_41737_("BlockEntityTag");
        if (tag != null) {
            BlockEntity blockEntity = level.m_7702_(pos);
            if (blockEntity instanceof NumberBlockEntity myBE) {
                // The tag goes through the entity's own reader, so its "b_color" entry sets the
                // colour, and when that key is absent the colour is left as it was. m_6596_
                // follows, as it does in setBlockColor.
                myBE.m_142466_(tag);
                myBE.m_6596_();
            }
        }
    }

}
