// Stand-in for an outside auto background remover library (used under the app's package name),
// not in the repo; the original segments the image with a model. This one uses a plain rule: the
// background is the region joined to the image border whose colour lies close to the border's
// average colour (flood fill); it becomes transparent. With trimEmptyPart the result is cut to
// the remaining pixels. Fails when nothing or everything would be removed. The listener is called
// on the calling thread.
package com.zalrefen.media.newslink.autobackgroundremover;

import android.graphics.Bitmap;

import java.util.ArrayDeque;

public final class BackgroundRemover {

    public static final BackgroundRemover INSTANCE = new BackgroundRemover();
    private static final int TOLERANCE = 60;

    private BackgroundRemover() {
    }

    public void bitmapForProcessing(Bitmap bitmap, boolean trimEmptyPart, OnBackgroundChangeListener listener) {
        try {
            listener.onSuccess(remove(bitmap, trimEmptyPart));
        } catch (Exception e) {
            listener.onFailed(e);
        }
    }

    private static Bitmap remove(Bitmap bitmap, boolean trim) {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        if (w == 0 || h == 0) throw new IllegalArgumentException("empty image");
        int[] px = new int[w * h];
        bitmap.getPixels(px, 0, w, 0, 0, w, h);
        long r = 0, g = 0, b = 0;
        int border = 0;
        for (int i = 0; i < w * h; i++) {
            int x = i % w, y = i / w;
            if (x == 0 || y == 0 || x == w - 1 || y == h - 1) {
                r += (px[i] >> 16) & 0xff; g += (px[i] >> 8) & 0xff; b += px[i] & 0xff;
                border++;
            }
        }
        int br = (int) (r / border), bg = (int) (g / border), bb = (int) (b / border);
        boolean[] background = new boolean[w * h];
        ArrayDeque<Integer> queue = new ArrayDeque<>();
        for (int i = 0; i < w * h; i++) {
            int x = i % w, y = i / w;
            if ((x == 0 || y == 0 || x == w - 1 || y == h - 1) && near(px[i], br, bg, bb)) {
                background[i] = true;
                queue.add(i);
            }
        }
        int removed = queue.size();
        while (!queue.isEmpty()) {
            int i = queue.poll(), x = i % w, y = i / w;
            int[] next = {x > 0 ? i - 1 : -1, x < w - 1 ? i + 1 : -1, y > 0 ? i - w : -1, y < h - 1 ? i + w : -1};
            for (int n : next) {
                if (n >= 0 && !background[n] && near(px[n], br, bg, bb)) {
                    background[n] = true;
                    removed++;
                    queue.add(n);
                }
            }
        }
        if (removed == 0) throw new IllegalStateException("no background found");
        if (removed == w * h) throw new IllegalStateException("no foreground found");
        int left = w, top = h, right = -1, bottom = -1;
        for (int i = 0; i < w * h; i++) {
            if (background[i]) {
                px[i] = 0;
            } else {
                int x = i % w, y = i / w;
                left = Math.min(left, x); right = Math.max(right, x);
                top = Math.min(top, y); bottom = Math.max(bottom, y);
            }
        }
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        out.setPixels(px, 0, w, 0, 0, w, h);
        return trim ? Bitmap.createBitmap(out, left, top, right - left + 1, bottom - top + 1) : out;
    }

    private static boolean near(int c, int r, int g, int b) {
        int dr = ((c >> 16) & 0xff) - r, dg = ((c >> 8) & 0xff) - g, db = (c & 0xff) - b;
        return dr * dr + dg * dg + db * db <= TOLERANCE * TOLERANCE;
    }
}
