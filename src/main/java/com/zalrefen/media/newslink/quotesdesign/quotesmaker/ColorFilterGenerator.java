/*
 * Builds hue-rotation color filters. The degree value is clamped to [-180, 180], turned into
 * radians and expanded into a luminance-weighted 4x5 color matrix. That matrix is
 * post-concatenated onto the given one, so adjustments already in it apply first.
 */
package com.zalrefen.media.newslink.quotesdesign.quotesmaker;

import android.graphics.ColorFilter;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;

public class ColorFilterGenerator {
    public ColorFilterGenerator() {
    }

    public static ColorFilter adjustHue(float value) {
        ColorMatrix cm = new ColorMatrix();
        adjustHue(cm, value);
        return new ColorMatrixColorFilter(cm);
    }

    public static void adjustHue(ColorMatrix cm, float value) {
        // Example: 270 clamps to 180 and becomes pi radians, while 90 becomes about 1.571.
        value = cleanValue(value, 180.0F) / 180.0F * 3.1415927F;
        // Zero leaves the matrix unchanged, so a filter built for 0 is the identity.
        if (value != 0.0F) {
            float cosVal = (float)Math.cos((double)value);
            float sinVal = (float)Math.sin((double)value);
            float lumR = 0.213F;
            float lumG = 0.715F;
            float lumB = 0.072F;
            float[] mat = new float[]{lumR + cosVal * (1.0F - lumR) + sinVal * -lumR, lumG + cosVal * -lumG + sinVal * -lumG, lumB + cosVal * -lumB + sinVal * (1.0F - lumB), 0.0F, 0.0F, lumR + cosVal * -lumR + sinVal * 0.143F, lumG + cosVal * (1.0F - lumG) + sinVal * 0.14F, lumB + cosVal * -lumB + sinVal * -0.283F, 0.0F, 0.0F, lumR + cosVal * -lumR + sinVal * (-0.787F), lumG + cosVal * -lumG + sinVal * lumG, lumB + cosVal * (1.0F - lumB) + sinVal * lumB, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.0F};
            cm.postConcat(new ColorMatrix(mat));
        }

    }

    /**
     * Example: -200 with a limit of 180 gives -180.
     */
    protected static float cleanValue(float val, float limit) {
        return Math.min(limit, Math.max(-limit, val));
    }
}
