// Stand-in for Google Maps (play-services-maps, left out of the build): readies the maps. The stand-in's maps
// need nothing, so this answers SUCCESS and tells the callback (on the main thread) that LATEST is in use.
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class MapsInitializer {

    public enum Renderer {
        LEGACY, LATEST
    }

    private MapsInitializer() {
    }

    public static synchronized int initialize(@NonNull Context context) {
        return 0;
    }

    public static synchronized int initialize(@NonNull Context context, @Nullable Renderer preferredRenderer,
                                              @Nullable OnMapsSdkInitializedCallback callback) {
        if (callback != null) new Handler(Looper.getMainLooper()).post(() -> callback.onMapsSdkInitialized(Renderer.LATEST));
        return 0;
    }
}
