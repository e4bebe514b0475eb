// Stand-in for Zomato's photo filters (com.github.zomato:androidphotofilters), not served here:
// a point of a tone curve (input level x, output level y, both 0..255).
package com.zomato.photofilters.geometry;

public class Point {
    public final float x;
    public final float y;

    public Point(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
