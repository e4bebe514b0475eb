package com.zalrefen.media.newslink.danikula.videocache.headers;

import java.util.Map;

/**
 * Supplies headers to add for a url.
 */
public interface HeaderInjector {

    /**
     * Return headers to inject.
     *
     * @param url url to request
     * @return headers to inject
     */
    Map<String, String> addHeaders(String url);
}
