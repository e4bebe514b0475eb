// Stand-in for the Vungle ads SDK (com.vungle:vungle-ads, not served): why an ad failed.
package com.vungle.ads;

import androidx.annotation.NonNull;

public class VungleError extends Exception {

    private final int code;

    VungleError(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    @NonNull
    public String getErrorMessage() {
        return String.valueOf(getMessage());
    }
}
