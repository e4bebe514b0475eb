// Stand-in for Zomato's photo filters (com.github.zomato:androidphotofilters), not served here:
// scales each channel's distance from the pixel's grey level (Rec. 601 luma) by `level`
// (0 = grey, 1 = unchanged, above 1 = more saturated).
package com.zomato.photofilters.imageprocessors.subfilters;

import android.graphics.Bitmap;

import com.zomato.photofilters.imageprocessors.SubFilter;

public class SaturationSubFilter implements SubFilter {
    private final float level;

    public SaturationSubFilter(float level) {
        this.level = level;
    }

    @Override
    public Bitmap process(Bitmap inputImage) {
        return Pixels.map(inputImage, (c, x, y) -> {
            int r = (c >> 16) & 0xff, g = (c >> 8) & 0xff, b = c & 0xff;
            float grey = 0.299f * r + 0.587f * g + 0.114f * b;
            return Pixels.argb(c >>> 24, grey + (r - grey) * level, grey + (g - grey) * level, grey + (b - grey) * level);
        });
    }
}
