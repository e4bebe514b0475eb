// Stand-in for Zomato's photo filters (com.github.zomato:androidphotofilters), not served here:
// darkens the image towards its corners. `alpha` (0..255) is the darkening at the corners; it
// rises smoothly from none inside half the distance to the corner.
package com.zomato.photofilters.imageprocessors.subfilters;

import android.content.Context;
import android.graphics.Bitmap;

import com.zomato.photofilters.imageprocessors.SubFilter;

public class VignetteSubFilter implements SubFilter {
    private final int alpha;

    public VignetteSubFilter(Context context, int alpha) {
        this.alpha = alpha;
    }

    @Override
    public Bitmap process(Bitmap inputImage) {
        float cx = inputImage.getWidth() / 2f, cy = inputImage.getHeight() / 2f;
        float corner = (float) Math.hypot(cx, cy);
        float strength = Math.max(0, Math.min(255, alpha)) / 255f;
        return Pixels.map(inputImage, (c, x, y) -> {
            float d = corner == 0 ? 0 : (float) Math.hypot(x + 0.5f - cx, y + 0.5f - cy) / corner;
            float t = Math.max(0, Math.min(1, (d - 0.5f) / 0.5f));
            float keep = 1 - strength * t * t * (3 - 2 * t);
            return Pixels.argb(c >>> 24, ((c >> 16) & 0xff) * keep, ((c >> 8) & 0xff) * keep, (c & 0xff) * keep);
        });
    }
}
