/*
 * Replaces the motorboat tooltip with three lines, the middle one showing the stored fuel level as
 * a percentage, then cancels the original method.
 */
package com.renritec.modernlifepatch.mixin.item;

import com.dairymoose.modernlife.items.MotorboatItem;
import com.renritec.modernlifepatch.datagen.lang.ModLangKeyValue;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(MotorboatItem.class)
public class MixinMotorBoat extends Item {

    /**
     * The constructor only hands properties to Item's constructor, which Java requires because the
     * class extends Item.
     */
    public MixinMotorBoat(Properties properties) {
        super(properties);
    }

    @Inject(method = "appendHoverText", at = @At("HEAD"), cancellable = true)
    public void appendHoverText(ItemStack itemStack, Level world, List<Component> text, TooltipFlag flag, CallbackInfo ci) {

        // A stack with no data or no FuelLevel entry is shown as full, at 1.0.
        float fuelLevel = 1.0f;
        if(itemStack.m_41783_() != null && itemStack.m_41783_().m_128441_("FuelLevel")) {
            fuelLevel = itemStack.m_41783_().m_128457_("FuelLevel");
        }
        // Scales the stored fraction to a percentage, so 0.5 becomes 50.0; it is passed as a float
        // argument, not rounded.
        fuelLevel *= 100;
        text.add(Component.m_237115_(ModLangKeyValue.MOTORBOAT_HOVER_FIRST.getKey()));
        text.add(Component.m_237110_(ModLangKeyValue.MOTORBOAT_HOVER_SECOND.getKey(), fuelLevel));
        text.add(Component.m_237115_(ModLangKeyValue.MOTORBOAT_HOVER_THIRD.getKey()));
        // Cancelling keeps the item's own lines from being added as well.
        ci.cancel();
    }
}
