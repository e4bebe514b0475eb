// Stand-in for Zomato's photo filters (com.github.zomato:androidphotofilters), not served here:
// adds `brightness` to the red, green and blue of every pixel (clamped to 0..255).
package com.zomato.photofilters.imageprocessors.subfilters;

import android.graphics.Bitmap;

import com.zomato.photofilters.imageprocessors.SubFilter;

public class BrightnessSubFilter implements SubFilter {
    private final int brightness;

    public BrightnessSubFilter(int brightness) {
        this.brightness = brightness;
    }

    @Override
    public Bitmap process(Bitmap inputImage) {
        return Pixels.map(inputImage, (c, x, y) -> Pixels.argb(c >>> 24,
                ((c >> 16) & 0xff) + brightness, ((c >> 8) & 0xff) + brightness, (c & 0xff) + brightness));
    }
}
