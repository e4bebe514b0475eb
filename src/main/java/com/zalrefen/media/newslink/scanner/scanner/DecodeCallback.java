package com.zalrefen.media.newslink.scanner.scanner;

import androidx.annotation.NonNull;

import com.google.zxing.Result;

/**
 * Told the code CodeScanner found in a preview frame. Called once per scan, on the decoder thread.
 */
public interface DecodeCallback {
    void onDecoded(@NonNull Result result);
}
