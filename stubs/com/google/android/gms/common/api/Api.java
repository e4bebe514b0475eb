// Stand-in for Play services base (com.google.android.gms:play-services-base, left out of the build with the
// other Play services AARs whose work needs Google's servers): names an API a GoogleApiClient is built with.
package com.google.android.gms.common.api;

import androidx.annotation.NonNull;

public final class Api<O> {

    private final String name;

    public Api(@NonNull String name) {
        this.name = name;
    }

    @NonNull
    public String getName() {
        return name;
    }
}
