// Stand-in for the Vungle ads SDK (com.vungle:vungle-ads, not served). There is no ad server here: load()
// reports, on the main thread, that no ad could be loaded (onAdFailedToLoad), so the ad has no content.
package com.vungle.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vungle.ads.internal.ui.view.MediaView;

import java.util.List;

public class NativeAd extends BaseAd {

    /** Vungle's code for "no ad available to serve". */
    public static final int NO_SERVE = 10001;

    private NativeAdListener adListener;

    public NativeAd(@NonNull Context context, @NonNull String placementId) {
        super(context, placementId);
    }

    public void setAdListener(@Nullable NativeAdListener listener) {
        adListener = listener;
    }

    public void load(@Nullable String adMarkup) {
        new Handler(Looper.getMainLooper()).post(() -> {
            NativeAdListener l = adListener;
            if (l != null) l.onAdFailedToLoad(this, new VungleError(NO_SERVE, "No ad available for placement " + getPlacementId()));
        });
    }

    @NonNull
    public String getAdTitle() {
        return "";
    }

    @NonNull
    public String getAdBodyText() {
        return "";
    }

    @NonNull
    public String getAdSponsoredText() {
        return "";
    }

    @NonNull
    public String getAdCallToActionText() {
        return "";
    }

    public boolean hasCallToAction() {
        return false;
    }

    @Nullable
    public Double getAdStarRating() {
        return null;
    }

    public void registerViewForInteraction(@NonNull FrameLayout rootView, @NonNull MediaView mediaView,
                                           @Nullable ImageView iconImageView, @Nullable List<? extends View> clickableViews) {
    }

    public void unregisterView() {
    }
}
