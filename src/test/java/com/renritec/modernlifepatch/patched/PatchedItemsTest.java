/*
 * Drives Modern Life's items and the warning alarm block through their hover-text and camera
 * colour-sampling calls. It compares the results with translatable components built from
 * ModLangKeyValue keys. The tooltip helper collects what an item's hover method appends into a new
 * list, and key builds each expected component with its format arguments. Each assertion therefore
 * compares whole lists of lines, in order. A 4x4 test picture with known pixel colours lets the
 * camera tests be traced by hand.
 */
package com.renritec.modernlifepatch.patched;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.dairymoose.modernlife.blocks.WarningAlarmBlock;
import com.dairymoose.modernlife.items.CameraItem;
import com.dairymoose.modernlife.items.ChainsawItem;
import com.dairymoose.modernlife.items.FlashlightItem;
import com.dairymoose.modernlife.items.GuitarItem;
import com.dairymoose.modernlife.items.HandgunItem;
import com.dairymoose.modernlife.items.MotorboatItem;
import com.dairymoose.modernlife.items.RoadMarkerItem;
import com.mojang.blaze3d.platform.NativeImage;
import com.renritec.modernlifepatch.datagen.lang.ModLangKeyValue;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockBehaviour;

import org.junit.jupiter.api.Test;

/**
 * Modern Life's items as the game calls them, with the mod's mixins applied by the agent.
 */
class PatchedItemsTest {
    /**
     * Shared properties with no durability set, for items whose tooltips do not depend on it.
     */
    private static final Item.Properties PLAIN = new Item.Properties();

    @Test
    void tooltipsShowOnlyThePatchedLines() {
        // Each expected list holds only the patch's keys, so any extra line or any change in order
        // fails the test.
        assertEquals(List.of(key(ModLangKeyValue.CHAINSAW_HOVER_FIRST), key(ModLangKeyValue.CHAINSAW_HOVER_SECOND)),
                tooltip(new ItemStack(new ChainsawItem(PLAIN))));
        assertEquals(List.of(key(ModLangKeyValue.GUITAR_HOVER_FIRST), key(ModLangKeyValue.GUITAR_HOVER_SECOND)),
                tooltip(new ItemStack(new GuitarItem(PLAIN))));
        assertEquals(List.of(key(ModLangKeyValue.HAND_GUN_HOVER_FIRST), key(ModLangKeyValue.HAND_GUN_HOVER_SECOND), key(ModLangKeyValue.HAND_GUN_HOVER_THIRD)),
                tooltip(new ItemStack(new HandgunItem(PLAIN))));
        assertEquals(List.of(key(ModLangKeyValue.ROAD_MARKER_HOVER_FIRST), key(ModLangKeyValue.ROAD_MARKER_HOVER_SECOND)),
                tooltip(new ItemStack(new RoadMarkerItem(PLAIN))));
        List<Component> alarm = new ArrayList<>();
        // The alarm is a block, so its hover method is called on the block itself, with an empty
        // stack and a list owned by the test.
        new WarningAlarmBlock(BlockBehaviour.Properties.of()).m_5871_(ItemStack.EMPTY, new Level(true), alarm, TooltipFlag.NORMAL);
        assertEquals(List.of(key(ModLangKeyValue.WARNING_ALARM_HOVER_FIRST), key(ModLangKeyValue.WARNING_ALARM_HOVER_SECOND)), alarm);
    }

    @Test
    void flashlightTellsMinutesLeftAndInAllUnderTheFirstLine() {
        ItemStack flashlight = new ItemStack(new FlashlightItem(new Item.Properties().durability(3000)));
        // Durability 3000 with 1300 damage leaves 1700. The expected "1" and "2" fit whole minutes
        // of 1200 units with the remainder dropped (1700/1200 = 1, 3000/1200 = 2), and both are
        // passed as strings.
        flashlight.setDamageValue(1300);
        assertEquals(List.of(key(ModLangKeyValue.FLASH_LIGHT_HOVER_FIRST), key(ModLangKeyValue.FLASH_LIGHT_HOVER_SECOND),
                key(ModLangKeyValue.FLASH_LIGHT_HOVER_THIRD, "1"), key(ModLangKeyValue.FLASH_LIGHT_HOVER_FOURTH, "2"),
                key(ModLangKeyValue.FLASH_LIGHT_HOVER_FIFTH)), tooltip(flashlight));
    }

    @Test
    void cameraCountsThePhotosItHoldsOfItsMaximum() {
        ItemStack camera = new ItemStack(new CameraItem(new Item.Properties().durability(16)));
        // With no tag the photo count is 0 and the maximum is the durability, 16.
        assertEquals(List.of(key(ModLangKeyValue.CAMERA_HOVER_FIRST, 0, 16), Component.m_237113_(""),
                key(ModLangKeyValue.CAMERA_HOVER_SECOND), key(ModLangKeyValue.CAMERA_HOVER_THIRD)), tooltip(camera));
        CompoundTag tag = new CompoundTag();
        // An ImageList of the wrong tag type must still count as zero photos rather than fail.
        tag.put("ImageList", new StringTag("not a list"));
        camera.setTag(tag);
        assertEquals(key(ModLangKeyValue.CAMERA_HOVER_FIRST, 0, 16), tooltip(camera).get(0));
        ListTag photos = new ListTag();
        photos.addAll(List.of(new StringTag("a"), new StringTag("b"), new StringTag("c")));
        // Three entries in a proper list tag give a count of 3.
        tag.put("ImageList", photos);
        assertEquals(key(ModLangKeyValue.CAMERA_HOVER_FIRST, 3, 16), tooltip(camera).get(0));
    }

