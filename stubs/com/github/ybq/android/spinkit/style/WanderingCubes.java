// Stand-in for SpinKit (com.github.ybq:Android-SpinKit), not served here: two squares that travel
// around the corners of the drawable's bounds, half a lap apart, turning and shrinking half-way
// along each side.
package com.github.ybq.android.spinkit.style;

import android.graphics.Canvas;
import android.graphics.Rect;

import com.github.ybq.android.spinkit.sprite.Sprite;

public class WanderingCubes extends Sprite {

    @Override
    protected long duration() {
        return 1800;
    }

    @Override
    protected void drawFrame(Canvas canvas, float fraction) {
        drawCube(canvas, fraction);
        drawCube(canvas, (fraction + 0.5f) % 1f);
    }

    private void drawCube(Canvas canvas, float fraction) {
        Rect b = getBounds();
        float side = Math.min(b.width(), b.height());
        if (side <= 0) return;
        float cube = side / 4f;
        float travel = side - cube;
        float t = fraction * 4f;
        int leg = (int) t;
        float along = t - leg;
        // corners visited in order: top-left, top-right, bottom-right, bottom-left
        float[][] corners = {{0, 0}, {travel, 0}, {travel, travel}, {0, travel}};
        float[] from = corners[leg % 4];
        float[] to = corners[(leg + 1) % 4];
        float x = b.left + from[0] + (to[0] - from[0]) * along;
        float y = b.top + from[1] + (to[1] - from[1]) * along;
        float scale = 1f - 0.5f * (float) Math.sin(Math.PI * along);
        float size = cube * scale;
        float cx = x + cube / 2f, cy = y + cube / 2f;
        canvas.save();
        canvas.rotate(-90f * t, cx, cy);
        canvas.drawRect(cx - size / 2f, cy - size / 2f, cx + size / 2f, cy + size / 2f, paint);
        canvas.restore();
    }
}
