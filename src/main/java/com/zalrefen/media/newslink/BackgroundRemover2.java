/*
 * Runs background removal on one bitmap on a worker thread and shows the outcome in an ImageView.
 * On success it shows the processed bitmap; on failure it shows a short toast and the input
 * bitmap. Both callbacks post their view work to the main looper.
 */
package com.zalrefen.media.newslink;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.Toast;

import com.zalrefen.media.newslink.autobackgroundremover.BackgroundRemover;
import com.zalrefen.media.newslink.autobackgroundremover.OnBackgroundChangeListener;

import org.jetbrains.annotations.NotNull;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BackgroundRemover2 implements OnBackgroundChangeListener {

    public BackgroundRemover2(Bitmap inputbitmap, ImageView imageView) {
        bitmap = inputbitmap;
        showcase = imageView;
    }

    Bitmap inputbitmap;
    ImageView showcase;
    Bitmap bitmap;
    /**
     * Static, so all instances share one worker thread, and requests run one at a time in
     * submission order.
     */
    private static final ExecutorService executor = Executors.newSingleThreadExecutor();

    public void bitmapForProcessing() {
        showcase = showcase;
        executor.execute(() -> {
            try {
                // The result comes back through onSuccess or onFailed on this instance. Exceptions
                // thrown while starting the request are passed to onFailed.
                BackgroundRemover.INSTANCE.bitmapForProcessing(bitmap, false, BackgroundRemover2.this);
            }catch (Exception e) {
                onFailed(e);
            }
        });
    }
    @Override
    public void onSuccess(@NotNull Bitmap bitmap) {
        // The parameter shadows the field, so the processed bitmap is shown, not the input.
        new Handler(Looper.getMainLooper()).post(() -> {
                try {
                    showcase.setImageDrawable(new BitmapDrawable(showcase.getContext().getResources(), bitmap));
                }catch (Exception e) {}
        });
    }

    @Override
    public void onFailed(@NotNull Exception exception) {
        new Handler(Looper.getMainLooper()).post(() -> {
                try {
                    Toast.makeText(showcase.getContext(), "Image is not clear...", Toast.LENGTH_SHORT).show();
                    // Here the field is used, which restores the unprocessed input bitmap.
                    showcase.setImageDrawable(new BitmapDrawable(showcase.getContext().getResources(), bitmap));
                }catch (Exception e) {}
        });
    }
}
