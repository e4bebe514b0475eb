package com.zalrefen.media.newslink.danikula.videocache;

import java.io.File;

/**
 * Listener for caching progress.
 */
public interface CacheListener {

    /**
     * Receives information about caching progress.
     *
     * @param progress caching progress for the given url
     */
    void onCacheAvailable(File cacheFile, String url, int progress);
}
