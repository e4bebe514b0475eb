// Stand-in for Zomato's photo filters (com.github.zomato:androidphotofilters), not served here:
// shared pixel loop of the sub-filters (not a class of the original).
package com.zomato.photofilters.imageprocessors.subfilters;

import android.graphics.Bitmap;

final class Pixels {

    interface Op {
        /** Returns the new colour of the pixel at (x, y) of colour argb. */
        int apply(int argb, int x, int y);
    }

    private Pixels() {
    }

    static Bitmap map(Bitmap bitmap, Op op) {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                pixels[y * w + x] = op.apply(pixels[y * w + x], x, y);
            }
        }
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return bitmap;
    }

    static int clamp(float v) {
        return v < 0 ? 0 : (v > 255 ? 255 : Math.round(v));
    }

    static int argb(int a, float r, float g, float b) {
        return a << 24 | clamp(r) << 16 | clamp(g) << 8 | clamp(b);
    }
}
