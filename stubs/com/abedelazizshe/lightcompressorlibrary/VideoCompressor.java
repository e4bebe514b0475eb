// Stand-in for LightCompressor (com.github.AbedElazizShe:LightCompressor), not served here.
// No served package compresses video on the JVM, so start() copies the source video to the
// destination path on a background thread, reporting onStart, onProgress (share of bytes copied)
// and onSuccess / onFailure / onCancelled on the main looper. cancel() stops the running copy.
package com.abedelazizshe.lightcompressorlibrary;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Starting a new job marks the previous one cancelled before the new one becomes current, so only
 * the latest copy runs to the end; a job clears current when it finishes only if no newer start
 * has replaced it.
 */
public final class VideoCompressor {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static volatile Job current;

    private VideoCompressor() {
    }

    /**
     * The quality, isMinBitRateEnabled and keepOriginalResolution arguments are ignored in this
     * stub, while LightCompressor uses them to choose the output's bitrate and size.
     */
    public static void start(Context context, Uri srcUri, String srcPath, String destPath,
                             CompressionListener listener, VideoQuality quality,
                             boolean isMinBitRateEnabled, boolean keepOriginalResolution) {
        Job job = new Job(context.getApplicationContext(), srcUri, srcPath, destPath, listener);
        Job previous = current;
        if (previous != null) previous.cancelled = true;
        current = job;
        Thread thread = new Thread(job, "VideoCompressor");
        thread.setDaemon(true);
        thread.start();
    }

    public static void cancel() {
        Job job = current;
        if (job != null) job.cancelled = true;
    }

    private static final class Job implements Runnable {
        final Context context;
        final Uri srcUri;
        final String srcPath;
        final String destPath;
        final CompressionListener listener;
        volatile boolean cancelled;

        Job(Context context, Uri srcUri, String srcPath, String destPath, CompressionListener listener) {
            this.context = context;
            this.srcUri = srcUri;
            this.srcPath = srcPath;
            this.destPath = destPath;
            this.listener = listener;
        }

        @Override
        public void run() {
            MAIN.post(listener::onStart);
            File dest = new File(destPath);
            try {
                long total;
                InputStream in;
                if (srcPath != null) {
                    File src = new File(srcPath);
                    total = src.length();
                    in = new FileInputStream(src);
                } else {
                    total = length(srcUri);
                    in = context.getContentResolver().openInputStream(srcUri);
                }
                if (in == null) throw new java.io.FileNotFoundException("cannot open " + srcUri);
                File parent = dest.getParentFile();
                if (parent != null) parent.mkdirs();
                long done = 0;
                try (InputStream input = in; OutputStream out = new FileOutputStream(dest)) {
                    byte[] buffer = new byte[64 * 1024];
                    int n;
                    while ((n = input.read(buffer)) != -1) {
                        if (cancelled) break;
                        out.write(buffer, 0, n);
                        done += n;
                        if (total > 0) {
                            float percent = Math.min(100f, done * 100f / total);
                            MAIN.post(() -> listener.onProgress(percent));
                        }
                    }
                }
                if (cancelled) {
                    dest.delete();
                    MAIN.post(listener::onCancelled);
                } else {
                    if (total <= 0) MAIN.post(() -> listener.onProgress(100f));
                    MAIN.post(listener::onSuccess);
                }
            } catch (Exception e) {
                dest.delete();
                String message = e.getMessage() != null ? e.getMessage() : e.toString();
                MAIN.post(() -> listener.onFailure(message));
            } finally {
                if (current == this) current = null;
            }
        }

        private long length(Uri uri) {
            if ("file".equals(uri.getScheme()) && uri.getPath() != null) {
                return new File(uri.getPath()).length();
            }
            try (android.content.res.AssetFileDescriptor fd =
                         context.getContentResolver().openAssetFileDescriptor(uri, "r")) {
                return fd != null ? fd.getLength() : -1;
            } catch (Exception e) {
                return -1;
            }
        }
    }
}
