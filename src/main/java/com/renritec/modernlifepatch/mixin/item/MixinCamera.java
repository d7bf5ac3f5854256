/*
 * Replaces two camera item methods from their start. getAverageRgbAt samples a window of pixels
 * around a scaled point, puts each pixel through toInternalRgbFormat, averages the channels and
 * hands the packed colour back as the method's result. appendHoverText builds the whole tooltip
 * from the stack's stored photo list and cancels the item's own version.
 */
package com.renritec.modernlifepatch.mixin.item;

import com.dairymoose.modernlife.items.CameraItem;
import com.dairymoose.modernlife.util.CanvasData;
import com.mojang.blaze3d.platform.NativeImage;
import com.renritec.modernlifepatch.ModernLifePatch;
import com.renritec.modernlifepatch.datagen.lang.ModLangKeyValue;

import java.util.List;

import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(CameraItem.class)
public abstract class MixinCamera {

    /**
     * Swaps the lowest and third bytes and drops the top byte, so red lands in bits 16 to 23, the
     * same layout the averaged result is packed in; for example, 0xFF112233 becomes 0x332211.
     */
    @Unique
    private static int modernLifePatch$toInternalRgbFormat(int nativeRgb) {
        int r = nativeRgb & 0x000000FF;
        int g = (nativeRgb & 0x0000FF00) >> 8;
        int b = (nativeRgb & 0x00FF0000) >> 16;
        return (r << 16) | (g << 8) | b;
    }

    /**
     * Setting a return value on a cancellable HEAD injection replaces the original result, so on a
     * normal exit the original body never runs.
     */
    @Inject(method = "getAverageRgbAt", at = @At("HEAD"), remap = false, cancellable = true)
    private static void getAverageRgbAt(NativeImage img, int x, int y, float pixelSampleWidth, float pixelSampleHeight, CallbackInfoReturnable<Integer> cir) {
        try {
            // The centre pixel is the cell coordinate scaled by the sample size and truncated, so
            // x 10 with width 4.0 gives column 40.
            int destX = (int)(x * pixelSampleWidth);
            int destY = (int)(y * pixelSampleHeight);
            int rSum = 0;
            int gSum = 0;
            int bSum = 0;
            int iterations = 0;
            // Offsets run from start up to but not including end, so width 4.0 gives -2 to 1 (four
            // columns) and width 3.0 gives -1 to 0 (two columns).
            int hStart = (int) (- pixelSampleHeight / 2.0f);
            int hEnd = (int) (pixelSampleHeight / 2.0f);
            int wStart = (int) (- pixelSampleWidth / 2.0f);
            int wEnd =  (int) (pixelSampleWidth / 2.0f);
            ModernLifePatch.logger.info("[ModernLifePatch.MixinCamera] pixelSampleHeight: {} , pixelSampleWidth: {}", pixelSampleHeight, pixelSampleWidth);
            // Any height or width below 2, such as 1.5, truncates to 0..0. In that case only the
            // single pixel at (destX, destY) is sampled.
            if (hStart == hEnd || wStart == wEnd) {
                // Both axes are reset even when only one collapsed, so a 4.0 by 1.5 sample reads a
                // single pixel rather than a row of four.
                hStart = 0;
                hEnd = 1;
                wStart = 0;
                wEnd = 1;
            }
            ModernLifePatch.logger.info("[ModernLifePatch.MixinCamera] hEnd: {} , wEnd: {}", hEnd, wEnd);
            for (int rowOffset = hStart; rowOffset < hEnd; ++rowOffset) {
                for (int colOffset = wStart; colOffset < wEnd; ++colOffset) {
                    int destPixelX = destX + colOffset;
                    int destPixelY = destY + rowOffset;
                    // Clamping repeats edge pixels instead of reading past the image, so windows
                    // at a border count those edge pixels more than once.
                    destPixelX = Math.max(destPixelX, 0);
                    destPixelY = Math.max(destPixelY, 0);
                    destPixelX = Math.min(destPixelX, img.m_84982_() - 1);
                    destPixelY = Math.min(destPixelY, img.m_85084_() - 1);
                    int rgb = modernLifePatch$toInternalRgbFormat(img.m_84985_(destPixelX, destPixelY));
                    rSum += CanvasData.getRValue(rgb);
                    gSum += CanvasData.getGValue(rgb);
                    bSum += CanvasData.getBValue(rgb);
                    ++iterations;
                }
            }

            ModernLifePatch.logger.info("[ModernLifePatch.MixinCamera] rSum: {} , gSum: {}, bSum: {}", rSum, gSum, bSum);
            ModernLifePatch.logger.info("[ModernLifePatch.MixinCamera] iterations: {} ", iterations);
            // With positive sample sizes the window always holds at least one pixel, so iterations
            // is at least 1 here.
            int rAvg = rSum / iterations;
            int gAvg = gSum / iterations;
            int bAvg = bSum / iterations;
            cir.setReturnValue((rAvg << 16) | (gAvg << 8) | bAvg);
        } catch (ArrayIndexOutOfBoundsException e) {
            // An index error during sampling makes the method return -1 instead of a colour.
            cir.setReturnValue(-1);
        }
    }

    @Inject(method = "appendHoverText", at = @At("HEAD"), cancellable = true)
    public void appendHoverText(ItemStack itemStack, Level world, List<Component> text, TooltipFlag flag, CallbackInfo ci) {
        // photoCount stays 0 when the stack has no data, or when ImageList is absent or not a
        // ListTag.
        int photoCount = 0;
        if (itemStack.m_41783_() != null && itemStack.m_41783_().m_128441_("ImageList")) {
            Tag imageListTag = itemStack.m_41783_().m_128423_("ImageList");
            if (imageListTag instanceof ListTag imageList) {
                photoCount = imageList.size();
            }
        }
        // The maximum shown beside the count is whatever m_41776_() returns for this stack.
        int maxPhotos = itemStack.m_41776_();
        text.add(Component.m_237110_(ModLangKeyValue.CAMERA_HOVER_FIRST.getKey(), photoCount, maxPhotos));
        text.add(Component.m_237113_(""));
        text.add(Component.m_237115_(ModLangKeyValue.CAMERA_HOVER_SECOND.getKey()));
        text.add(Component.m_237115_(ModLangKeyValue.CAMERA_HOVER_THIRD.getKey()));
        // Cancelling keeps the item's own tooltip lines from being appended after these four.
        ci.cancel();
    }
}
