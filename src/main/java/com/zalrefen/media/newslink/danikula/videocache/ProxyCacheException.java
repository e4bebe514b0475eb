/*
 * Reports a caching failure; all three constructors append the LIBRARY_VERSION suffix to the
 * message, and the cause-only constructor uses a generic text rather than the cause's message.
 */
package com.zalrefen.media.newslink.danikula.videocache;

/**
 * An exception occurred during caching data.
 */
public class ProxyCacheException extends Exception {

    private static final String LIBRARY_VERSION = ". Version: 91.91.04";

    public ProxyCacheException(String detailMessage) {
        super(detailMessage + LIBRARY_VERSION);
    }

    public ProxyCacheException(String message, Throwable cause) {
        super(message + LIBRARY_VERSION, cause);
    }

    public ProxyCacheException(Throwable cause) {
        super("No explanation error" + LIBRARY_VERSION, cause);
    }
}
