/*
 * Replaces the flashlight tooltip with five lines from language keys. Two of those lines carry the
 * remaining and maximum minutes, computed from the stack's two values, and the original method is
 * then cancelled.
 */
package com.renritec.modernlifepatch.mixin.item;

import com.dairymoose.modernlife.items.FlashlightItem;
import com.renritec.modernlifepatch.datagen.lang.ModLangKeyValue;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(FlashlightItem.class)
public class MixinFlashLight {


    @Inject(method = "appendHoverText", at = @At("HEAD"), cancellable = true)
    public void appendHoverText(ItemStack itemStack, Level world, List<Component> text, TooltipFlag flag, CallbackInfo ci) {
        // Remaining minutes are m_41776_() minus m_41773_(), divided by 1200 and rounded down; for
        // example, 36000 and 6000 give 30000 / 1200.0 = 25.
        String currentMinutes = String.valueOf((int) Math.floor((itemStack.m_41776_() - itemStack.m_41773_()) / 1200.0));
        // Integer division also rounds down, so 36000 gives 30 and any value under 1200 shows 0.
        String maxMinutes = String.valueOf(itemStack.m_41776_() / 1200);
        text.add(Component.m_237115_(ModLangKeyValue.FLASH_LIGHT_HOVER_FIRST.getKey()));
        text.add(Component.m_237115_(ModLangKeyValue.FLASH_LIGHT_HOVER_SECOND.getKey()));
        text.add(Component.m_237110_(ModLangKeyValue.FLASH_LIGHT_HOVER_THIRD.getKey(), currentMinutes));
        text.add(Component.m_237110_(ModLangKeyValue.FLASH_LIGHT_HOVER_FOURTH.getKey(), maxMinutes));
        text.add(Component.m_237115_(ModLangKeyValue.FLASH_LIGHT_HOVER_FIFTH.getKey()));
        // Without the cancel, the item's own lines would follow these five.
        ci.cancel();
    }
}
