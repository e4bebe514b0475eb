/*
 * DiskUsage whose touch does nothing with the file and never throws.
 */
package com.zalrefen.media.newslink.danikula.videocache.file;

import java.io.File;
import java.io.IOException;

public class UnlimitedDiskUsage implements DiskUsage {

    @Override
    public void touch(File file) throws IOException {
        // do nothing
    }
}
