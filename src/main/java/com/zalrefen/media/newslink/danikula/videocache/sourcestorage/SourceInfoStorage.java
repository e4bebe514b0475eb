/*
 * Keyed store of SourceInfo by url, with get, put and a release call.
 */
package com.zalrefen.media.newslink.danikula.videocache.sourcestorage;

import com.zalrefen.media.newslink.danikula.videocache.SourceInfo;

public interface SourceInfoStorage {

    SourceInfo get(String url);

    void put(String url, SourceInfo sourceInfo);

    void release();
}
