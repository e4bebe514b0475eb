// Stand-in for ML Kit (com.google.mlkit:text-recognition: served, but its recogniser is a native Android
// library): an image to read, here the one at a content or file URI.
package com.google.mlkit.vision.common;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.io.InputStream;

public class InputImage {

    private final Uri uri;

    private InputImage(Uri uri) {
        this.uri = uri;
    }

    /** Like ML Kit, fails with an IOException when the URI can't be opened. */
    @NonNull
    public static InputImage fromFilePath(@NonNull Context context, @NonNull Uri imageUri) throws IOException {
        try (InputStream in = context.getContentResolver().openInputStream(imageUri)) {
            if (in == null) throw new IOException("Could not open " + imageUri);
        }
        return new InputImage(imageUri);
    }

    @NonNull
    public Uri getStubUri() {
        return uri;
    }
}
