/*
 * Changes the warning alarm block's tooltip and its use handling so that both show text from
 * ModLangKeyValue keys. The tooltip injection adds two lines and then cancels the original method.
 * The overwritten use method advances the ALARM_TYPE property, stores the new state and sends the
 * player a message for the new type. It then hands off to the inherited use handling.
 */
package com.renritec.modernlifepatch.mixin.block.common;

import com.dairymoose.modernlife.blocks.LightBulbBlock;
import com.dairymoose.modernlife.blocks.WarningAlarmBlock;
import com.renritec.modernlifepatch.datagen.lang.ModLangKeyValue;

import java.util.List;
import java.util.function.ToIntFunction;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

import org.jetbrains.annotations.NotNull;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Being abstract, the class can name EntityBlock without providing that interface's methods.
 */
@Mixin(value = WarningAlarmBlock.class)
public abstract class MixinWarningAlarm extends LightBulbBlock implements EntityBlock {

    public MixinWarningAlarm(BlockBehaviour.Properties props, ToIntFunction<BlockState> lightLevelFn, BlockBehaviour.StatePredicate emissiveRenderFn) {
        super(props, lightLevelFn, emissiveRenderFn);
    }

    /**
     * The two lines are appended in order, first and then second. Cancelling at the head keeps the
     * block's own tooltip lines from being added.
     */
    @Inject(method = "appendHoverText", at = @At(value = "HEAD"), cancellable = true)
    public void appendHoverText(ItemStack itemStack, BlockGetter blockReader, List<Component> list, TooltipFlag tooltipFlag, CallbackInfo ci) {
        list.add(Component.m_237115_(ModLangKeyValue.WARNING_ALARM_HOVER_FIRST.getKey()));
        list.add(Component.m_237115_(ModLangKeyValue.WARNING_ALARM_HOVER_SECOND.getKey()));
        ci.cancel();
    }

    /**
     * @reason Sends the alarm type messages from ModLangKeyValue keys
     */
    @Override
    @Overwrite
    public InteractionResult m_6227_(@NotNull BlockState pState, Level pLevel, @NotNull BlockPos pPos, @NotNull Player pPlayer, @NotNull InteractionHand pHand, @NotNull BlockHitResult pHit) {
        // The branch runs only when the level's f_46443_ flag is false, the hand is the main hand,
        // and the stack from m_21120_ satisfies m_41619_. Otherwise nothing changes and control
        // goes straight to the super call.
        if (!pLevel.f_46443_ && pHand == InteractionHand.MAIN_HAND && pPlayer.m_21120_(pHand).m_41619_()) {
            BlockState newAlarmType = pState.m_61122_(WarningAlarmBlock.ALARM_TYPE);
            pLevel.m_7731_(pPos, newAlarmType, 3);
            // The message is picked from the updated state, so it names the type just switched to,
            // not the old one. A value outside 0 to 5 matches no case and sends nothing, though
            // the new state has already been stored.
            switch (newAlarmType.m_61143_(WarningAlarmBlock.ALARM_TYPE)) {
                case 0: {
                    pPlayer.m_213846_(Component.m_237115_(ModLangKeyValue.ALARM_SOUND_TYPE0.getKey()));
                    break;
                }
                case 1: {
                    pPlayer.m_213846_(Component.m_237115_(ModLangKeyValue.ALARM_SOUND_TYPE1.getKey()));
                    break;
                }
                case 2: {
                    pPlayer.m_213846_(Component.m_237115_(ModLangKeyValue.ALARM_SOUND_TYPE2.getKey()));
                    break;
                }
                case 3: {
                    pPlayer.m_213846_(Component.m_237115_(ModLangKeyValue.ALARM_SOUND_TYPE3.getKey()));
                    break;
                }
                case 4: {
                    pPlayer.m_213846_(Component.m_237115_(ModLangKeyValue.ALARM_SOUND_TYPE4.getKey()));
                    break;
                }
                case 5: {
                    pPlayer.m_213846_(Component.m_237115_(ModLangKeyValue.ALARM_SOUND_TYPE5.getKey()));
                    break;
                }
            }
        }
        // Runs on every call, whether or not the alarm type changed, and its result is always what
        // this method returns.
        return super.m_6227_(pState, pLevel, pPos, pPlayer, pHand, pHit);
    }

}
