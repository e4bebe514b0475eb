// Stand-in for ML Kit text recognition (served, but its recogniser is a native Android library): the options
// of the Latin-script recogniser.
package com.google.mlkit.vision.text.latin;

import androidx.annotation.NonNull;

import com.google.mlkit.vision.text.TextRecognizerOptionsInterface;

public class TextRecognizerOptions implements TextRecognizerOptionsInterface {

    @NonNull
    public static final TextRecognizerOptions DEFAULT_OPTIONS = new TextRecognizerOptions();

    private TextRecognizerOptions() {
    }
}
