/*
 * Saving on Android Q and above inserts a PNG into MediaStore under Pictures/SAVE_TO, while older
 * versions write a PNG file into a SAVE_TO folder at the external storage root. Sharing on either
 * branch caches the bitmap through Utils and returns what Utils.shareImage returns. Callers
 * construct the task, set a listener and then execute it.
 */
package com.zalrefen.media.newslink.scanner.utils;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

/**
 * Saves the bitmap, or caches and shares it, off the main thread. The listener gets the returned
 * path string on the main thread; a failed save (null) reaches no listener.
 */
public class SaveImage extends AsyncTask<Void, Void, String> {

    private final Bitmap bitmap;
    private SaveListener saveListener;
    private Activity mActivity;
    private boolean shouldShare = false;

    /**
     * No constructor keeps name, because file names come from the current time. This constructor
     * also leaves mActivity null.
     */
    public SaveImage(String name, Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public SaveImage(String name, Bitmap bitmap, Activity mActivity) {
        this.bitmap = bitmap;
        this.mActivity = mActivity;
    }

    public SaveImage(String name, Bitmap bitmap, Activity mActivity, boolean shouldShare) {
        this.bitmap = bitmap;
        this.mActivity = mActivity;
        this.shouldShare = shouldShare;
    }


    public void setSaveListener(SaveListener saveListener) {
        this.saveListener = saveListener;
    }

    @Override
    protected String doInBackground(Void... voids) {
        if (Utils.isAboveQ()) {
            if (!shouldShare) {
                try {
                    // The timestamp is to the second, e.g. PIC_ followed by 14 digits.
                    String imgName = "PIC_" + new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(new Date());
                    ContentResolver resolver = mActivity.getContentResolver();
                    ContentValues contentValues = new ContentValues();
                    contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, imgName);
                    contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
                    contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/" + Config.SAVE_TO);
                    Uri imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                    if (imageUri != null) {
                        try (OutputStream fos = resolver.openOutputStream(Objects.requireNonNull(imageUri))) {
                            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                        }
                        Objects.nonNull(bitmap);
                        // The returned path is built from the same pieces given to MediaStore, not
                        // read back from the uri; ".png" is appended although DISPLAY_NAME has
                        // none.
                        return (Environment.DIRECTORY_PICTURES + "/" + Config.SAVE_TO + "/" + imgName + ".png");
                    }
                } catch (Exception e) {
                    Utils.getErrors(e);
                }
                // Null is returned when the insert or write failed; those errors only reach
                // Utils.getErrors.
                return null;
            }
            Utils.saveImageToCache(mActivity, bitmap);
            return Utils.shareImage(mActivity, bitmap);

        }

        if (!shouldShare) {
            // Writes straight to external storage, which needs storage permission on these
            // versions. Null is returned if the write failed.
            return saveImageFile(bitmap);
        }
        Utils.saveImageToCache(mActivity, bitmap);
        return Utils.shareImage(mActivity, bitmap);

    }

    @Override
    protected void onPostExecute(String s) {
        super.onPostExecute(s);

        // A null path means the save or share produced nothing, and the listener is skipped.
        if (saveListener != null && s != null) {
            saveListener.onSaved(s);
        }
    }

    private String saveImageFile(Bitmap image) {
        String filename = getFilename();
        try (FileOutputStream os = new FileOutputStream(filename)) {
            image.compress(Bitmap.CompressFormat.PNG, 100, os);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return filename;
    }

    /**
     * Gives <external root>/QRCodes/PIC_<timestamp>.png. If mkdirs fails, opening the stream
     * throws and saveImageFile returns null.
     */
    private String getFilename() {
        String imgName = "PIC_" + new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(new Date());

        File file = new File(Environment.getExternalStorageDirectory().getPath(), Config.SAVE_TO);
        if (!file.exists()) {
            file.mkdirs();
        }
        return file.getAbsolutePath() + "/" + imgName + ".png";
    }

    public interface SaveListener {
        void onSaved(String path);
    }
}
