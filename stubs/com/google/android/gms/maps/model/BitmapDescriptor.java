// Stand-in for Google Maps (play-services-maps, left out of the build): a marker's picture, a bitmap or the
// default pin in a hue.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {

    final Bitmap bitmap;
    final float hue;

    BitmapDescriptor(Bitmap bitmap, float hue) {
        this.bitmap = bitmap;
        this.hue = hue;
    }

    /** For the map view of this stand-in: the bitmap, or null for a default pin. */
    public Bitmap stubBitmap() {
        return bitmap;
    }

    /** For the map view of this stand-in: the hue of a default pin. */
    public float stubHue() {
        return hue;
    }
}
