// Stand-in for Google Maps (play-services-maps, left out of the build): the view of a GoogleMap. It draws the
// map's polylines and markers (icon bitmaps, or round pins in their hue) over a plain background in the
// Web-Mercator projection around the camera, shows the open info window above its marker, and turns taps and
// long presses into the map's listener calls.
package com.google.android.gms.maps;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polyline;

import java.util.List;

@SuppressLint("ViewConstructor")
final class MapCanvas extends FrameLayout {

    private final GoogleMap map;
    private final float density;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector gestures;
    private View infoWindow;

    MapCanvas(Context context, GoogleMap map) {
        super(context);
        this.map = map;
        density = context.getResources().getDisplayMetrics().density;
        setWillNotDraw(false);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                Marker m = markerAt(e.getX(), e.getY());
                if (m != null) map.stubClickMarker(m);
                else if (map.mapClickListener != null) map.mapClickListener.onMapClick(toLatLng(e.getX(), e.getY()));
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                if (map.mapLongClickListener != null) map.mapLongClickListener.onMapLongClick(toLatLng(e.getX(), e.getY()));
            }
        });
        map.canvas = this;
        updateInfoWindow();
    }

    /**
     * Only taps and long presses are handled; drags and pinches do nothing, whereas Google Maps
     * pans and zooms under them by default.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestures.onTouchEvent(event);
    }

    private double worldSize() {
        return 256 * density * Math.pow(2, map.getCameraPosition().zoom);
    }

    private double[] world(LatLng p) {
        double size = worldSize();
        double s = Math.max(-0.9999, Math.min(0.9999, Math.sin(Math.toRadians(p.latitude))));
        return new double[]{(p.longitude + 180) / 360 * size, (0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI)) * size};
    }

    /**
     * Tilt and bearing are ignored: the plane stays flat and north-up around the target, while
     * Google Maps tilts and rotates the view by them.
     */
    private float[] toScreen(LatLng p) {
        double[] w = world(p), c = world(map.getCameraPosition().target);
        return new float[]{(float) (w[0] - c[0] + getWidth() / 2.0), (float) (w[1] - c[1] + getHeight() / 2.0)};
    }

    private LatLng toLatLng(float x, float y) {
        double size = worldSize();
        double[] c = world(map.getCameraPosition().target);
        double wx = x - getWidth() / 2.0 + c[0], wy = y - getHeight() / 2.0 + c[1];
        double n = Math.PI - 2 * Math.PI * wy / size;
        return new LatLng(Math.toDegrees(Math.atan(Math.sinh(n))), wx / size * 360 - 180);
    }

    /**
     * The hit box is fixed around the icon's bottom centre and ignores rotation, unlike Google
     * Maps, which tests the marker as drawn.
     */
    private Marker markerAt(float x, float y) {
        List<Marker> ms = map.markers;
        float reach = 24 * density;
        for (int i = ms.size() - 1; i >= 0; i--) {
            Marker m = ms.get(i);
            if (!m.isVisible()) continue;
            float[] p = toScreen(m.getPosition());
            Bitmap b = m.getStubIcon().stubBitmap();
            float top = b != null ? p[1] - b.getHeight() : p[1] - reach;
            float half = b != null ? b.getWidth() / 2f : reach / 2;
            if (x >= p[0] - half && x <= p[0] + half && y >= top && y <= p[1] + reach / 4) return m;
        }
        return null;
    }

    @Override
    protected void onDraw(Canvas c) {
        super.onDraw(c);
        // Map types only change the background colour; no tiles or imagery are drawn, and even
        // MAP_TYPE_NONE keeps the grid.
        c.drawColor(map.getMapType() == GoogleMap.MAP_TYPE_SATELLITE || map.getMapType() == GoogleMap.MAP_TYPE_HYBRID
                ? Color.rgb(60, 80, 60) : Color.rgb(234, 230, 223));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(density);
        paint.setColor(Color.rgb(210, 205, 196));
        float step = 128 * density;
        float[] origin = toScreen(map.getCameraPosition().target);
        for (float x = origin[0] % step; x < getWidth(); x += step) c.drawLine(x, 0, x, getHeight(), paint);
        for (float y = origin[1] % step; y < getHeight(); y += step) c.drawLine(0, y, getWidth(), y, paint);
        for (Polyline line : map.polylines) {
            paint.setColor(line.getColor());
            paint.setStrokeWidth(line.getWidth());
            List<LatLng> pts = line.getPoints();
            for (int i = 1; i < pts.size(); i++) {
                float[] a = toScreen(pts.get(i - 1)), b = toScreen(pts.get(i));
                c.drawLine(a[0], a[1], b[0], b[1], paint);
            }
        }
        paint.setStyle(Paint.Style.FILL);
        for (Marker m : map.markers) {
            if (!m.isVisible()) continue;
            float[] p = toScreen(m.getPosition());
            Bitmap b = m.getStubIcon().stubBitmap();
            if (b != null) {
                c.save();
                c.rotate(m.getRotation(), p[0], p[1]);
                c.drawBitmap(b, p[0] - b.getWidth() / 2f, p[1] - b.getHeight(), null);
                c.restore();
            } else {
                float r = 8 * density;
                paint.setColor(Color.HSVToColor(new float[]{m.getStubIcon().stubHue(), 0.85f, 0.9f}));
                c.drawCircle(p[0], p[1] - r, r, paint);
                paint.setColor(Color.WHITE);
                c.drawCircle(p[0], p[1] - r, r / 3, paint);
            }
        }
    }

    /** Shows the open marker's info window (from the adapter, else its title and snippet), or none. */
    void updateInfoWindow() {
        if (infoWindow != null) {
            removeView(infoWindow);
            infoWindow = null;
        }
        Marker m = map.infoWindowMarker;
        if (m == null) return;
        View v = null;
        GoogleMap.InfoWindowAdapter adapter = map.infoWindowAdapter;
        if (adapter != null) v = adapter.getInfoWindow(m);
        if (v == null) {
            View contents = adapter != null ? adapter.getInfoContents(m) : null;
            if (contents == null) contents = defaultContents(m);
            if (contents == null) return;
            FrameLayout frame = new FrameLayout(getContext());
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(Color.WHITE);
            bg.setCornerRadius(4 * density);
            frame.setBackground(bg);
            int pad = (int) (8 * density);
            frame.setPadding(pad, pad, pad, pad);
            if (contents.getParent() instanceof ViewGroup) ((ViewGroup) contents.getParent()).removeView(contents);
            frame.addView(contents);
            v = frame;
        }
        // The window is a live child view, so views inside it take their own touches; Google Maps
        // renders it as a still image and reports only a click on the whole window.
        v.setOnClickListener(x -> map.stubClickInfoWindow(m));
        infoWindow = v;
        addView(v, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    private View defaultContents(Marker m) {
        if (m.getTitle() == null) return null;
        LinearLayout box = new LinearLayout(getContext());
        box.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(getContext());
        title.setText(m.getTitle());
        title.setTextColor(Color.BLACK);
        box.addView(title);
        if (m.getSnippet() != null) {
            TextView snippet = new TextView(getContext());
            snippet.setText(m.getSnippet());
            snippet.setTextColor(Color.DKGRAY);
            box.addView(snippet);
        }
        return box;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        Marker m = map.infoWindowMarker;
        if (infoWindow != null && m != null) {
            float[] p = toScreen(m.getPosition());
            Bitmap b = m.getStubIcon().stubBitmap();
            float above = b != null ? b.getHeight() : 16 * density;
            infoWindow.setX(p[0] - infoWindow.getMeasuredWidth() / 2f);
            infoWindow.setY(p[1] - above - infoWindow.getMeasuredHeight());
        }
    }
}
