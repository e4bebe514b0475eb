// Stand-in for the edmodo/ArthurHub image cropper (com.theartofdev.edmodo:android-image-cropper),
// not served here. Loads the source image, shows it in a CropImageView with the crop window at the
// asked aspect ratio, and on "Crop" writes the cut-out as JPEG to the output Uri (or to a file in
// the cache directory when none was given) and returns RESULT_OK with that Uri; "Cancel" or a
// failure returns RESULT_CANCELED. Needs the manifest entry
// <activity android:name="com.theartofdev.edmodo.cropper.CropImageActivity" android:exported="false"/>.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Decodes the source image, lets the user set the crop window and writes the cut-out as JPEG. Any
 * failure, whether the image won't load or writing fails, ends with RESULT_CANCELED, where the
 * library instead returns CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE (204) with the exception in the
 * result.
 */
public class CropImageActivity extends Activity {

    private CropImageView cropImageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Uri source = intent.getParcelableExtra(CropImage.EXTRA_SOURCE);
        Bitmap bitmap = null;
        if (source != null) {
            try (InputStream in = getContentResolver().openInputStream(source)) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (Exception ignored) {
            }
        }
        if (bitmap == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        cropImageView = new CropImageView(this);
        String guidelines = intent.getStringExtra(CropImage.EXTRA_GUIDELINES);
        cropImageView.setup(bitmap, intent.getIntExtra(CropImage.EXTRA_ASPECT_X, 1),
                intent.getIntExtra(CropImage.EXTRA_ASPECT_Y, 1),
                intent.getBooleanExtra(CropImage.EXTRA_FIX_ASPECT, false),
                guidelines == null ? null : CropImageView.Guidelines.valueOf(guidelines));

        Button cancel = new Button(this);
        cancel.setText(android.R.string.cancel);
        cancel.setOnClickListener(v -> {
            setResult(RESULT_CANCELED);
            finish();
        });
        Button crop = new Button(this);
        crop.setText("Crop");
        crop.setOnClickListener(v -> crop());
        LinearLayout buttons = new LinearLayout(this);
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        buttons.addView(crop, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(cropImageView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        root.addView(buttons, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        setContentView(root);
    }

    private void crop() {
        Uri output = getIntent().getParcelableExtra(CropImage.EXTRA_OUTPUT);
        try {
            if (output == null) {
                output = Uri.fromFile(File.createTempFile("cropped", ".jpg", getCacheDir()));
            }
            OutputStream stream;
            if ("file".equals(output.getScheme()) && output.getPath() != null) {
                File file = new File(output.getPath());
                File parent = file.getParentFile();
                if (parent != null) parent.mkdirs();
                stream = new FileOutputStream(file);
            } else {
                stream = getContentResolver().openOutputStream(output);
            }
            try (OutputStream out = stream) {
                if (out == null) throw new java.io.IOException("cannot write " + output);
                cropImageView.getCroppedBitmap().compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            setResult(RESULT_OK, new Intent().putExtra(CropImage.EXTRA_RESULT, output));
        } catch (Exception e) {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
