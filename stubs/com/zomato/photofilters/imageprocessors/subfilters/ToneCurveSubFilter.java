// Stand-in for Zomato's photo filters (com.github.zomato:androidphotofilters), not served here:
// maps levels through tone curves given as control points (x = input, y = output, 0..255),
// interpolated with a monotone cubic through the points. The rgb curve applies to all three
// channels, then the red, green and blue curves to their own channel; a null curve is skipped.
package com.zomato.photofilters.imageprocessors.subfilters;

import android.graphics.Bitmap;

import com.zomato.photofilters.geometry.Point;
import com.zomato.photofilters.imageprocessors.SubFilter;

import java.util.Arrays;

/**
 * Curves between the knots are built with a monotone cubic here, whereas the library builds its
 * tone curves with its BezierSpline helper, so the same knots can give different output levels in
 * this stub.
 */
public class ToneCurveSubFilter implements SubFilter {
    private final int[] rgb;
    private final int[] red;
    private final int[] green;
    private final int[] blue;

    public ToneCurveSubFilter(Point[] rgbKnots, Point[] redKnots, Point[] greenKnots, Point[] blueKnots) {
        rgb = curve(rgbKnots);
        red = curve(redKnots);
        green = curve(greenKnots);
        blue = curve(blueKnots);
    }

    @Override
    public Bitmap process(Bitmap inputImage) {
        return Pixels.map(inputImage, (c, x, y) -> {
            int r = (c >> 16) & 0xff, g = (c >> 8) & 0xff, b = c & 0xff;
            if (rgb != null) { r = rgb[r]; g = rgb[g]; b = rgb[b]; }
            if (red != null) r = red[r];
            if (green != null) g = green[g];
            if (blue != null) b = blue[b];
            return (c & 0xff000000) | r << 16 | g << 8 | b;
        });
    }

    /** A 256-entry lookup table through the knots (Fritsch-Carlson monotone cubic). */
    private static int[] curve(Point[] knots) {
        if (knots == null || knots.length == 0) return null;
        Point[] p = knots.clone();
        Arrays.sort(p, (a, b) -> Float.compare(a.x, b.x));
        int n = p.length;
        int[] table = new int[256];
        if (n == 1) {
            Arrays.fill(table, Pixels.clamp(p[0].y));
            return table;
        }
        float[] slope = new float[n - 1];
        for (int i = 0; i < n - 1; i++) {
            float dx = p[i + 1].x - p[i].x;
            slope[i] = dx == 0 ? 0 : (p[i + 1].y - p[i].y) / dx;
        }
        float[] tangent = new float[n];
        tangent[0] = slope[0];
        tangent[n - 1] = slope[n - 2];
        for (int i = 1; i < n - 1; i++) {
            tangent[i] = slope[i - 1] * slope[i] <= 0 ? 0 : (slope[i - 1] + slope[i]) / 2;
        }
        for (int i = 0; i < n - 1; i++) {
            if (slope[i] == 0) {
                tangent[i] = 0;
                tangent[i + 1] = 0;
                continue;
            }
            float a = tangent[i] / slope[i], b = tangent[i + 1] / slope[i], s = a * a + b * b;
            if (s > 9) {
                float t = 3 / (float) Math.sqrt(s);
                tangent[i] = t * a * slope[i];
                tangent[i + 1] = t * b * slope[i];
            }
        }
        for (int level = 0; level < 256; level++) {
            float v;
            if (level <= p[0].x) {
                v = p[0].y;
            } else if (level >= p[n - 1].x) {
                v = p[n - 1].y;
            } else {
                int i = 0;
                while (level > p[i + 1].x) i++;
                float h = p[i + 1].x - p[i].x, t = (level - p[i].x) / h;
                float t2 = t * t, t3 = t2 * t;
                v = (2 * t3 - 3 * t2 + 1) * p[i].y + (t3 - 2 * t2 + t) * h * tangent[i]
                        + (-2 * t3 + 3 * t2) * p[i + 1].y + (t3 - t2) * h * tangent[i + 1];
            }
            table[level] = Pixels.clamp(v);
        }
        return table;
    }
}
