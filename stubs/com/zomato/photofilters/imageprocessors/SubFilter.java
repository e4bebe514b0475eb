// Stand-in for Zomato's photo filters (com.github.zomato:androidphotofilters), not served here:
// one step of a Filter, changing the pixels of a mutable ARGB_8888 bitmap in place.
package com.zomato.photofilters.imageprocessors;

import android.graphics.Bitmap;

public interface SubFilter {
    Bitmap process(Bitmap inputImage);
}
