// Stand-in for the Vungle ads SDK (com.vungle:vungle-ads, not served): told what a native ad does.
package com.vungle.ads;

import androidx.annotation.NonNull;

public interface NativeAdListener {

    void onAdLoaded(@NonNull BaseAd baseAd);

    void onAdStart(@NonNull BaseAd baseAd);

    void onAdImpression(@NonNull BaseAd baseAd);

    void onAdEnd(@NonNull BaseAd baseAd);

    void onAdClicked(@NonNull BaseAd baseAd);

    void onAdLeftApplication(@NonNull BaseAd baseAd);

    void onAdFailedToPlay(@NonNull BaseAd baseAd, @NonNull VungleError adError);

    void onAdFailedToLoad(@NonNull BaseAd baseAd, @NonNull VungleError adError);
}
