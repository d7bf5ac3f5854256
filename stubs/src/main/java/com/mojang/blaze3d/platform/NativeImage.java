// Stand-in for Blaze3D's NativeImage: a picture of packed 0xAABBGGRR pixels.
package com.mojang.blaze3d.platform;

public class NativeImage {
    private final int width;
    private final int height;
    private final int[] pixels;

    public NativeImage(int width, int height, boolean clear) {
        this.width = width;
        this.height = height;
        this.pixels = new int[width * height];
    }

    public int m_84982_() { return width; }

    public int m_85084_() { return height; }

    public int m_84985_(int x, int y) {
        if (x < 0 || x >= width || y < 0 || y >= height) {
            throw new IllegalArgumentException("(" + x + ", " + y + ") is outside of " + width + "x" + height);
        }
        return pixels[x + y * width];
    }

    /**
     * No bounds check here, unlike the game, which throws IllegalArgumentException; an x past the
     * width lands in the next row.
     */
    public void setPixelRGBA(int x, int y, int abgr) {
        pixels[x + y * width] = abgr;
    }
}
