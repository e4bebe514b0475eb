/*
 * Callback that reports either a boolean success status or an exception.
 */
package com.zalrefen.media.newslink.richlinkpreview.src.main.java.io.github.ponnamkarthik.richlinkpreview;

public interface ViewListener {
    void onSuccess(boolean status);
    void onError(Exception e);
}
