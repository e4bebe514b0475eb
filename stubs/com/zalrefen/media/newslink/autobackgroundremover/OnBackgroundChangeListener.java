// Stand-in for an outside auto background remover library (used under the app's package name),
// not in the repo: told the image without its background, or the failure.
package com.zalrefen.media.newslink.autobackgroundremover;

import android.graphics.Bitmap;

import org.jetbrains.annotations.NotNull;

public interface OnBackgroundChangeListener {
    void onSuccess(@NotNull Bitmap bitmap);

    void onFailed(@NotNull Exception exception);
}
