// Stand-in for Google Maps (play-services-maps, left out of the build): told which renderer the maps use.
package com.google.android.gms.maps;

import androidx.annotation.NonNull;

public interface OnMapsSdkInitializedCallback {
    void onMapsSdkInitialized(@NonNull MapsInitializer.Renderer renderer);
}
