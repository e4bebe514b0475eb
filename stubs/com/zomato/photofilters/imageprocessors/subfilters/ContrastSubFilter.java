// Stand-in for Zomato's photo filters (com.github.zomato:androidphotofilters), not served here:
// scales each channel's distance from mid-grey (128) by `contrast`.
package com.zomato.photofilters.imageprocessors.subfilters;

import android.graphics.Bitmap;

import com.zomato.photofilters.imageprocessors.SubFilter;

public class ContrastSubFilter implements SubFilter {
    private final float contrast;

    public ContrastSubFilter(float contrast) {
        this.contrast = contrast;
    }

    @Override
    public Bitmap process(Bitmap inputImage) {
        return Pixels.map(inputImage, (c, x, y) -> Pixels.argb(c >>> 24,
                (((c >> 16) & 0xff) - 128) * contrast + 128,
                (((c >> 8) & 0xff) - 128) * contrast + 128,
                ((c & 0xff) - 128) * contrast + 128));
    }
}
