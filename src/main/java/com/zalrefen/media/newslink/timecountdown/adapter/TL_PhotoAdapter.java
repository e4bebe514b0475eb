/*
 * Shows asset images and, when one is tapped, copies it into a new PNG file in a temporary folder
 * under the public Downloads directory, then passes that file's Uri to the listener. Binding loads
 * each image with Glide. A tap starts a saveDrawable task, which shows the row's progress bar,
 * decodes and writes the image on a background thread through storeImage, and hides the bar when
 * done. A one-second flag shared by all rows stops repeated taps from starting more tasks.
 */
package com.zalrefen.media.newslink.timecountdown.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.timecountdown.listener.TL_OnIconClickListener;
import com.zalrefen.media.newslink.timecountdown.utils.TL_Util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class TL_PhotoAdapter extends RecyclerView.Adapter<TL_PhotoAdapter.IconViewHolder> {
    private Context context;
    /**
     * Kept by reference; each entry is an asset path, used by TL_Util.getAssetURI for display and
     * opened through AssetManager when saving.
     */
    private ArrayList<String> iconList;
    private TL_OnIconClickListener listener;
    private boolean CLICK_FLAG = true;

    public TL_PhotoAdapter(Context context, ArrayList<String> icons) {
        this.context = context;
        this.iconList = icons;
    }

    /**
     * Clears the context and listener; a task still running afterwards reads the context in
     * doInBackground, and the resulting exception is only printed.
     */
    public void remove() {
        context = null;
        listener = null;
    }

    @NonNull
    @Override
    public IconViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new IconViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.tl_fragment_edit_photo_item, parent, false));
    }

    public static class IconViewHolder extends RecyclerView.ViewHolder {
        private ImageView image;
        private ProgressBar progressBar;

        public IconViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.image);
            progressBar = view.findViewById(R.id.progressBar);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull IconViewHolder viewHolder, int position) {
        try {
            Glide.with(context).load(TL_Util.getAssetURI(iconList.get(viewHolder.getAdapterPosition())))
                    .into(viewHolder.image);
        } catch (Exception e) {
            e.printStackTrace();
        }
        viewHolder.image.setOnClickListener(view -> {
            if (CLICK_FLAG) {
                CLICK_FLAG = false;
                Handler handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(() -> CLICK_FLAG = true, 1000);
                // The listener is captured now, so a later setListener or remove does not change
                // which listener this task calls.
                new saveDrawable(viewHolder, listener).execute();
            }
        });
    }

    @Override
    public int getItemCount() {
        return iconList.size();
    }

    public void setListener(TL_OnIconClickListener listener) {
        this.listener = listener;
    }

    /**
     * Writes the bitmap as PNG, where the quality value 90 has no effect because PNG is lossless.
     * On an IOException the partial file is deleted, and the caller's exists() check then skips
     * the callback. A null file writes nothing.
     */
    public void storeImage(Bitmap image, File pictureFile) {
        if (pictureFile == null) {
            return;
        }
        try {
            FileOutputStream fos = new FileOutputStream(pictureFile);
            image.compress(Bitmap.CompressFormat.PNG, 90, fos);
            fos.close();
        } catch (IOException ignored) {
            pictureFile.delete();
        }
    }

    /**
     * Must be started on the main thread, since onPreExecute and onPostExecute change the holder's
     * progress bar there.
     */
    public class saveDrawable extends AsyncTask<Void, Void, Void> {
        IconViewHolder iconViewHolder;
        TL_OnIconClickListener listener;
        int position;

        public saveDrawable(IconViewHolder iconViewHolder, TL_OnIconClickListener listener) {
            this.iconViewHolder = iconViewHolder;
            this.listener = listener;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            iconViewHolder.progressBar.setVisibility(View.VISIBLE);
            position = iconViewHolder.getAdapterPosition();
        }

        // Copies the chosen asset image to a temporary PNG file and hands its Uri to the listener
        @Override
        public Void doInBackground(Void... params) {
            Drawable drawable = null;
            InputStream inputStream = null;
            try {
                // The asset is chosen by the holder's position at tap time, recorded before the
                // task runs.
                inputStream = context.getAssets().open(iconList.get(position));
                drawable = Drawable.createFromStream(inputStream, null);
                // The folder is Downloads, then the MainDir and tempDir string resources, created
                // along with any missing parents.
                File mediaDir = new File(Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_DOWNLOADS) + File.separator + context.getResources()
                        .getString(R.string.MainDir) + File.separator + context.getResources().getString(R.string.tempDir));
                if (!mediaDir.exists()) mediaDir.mkdirs();
                // Named by the current time in milliseconds; any existing file with that name is
                // deleted first.
                File mediaFile = new File(mediaDir, System.currentTimeMillis() + ".png");
                if (mediaFile.exists()) mediaFile.delete();
                final Uri mediaUri = Uri.fromFile(mediaFile);
                // The cast expects the asset to decode to a bitmap; any other drawable, or a null
                // one, throws into the catch, so no file is written and no callback is made.
                storeImage(((BitmapDrawable) drawable).getBitmap(), mediaFile);
                // This callback runs on the AsyncTask worker thread, not the main thread.
                if (mediaFile.exists()) listener.onPhotoClick(mediaUri);
            } catch (Exception ex) {
                ex.printStackTrace();
            } finally {
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException ignored) {
                    }
                }
            }
            return null;
        }

        @Override
        public void onPostExecute(Void unused) {
            super.onPostExecute(unused);
            // Runs on the main thread whether or not the save succeeded, so the progress bar is
            // hidden either way.
            iconViewHolder.progressBar.setVisibility(View.GONE);
        }
    }
}
