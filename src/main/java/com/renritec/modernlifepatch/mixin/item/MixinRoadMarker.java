/*
 * Replaces the road marker tooltip with two lines from language keys.
 */
package com.renritec.modernlifepatch.mixin.item;

import com.dairymoose.modernlife.items.RoadMarkerItem;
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

@Mixin(RoadMarkerItem.class)
public class MixinRoadMarker {

    /**
     * Runs at the head of the original method and adds the lines before any other text.
     */
    @Inject(method = "appendHoverText", at = @At("HEAD"), cancellable = true)
    public void appendHoverText(ItemStack itemStack, Level world, List<Component> text, TooltipFlag flag, CallbackInfo ci) {

        text.add(Component.m_237115_(ModLangKeyValue.ROAD_MARKER_HOVER_FIRST.getKey()));
        text.add(Component.m_237115_(ModLangKeyValue.ROAD_MARKER_HOVER_SECOND.getKey()));
        // The cancel stops the original method, so the tooltip contains only these two lines.
        ci.cancel();
    }
}
