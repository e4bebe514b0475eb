/*
 * Callback pair for a metadata request: onData gets the result, onError the failure.
 */
package com.zalrefen.media.newslink.richlinkpreview.src.main.java.io.github.ponnamkarthik.richlinkpreview;

public interface ResponseListener {
    void onData(MetaData metaData);
    void onError(Exception e);
}
