// Stand-in for the Vungle ads SDK (com.vungle:vungle-ads, not served): what every ad is.
package com.vungle.ads;

import android.content.Context;

import androidx.annotation.NonNull;

public abstract class BaseAd {

    private final Context context;
    private final String placementId;

    BaseAd(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    @NonNull
    public Context getContext() {
        return context;
    }

    @NonNull
    public String getPlacementId() {
        return placementId;
    }
}
