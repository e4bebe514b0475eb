// Stand-in for Zomato's photo filters (com.github.zomato:androidphotofilters), not served here;
// the original does the pixel work in a native library, this one in Java. processFilter copies
// the image to a mutable ARGB_8888 bitmap and runs the sub-filters on it in the order added.
package com.zomato.photofilters.imageprocessors;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

public class Filter {

    private final List<SubFilter> subFilters = new ArrayList<>();

    public void addSubFilter(SubFilter subFilter) {
        subFilters.add(subFilter);
    }

    public Bitmap processFilter(Bitmap inputImage) {
        Bitmap image = inputImage.copy(Bitmap.Config.ARGB_8888, true);
        for (SubFilter subFilter : subFilters) {
            image = subFilter.process(image);
        }
        return image;
    }
}
