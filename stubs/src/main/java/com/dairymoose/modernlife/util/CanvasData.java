// Stand-in for Modern Life's CanvasData: the colour channels of a 0xRRGGBB value.
package com.dairymoose.modernlife.util;

public class CanvasData {
    public static int getRValue(int rgb) { return rgb >> 16 & 0xFF; }

    public static int getGValue(int rgb) { return rgb >> 8 & 0xFF; }

    public static int getBValue(int rgb) { return rgb & 0xFF; }
}
