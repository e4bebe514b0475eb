// Stand-in for ML Kit text recognition (served, but its recogniser is a native Android library): makes
// recognisers (see TextRecognizer for what they read).
package com.google.mlkit.vision.text;

import androidx.annotation.NonNull;

public class TextRecognition {

    private TextRecognition() {
    }

    @NonNull
    public static TextRecognizer getClient(@NonNull TextRecognizerOptionsInterface options) {
        return new TextRecognizer();
    }
}
