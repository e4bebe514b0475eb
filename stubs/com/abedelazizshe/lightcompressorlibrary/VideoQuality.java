// Stand-in for LightCompressor (com.github.AbedElazizShe:LightCompressor), not served here:
// the quality the app asks for. The stand-in copies the video, so the quality changes nothing.
package com.abedelazizshe.lightcompressorlibrary;

public enum VideoQuality {
    VERY_HIGH
}
