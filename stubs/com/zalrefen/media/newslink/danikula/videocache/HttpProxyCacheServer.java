// Stand-in for the part of danikula's AndroidVideoCache (copied into the app's package) that the
// repo lacks: the cache server. It runs no local proxy and downloads nothing. Cache files live in
// <cache dir>/video-cache, named by Md5FileNameGenerator. A url whose cache file exists is cached:
// getProxyUrl gives that file's file:// Uri; any other url is given back as it is. A listener
// registered for a cached url is told at once (progress 100); as nothing is downloaded, no
// listener is kept for later.
package com.zalrefen.media.newslink.danikula.videocache;

import android.content.Context;
import android.net.Uri;

import com.zalrefen.media.newslink.danikula.videocache.file.FileNameGenerator;
import com.zalrefen.media.newslink.danikula.videocache.file.Md5FileNameGenerator;

import java.io.File;

public class HttpProxyCacheServer {

    private final File cacheRoot;
    private final FileNameGenerator fileNameGenerator = new Md5FileNameGenerator();

    public HttpProxyCacheServer(Context context) {
        File base = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        cacheRoot = new File(base, "video-cache");
        cacheRoot.mkdirs();
    }

    private File cacheFile(String url) {
        return new File(cacheRoot, fileNameGenerator.generate(url));
    }

    public boolean isCached(String url) {
        return url != null && cacheFile(url).exists();
    }

    public String getProxyUrl(String url) {
        return isCached(url) ? Uri.fromFile(cacheFile(url)).toString() : url;
    }

    public void registerCacheListener(CacheListener cacheListener, String url) {
        if (isCached(url)) cacheListener.onCacheAvailable(cacheFile(url), url, 100);
    }

    public void unregisterCacheListener(CacheListener cacheListener, String url) {
        // no listener is kept (see above)
    }
}
