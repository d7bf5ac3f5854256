// Stand-in for Modern Life's CameraItem: photos up to its maximum damage, one tooltip line of its own, and a
// colour sample of a single pixel.
package com.dairymoose.modernlife.items;

import java.util.List;

import com.mojang.blaze3d.platform.NativeImage;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class CameraItem extends Item {
    public CameraItem(Properties properties) {
        super(properties);
    }

    /** The 0xRRGGBB colour of the one pixel at the scaled cell. */
    public static int getAverageRgbAt(NativeImage img, int x, int y, float pixelSampleWidth, float pixelSampleHeight) {
        int abgr = img.m_84985_((int) (x * pixelSampleWidth), (int) (y * pixelSampleHeight));
        return (abgr & 0xFF) << 16 | (abgr & 0xFF00) | (abgr >> 16 & 0xFF);
    }

    @Override
    public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {
        tooltip.add(Component.m_237113_("Camera"));
    }
}
