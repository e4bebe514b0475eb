/*
 * Maps a url to a name string; implementations decide the format.
 */
package com.zalrefen.media.newslink.danikula.videocache.file;

public interface FileNameGenerator {
    String generate(String url);
}
