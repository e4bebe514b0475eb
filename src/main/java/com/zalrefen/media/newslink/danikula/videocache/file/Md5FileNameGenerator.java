/*
 * Builds a cache file name from ProxyCacheUtils.computeMD5 of the url, appending the url's
 * extension after a dot when getExtension finds one.
 */
package com.zalrefen.media.newslink.danikula.videocache.file;

import android.text.TextUtils;

import com.zalrefen.media.newslink.danikula.videocache.ProxyCacheUtils;

/**
 * {@link FileNameGenerator} that uses {@link ProxyCacheUtils#computeMD5(String)} to generate names for cache fileNames.
 */
public class Md5FileNameGenerator implements FileNameGenerator {

    private static final int MAX_EXTENSION_LENGTH = 4;

    @Override
    public String generate(String url) {
        String extension = getExtension(url);
        String name = ProxyCacheUtils.computeMD5(url);
        return TextUtils.isEmpty(extension) ? name : name + "." + extension;
    }

    private String getExtension(String url) {
        int dotIndex = url.lastIndexOf('.');
        int slashIndex = url.lastIndexOf('/');
        String extension = "";
        // Keeps the text after the last dot only if that dot follows the last slash and at most
        // four characters follow it: "h/v.mp4" gives "mp4", "h/v.mpeg4" gives "", and a trailing
        // dot gives "", so generate returns the bare hash.
        if (dotIndex != -1 && dotIndex > slashIndex && dotIndex + 2 + MAX_EXTENSION_LENGTH > url.length()) {
            extension = url.substring(dotIndex + 1, url.length());
        }
        return extension;
    }
}
