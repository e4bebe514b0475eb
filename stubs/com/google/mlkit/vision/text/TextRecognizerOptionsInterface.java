// Stand-in for ML Kit text recognition (served, but its recogniser is a native Android library): the options
// a recogniser is made with.
package com.google.mlkit.vision.text;

public interface TextRecognizerOptionsInterface {
}