    @Test
    void motorboatShowsItsFuelAsAPercentageFullWhenMissing() {
        ItemStack boat = new ItemStack(new MotorboatItem(PLAIN));
        // A missing fuel value reads as full, 100 percent, passed as a float argument.
        List<Component> full = List.of(key(ModLangKeyValue.MOTORBOAT_HOVER_FIRST), key(ModLangKeyValue.MOTORBOAT_HOVER_SECOND, 100f),
                key(ModLangKeyValue.MOTORBOAT_HOVER_THIRD));
        assertEquals(full, tooltip(boat));
        // An empty tag, like no tag at all, has no FuelLevel and must give the same full tooltip.
        boat.setTag(new CompoundTag());
        assertEquals(full, tooltip(boat));
        // FuelLevel is a fraction of a full tank, so 0.25 is shown as 25.
        boat.m_41783_().putFloat("FuelLevel", 0.25f);
        assertEquals(key(ModLangKeyValue.MOTORBOAT_HOVER_SECOND, 25f), tooltip(boat).get(1));
    }

    /** A 4x4 picture: red 40 a column, green 20 a row, blue 0x10 everywhere. */
    private static NativeImage picture() {
        NativeImage image = new NativeImage(4, 4, false);
        for (int x = 0; x < 4; x++) {
            for (int y = 0; y < 4; y++) {
                // By operator precedence this is 0xFF100000 | (20*y << 8) | 40*x. Red goes in the
                // low byte, green in the second byte and 0x10 in the third byte.
                image.setPixelRGBA(x, y, 0xFF100000 | 20 * y << 8 | 40 * x);
            }
        }
        return image;
    }

    /**
     * getAverageRgbAt returns red in bits 16 to 23 and the third picture byte in the low byte, the
     * reverse of the picture's layout. Here red is (40+80)/2 = 60 and green is (20+40)/2 = 30.
     */
    @Test
    void cameraAveragesTheSampleWindowAroundTheScaledCell() {
        // Cell (1, 1) scaled by 2 is pixel (2, 2); the window is columns and rows 1 and 2.
        assertEquals(60 << 16 | 30 << 8 | 0x10, CameraItem.getAverageRgbAt(picture(), 1, 1, 2f, 2f));
    }

    /**
     * A sample size of 4 gives a four-wide window from the pixel minus 2 to the pixel plus 1,
     * clamped to the image. At cell (0, 0) red is (0+0+0+40)/4 = 10 and green is (0+0+0+20)/4 = 5.
     */
    @Test
    void cameraClampsTheWindowToTheEdges() {
        // Columns and rows -2..1 read 0, 0, 0, 1; from pixel (4, 4), 2..5 read 2, 3, 3, 3.
        assertEquals(10 << 16 | 5 << 8 | 0x10, CameraItem.getAverageRgbAt(picture(), 0, 0, 4f, 4f));
        // Cell (1, 1) scaled by 4 is pixel (4, 4), past the edge. Red is (80 + 3*120)/4 = 110 and
        // green is (40 + 3*60)/4 = 55.
        assertEquals(110 << 16 | 55 << 8 | 0x10, CameraItem.getAverageRgbAt(picture(), 1, 1, 4f, 4f));
    }

    @Test
    void cameraSamplesOnePixelWhenEitherSampleSizeIsUnderTwo() {
        // Cell (2, 1) with sample sizes 1 and 2 is pixel (2, 2), read alone: red 80, green 40.
        assertEquals(80 << 16 | 40 << 8 | 0x10, CameraItem.getAverageRgbAt(picture(), 2, 1, 1f, 2f));
        // Cell (1, 2) scaled by 2 and 1.5 is pixel (2, 3), read alone because 1.5 is under two:
        // red 80, green 60.
        assertEquals(80 << 16 | 60 << 8 | 0x10, CameraItem.getAverageRgbAt(picture(), 1, 2, 2f, 1.5f));
    }

    private static Component key(ModLangKeyValue key, Object... args) {
        // Builds a translatable component from the key string, with args as its format arguments
        // in order, so it can be compared by equality with what the code adds.
        return Component.m_237110_(key.getKey(), args);
    }

    private static List<Component> tooltip(ItemStack stack) {
        // A fresh list for each call, so each result holds only the lines appended for this stack.
        List<Component> lines = new ArrayList<>();
        stack.m_41720_().m_7373_(stack, new Level(true), lines, TooltipFlag.NORMAL);
        return lines;
    }
}
