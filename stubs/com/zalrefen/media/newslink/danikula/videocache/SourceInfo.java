// Stand-in for the part of danikula's AndroidVideoCache (copied into the app's package) that the
// repo lacks: what SourceInfoStorage keeps per url (its length and mime type).
package com.zalrefen.media.newslink.danikula.videocache;

public class SourceInfo {

    public final String url;
    public final long length;
    public final String mime;

    public SourceInfo(String url, long length, String mime) {
        this.url = url;
        this.length = length;
        this.mime = mime;
    }

    @Override
    public String toString() {
        return "SourceInfo{url='" + url + "', length=" + length + ", mime='" + mime + "'}";
    }
}
