// Stand-in for LightCompressor (com.github.AbedElazizShe:LightCompressor), not served here:
// the listener of VideoCompressor.start, with the callbacks the app implements.
package com.abedelazizshe.lightcompressorlibrary;

public interface CompressionListener {
    void onStart();

    void onSuccess();

    void onFailure(String failureMessage);

    void onProgress(float percent);

    void onCancelled();
}
