/*
 * Contract taking a cache file in touch, which may fail with IOException.
 */
package com.zalrefen.media.newslink.danikula.videocache.file;

import java.io.File;
import java.io.IOException;

public interface DiskUsage {

    void touch(File file) throws IOException;
}
