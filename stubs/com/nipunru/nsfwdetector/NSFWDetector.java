// STAND-IN for nipunru's NSFW detector (com.github.nipunru:nsfw-detector-android), not served
// here; the original runs a TensorFlow Lite model. This one is NOT a content classifier: it
// answers from a plain rule, the share of skin-tone pixels in the image (a fixed RGB skin rule,
// on a grid of at most 100 x 100 samples). The score is that share (0..1); the image counts as
// NSFW when the score exceeds the threshold. The callback runs at once on the calling thread with
// (isNSFW, score, the same bitmap).
package com.nipunru.nsfwdetector;

import android.graphics.Bitmap;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class NSFWDetector {

    public static final NSFWDetector INSTANCE = new NSFWDetector();

    private NSFWDetector() {
    }

    public void isNSFW(Bitmap bitmap, float confidenceThreshold,
                       Function3<? super Boolean, ? super Float, ? super Bitmap, Unit> callback) {
        float score = skinShare(bitmap);
        callback.invoke(score > confidenceThreshold, score, bitmap);
    }

    private static float skinShare(Bitmap bitmap) {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        if (w == 0 || h == 0) return 0f;
        int stepX = Math.max(1, w / 100), stepY = Math.max(1, h / 100);
        int samples = 0, skin = 0;
        for (int y = 0; y < h; y += stepY) {
            for (int x = 0; x < w; x += stepX) {
                int c = bitmap.getPixel(x, y);
                int r = (c >> 16) & 0xff, g = (c >> 8) & 0xff, b = c & 0xff;
                int max = Math.max(r, Math.max(g, b)), min = Math.min(r, Math.min(g, b));
                samples++;
                if (r > 95 && g > 40 && b > 20 && max - min > 15 && Math.abs(r - g) > 15 && r > g && r > b) {
                    skin++;
                }
            }
        }
        return (float) skin / samples;
    }
}
