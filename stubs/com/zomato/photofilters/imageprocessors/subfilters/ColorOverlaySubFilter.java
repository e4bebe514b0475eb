// Stand-in for Zomato's photo filters (com.github.zomato:androidphotofilters), not served here:
// tints the image by adding `depth` times the given red, green and blue shares (0..1) to each
// pixel's channels (clamped to 0..255).
package com.zomato.photofilters.imageprocessors.subfilters;

import android.graphics.Bitmap;

import com.zomato.photofilters.imageprocessors.SubFilter;

public class ColorOverlaySubFilter implements SubFilter {
    private final int depth;
    private final float red;
    private final float green;
    private final float blue;

    public ColorOverlaySubFilter(int depth, float red, float green, float blue) {
        this.depth = depth;
        this.red = red;
        this.green = green;
        this.blue = blue;
    }

    @Override
    public Bitmap process(Bitmap inputImage) {
        return Pixels.map(inputImage, (c, x, y) -> Pixels.argb(c >>> 24,
                ((c >> 16) & 0xff) + depth * red, ((c >> 8) & 0xff) + depth * green, (c & 0xff) + depth * blue));
    }
}
