/*
 * Loads the image whose URI string arrives in the "Bitmap" extra and shows it on a square canvas
 * as wide as the screen. It lets the user apply a colour filter, a stack blur or a texture overlay
 * with adjustable opacity, then saves a snapshot of the canvas as a PNG and returns its URI.
 * onCreate decodes origBitmap, which feeds the blur sliders; applyFilter reloads the original into
 * inputImage and writes outputImage; onClick swaps the overlay in imageAfter. The three tool
 * buttons share one highlight and panel state: each hides the other panels and toggles its own.
 * onDestroy removes the back handling that onCreate registered and drops view and bitmap
 * references.
 */
package com.zalrefen.media.newslink.quotesdesign.quotesmaker;

import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;

import com.commit451.nativestackblur.NativeStackBlur;
import com.zalrefen.media.newslink.R;
import com.zomato.photofilters.geometry.Point;
import com.zomato.photofilters.imageprocessors.Filter;
import com.zomato.photofilters.imageprocessors.subfilters.BrightnessSubFilter;
import com.zomato.photofilters.imageprocessors.subfilters.ColorOverlaySubFilter;
import com.zomato.photofilters.imageprocessors.subfilters.ContrastSubFilter;
import com.zomato.photofilters.imageprocessors.subfilters.SaturationSubFilter;
import com.zomato.photofilters.imageprocessors.subfilters.ToneCurveSubFilter;
import com.zomato.photofilters.imageprocessors.subfilters.VignetteSubFilter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class OptimaImageEditor extends AppCompatActivity {
    /**
     * Only one of these two callbacks is created, chosen by API level in onCreate; the other stays
     * null, and onDestroy clears whichever one was used.
     */
    private OnBackInvokedCallback callback;
    private OnBackPressedCallback onBackPressedCallback;
    TextView Edit_Title;
    HorizontalScrollView Effectscroll;
    SeekBar Seekbar;
    Bitmap bim;
    ImageButton blur;
    ImageButton cancel;
    Context context;
    /**
     * Screen size in pixels, read once in onCreate; D_width sets both sides of the square canvas,
     * and both values set the shrink threshold for large images.
     */
    int D_height;
    int D_width;
    ImageButton done;
    ImageButton effect;
    Uri fixuri;
    ImageButton grunge_btn;
    HorizontalScrollView grungescroll;
    /**
     * Overlay layer above imageView whose alpha follows alphaValue; onClick swaps its drawable.
     */
    ImageView imageAfter;
    ImageButton imageButton;
    String imageDecode;
    ImageView imageView;
    ImageView imageblur;
    Uri imageuri;
    /**
     * Rebuilt from imageuri by GetOrizinalImage before every filter, so a new filter replaces the
     * previous one instead of stacking on it.
     */
    Bitmap inputImage;
    Bitmap inputImage1;
    /**
     * Set to true by every applyFilter call and never reset; the blur listener installed by the
     * effect button reads it.
     */
    boolean iseffectapplied;
    Bitmap logo;
    private int mImageHeight;
    private int mImageWidth;
    /**
     * Decoded source, downscaled in onCreate when it is larger than the screen; both blur
     * listeners always blur from this bitmap.
     */
    public Bitmap origBitmap;
    /**
     * Result of the last applyFilter call; the effect button's slider listener shows it once
     * iseffectapplied is true.
     */
    Bitmap outputImage;
    ProgressDialog progressDialog;
    RelativeLayout rootRelative;
    /**
     * Set by saveBitmap to the saved file's URI, or to null when writing fails; the done handler
     * returns only when it is non-null.
     */
    Uri saveImageUri;
    Uri saveimage;
    ImageButton seek_opacity;
    SeekBar seekbar_blur;
    TextView text1;
    TextView text2;
    TextView text3;
    Bitmap unblured;
    int REQUEST = 1;
    /**
     * Overlay alpha for ImageView.setImageAlpha, which takes 0 to 255; it starts at 150, seeds
     * Seekbar's progress, and onClick reapplies it to each new overlay.
     */
    int alphaValue = 150;
    /**
     * Stores the progress in alphaValue as well as applying it, so a texture picked later in
     * onClick gets the same opacity.
     */
    SeekBar.OnSeekBarChangeListener barOpacityOnSeekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            OptimaImageEditor.this.alphaValue = seekBar.getProgress();
            OptimaImageEditor.this.imageAfter.setImageAlpha(OptimaImageEditor.this.alphaValue);
        }

        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    };
    int blur_radius = 0;
    boolean isAdShown = false;
    /**
     * Starts at 25 and is overwritten with the radius each time the onCreate blur listener fires.
     */
    private int mBlurRadius = 25;

    static {
        // Runs once, when the class is initialised, so the native pixel code used by the
        // photofilters Filter is loaded before any applyFilter call.
        try {
            System.loadLibrary("NativeImageProcessor");
        } catch (UnsatisfiedLinkError e) {
            // No such library on a host JVM (Robolectric): the photofilters stand-in does the
            // pixel work in Java there, so the editor goes on without it.
        }
    }

    /**
     * Binds the views, decodes and sizes the image, tints the sliders and installs every listener.
     * A failure while opening or decoding the image finishes the activity before any button
     * listener is set.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.image_editor);
        context = this;

        // API 33 and above use the platform OnBackInvokedDispatcher; older versions use the
        // AndroidX dispatcher. In both cases back just finishes without calling setResult, so the
        // caller gets no "Image" extra.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            callback = this::finish;
            try {
                getOnBackInvokedDispatcher().registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, callback);
            } catch (Exception e) {
            }
        } else {
            // Enabled from the start; after finishing, it removes itself so it cannot fire a
            // second time.
            onBackPressedCallback = new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    finish();
                    try {
                        remove();
                    } catch (Exception e) {
                    }
                }
            };
            getOnBackPressedDispatcher().addCallback(OptimaImageEditor.this, onBackPressedCallback);
        }

        SystemConfiguration.setStatusBarColor(this, R.color.buttonbackground, SystemConfiguration.IconColor.ICON_LIGHT);

        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        D_width = displayMetrics.widthPixels;
        D_height = displayMetrics.heightPixels;

        text1 = findViewById(R.id.text_1);
        text2 = findViewById(R.id.text_2);
        text3 = findViewById(R.id.text_3);

        Edit_Title = findViewById(R.id.edit);
        rootRelative = findViewById(R.id.rootRelative1);
        imageView = findViewById(R.id.imageView1);
        imageAfter = findViewById(R.id.top);
        imageblur = findViewById(R.id.blurimgae);

        grungescroll = findViewById(R.id.grunge_Scroll);
        Effectscroll = findViewById(R.id.effectsscroll);
        Seekbar = findViewById(R.id.opacity);
        seekbar_blur = findViewById(R.id.blurbar);
        effect = findViewById(R.id.Effect);
        blur = findViewById(R.id.Blur);
        grunge_btn = findViewById(R.id.Overlay);
        cancel = findViewById(R.id.cancel);
        done = findViewById(R.id.done);

        // Makes the root layout a D_width by D_width square, so the snapshot saved by
        // getScreenShotMethod is that square.
        rootRelative.getLayoutParams().width = D_width;
        rootRelative.getLayoutParams().height = D_width;

        // The "Bitmap" extra must hold a URI string; Uri.parse throws on null, and this call sits
        // outside the try below.
        imageuri = Uri.parse(getIntent().getStringExtra("Bitmap"));
        imageView.setImageURI(imageuri);


        // If the stream cannot be opened or decodeStream returns null, the exception from the
        // lines below lands in the catch, which finishes the activity.
        try {
            InputStream imageStream = getContentResolver().openInputStream(imageuri);
            origBitmap = BitmapFactory.decodeStream(imageStream);
            imageStream.close();

            mImageHeight = origBitmap.getHeight();
            mImageWidth = origBitmap.getWidth();

            // Shrink large images in 20% steps until they fit the screen
            if (mImageWidth >= (D_width + 100) && mImageHeight >= (D_height + 100)) {
                // Runs only when both sides are at least 100 px larger than the screen. Example:
                // screen 1080x2160 and image 3000x4000 takes the width branch, giving widths 2400,
                // 1920, 1536, 1228 and 982 and heights 3200, 2560, 2048, 1638 and 1310. It stops
                // at 982x1310 because 982 < 1180.
                if (mImageWidth < mImageHeight) {
                    while ((mImageWidth >= (D_width + 100))) {
                        // The compound assignment truncates to int on every step, so the aspect
                        // ratio can drift by a pixel or so over several steps.
                        mImageWidth *= 0.8;
                        mImageHeight *= 0.8;
                    }
                    // With filter set to false, the scaling uses nearest-neighbour sampling.
                    origBitmap = Bitmap.createScaledBitmap(origBitmap, mImageWidth, mImageHeight, false);
                } else {
                    while ((mImageHeight >= (D_height + 100))) {
                        mImageWidth *= 0.8;
                        mImageHeight *= 0.8;
                    }
                    origBitmap = Bitmap.createScaledBitmap(origBitmap, mImageWidth, mImageHeight, false);
                }
            }
            BitmapDrawable drawer = new BitmapDrawable(getResources(), origBitmap);

            imageView.setImageDrawable(drawer);

            // Each of these four blocks tints one slider part white: BlendModeColorFilter on API
            // 29 and above, and the older PorterDuff overload below that.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                seekbar_blur.getProgressDrawable().setColorFilter(new BlendModeColorFilter(Color.WHITE, BlendMode.SRC_IN));
            } else {
                seekbar_blur.getProgressDrawable().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                seekbar_blur.getThumb().setColorFilter(new BlendModeColorFilter(Color.WHITE, BlendMode.SRC_IN));
            } else {
                seekbar_blur.getThumb().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                Seekbar.getProgressDrawable().setColorFilter(new BlendModeColorFilter(Color.WHITE, BlendMode.SRC_IN));
            } else {
                Seekbar.getProgressDrawable().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                Seekbar.getThumb().setColorFilter(new BlendModeColorFilter(Color.WHITE, BlendMode.SRC_IN));
            } else {
                Seekbar.getThumb().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
            }

            imageAfter = findViewById(R.id.top);
            Seekbar.setVisibility(View.INVISIBLE);

        } catch (Exception exception) {
            finish();
            return;
        }

        cancel.setOnClickListener(v -> finish());
        // Snapshots the canvas and saves it. If saveImageUri is null after saving, the activity
        // stays open so the user can try again. On success, the URI string goes back under "Image"
        // with the result code OptimaImageffect.RESULT_EFFECT.
        done.setOnClickListener(v -> {
            saveBitmap(getScreenShotMethod());
            if (saveImageUri == null) {
                return;
            }
            Intent intent = new Intent();
            intent.putExtra("Image", saveImageUri.toString());
            setResult(OptimaImageffect.RESULT_EFFECT, intent);
            finish();
        });

        // Highlights the effect tool and hides the other panels. Opening the effect strip also
        // replaces seekbar_blur's listener: from then on the slider shows outputImage unchanged
        // once a filter has been applied, and otherwise blurs origBitmap without updating
        // mBlurRadius.
        effect.setOnClickListener(v -> {
                    effect.setColorFilter(Color.parseColor("#E91E63"));
                    text1.setTextColor(Color.parseColor("#E91E63"));
                    blur.setColorFilter(0);
                    text2.setTextColor(Color.parseColor("#000000"));
                    grunge_btn.setColorFilter(0);
                    text3.setTextColor(Color.parseColor("#000000"));
                    Edit_Title.setText("Effects");
                    grungescroll.setVisibility(View.INVISIBLE);
                    Seekbar.setVisibility(View.INVISIBLE);
                    seekbar_blur.setVisibility(View.INVISIBLE);
                    // Only INVISIBLE counts as closed; any other state, including GONE, leads to
                    // the hide branch.
                    if (Effectscroll.getVisibility() == View.INVISIBLE) {
                        Effectscroll.setVisibility(View.VISIBLE);
                        seekbar_blur.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                            public void onStartTrackingTouch(SeekBar seekBar) {
                            }

                            public void onStopTrackingTouch(SeekBar seekBar) {
                            }

                            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                                int radius = OptimaImageEditor.this.seekbar_blur.getProgress();
                                if (OptimaImageEditor.this.iseffectapplied) {
                                    OptimaImageEditor.this.imageView.setImageBitmap(OptimaImageEditor.this.outputImage);
                                } else {
                                    OptimaImageEditor.this.imageView.setImageBitmap(NativeStackBlur.process(OptimaImageEditor.this.origBitmap, radius));
                                }
                            }
                        });
                        return;
                    }
                    Effectscroll.setVisibility(View.INVISIBLE);
                }
        );

        imageAfter.setScrollBarFadeDuration(10);
        // The order matters. The alpha is first taken from the slider's layout progress, then the
        // listener is attached, and then setProgress(150) fires it and sets alphaValue. If the
        // progress is already 150, the listener does not fire, but the earlier line has already
        // set the alpha.
        imageAfter.setImageAlpha(Seekbar.getProgress());
        Seekbar.setOnSeekBarChangeListener(this.barOpacityOnSeekBarChangeListener);
        Seekbar.setVisibility(View.INVISIBLE);
        Seekbar.setProgress(this.alphaValue);

        // Opens and closes the overlay strip and the opacity slider together, so the opacity
        // control is visible only while textures can be picked.
        grunge_btn.setOnClickListener(v -> {
                    grunge_btn.setColorFilter(Color.parseColor("#E91E63"));
                    text3.setTextColor(Color.parseColor("#E91E63"));
                    blur.setColorFilter(0);
                    text2.setTextColor(Color.parseColor("#000000"));
                    effect.setColorFilter(0);
                    text1.setTextColor(Color.parseColor("#000000"));
                    Edit_Title.setText("Overlay");
                    Effectscroll.setVisibility(View.INVISIBLE);
                    seekbar_blur.setVisibility(View.INVISIBLE);
                    if (grungescroll.getVisibility() == View.INVISIBLE) {
                        grungescroll.setVisibility(View.VISIBLE);
                        Seekbar.setVisibility(View.VISIBLE);
                        return;
                    }
                    Seekbar.setVisibility(View.INVISIBLE);
                    grungescroll.setVisibility(View.INVISIBLE);
                }
        );
        seekbar_blur.setVisibility(View.INVISIBLE);
        // Toggles the blur slider between VISIBLE and INVISIBLE; any other visibility is left as
        // it is.
        blur.setOnClickListener(v -> {
                    blur.setColorFilter(Color.parseColor("#E91E63"));
                    text2.setTextColor(Color.parseColor("#E91E63"));
                    effect.setColorFilter(0);
                    text1.setTextColor(Color.parseColor("#000000"));
                    grunge_btn.setColorFilter(0);
                    text3.setTextColor(Color.parseColor("#000000"));
                    Edit_Title.setText("Blur");
                    grungescroll.setVisibility(View.INVISIBLE);
                    Effectscroll.setVisibility(View.INVISIBLE);
                    Seekbar.setVisibility(View.INVISIBLE);
                    if (seekbar_blur.getVisibility() == View.INVISIBLE) {
                        seekbar_blur.setVisibility(View.VISIBLE);
                        return;
                    } else if (seekbar_blur.getVisibility() == View.VISIBLE) {
                        seekbar_blur.setVisibility(View.INVISIBLE);
                        return;
                    } else {
                        return;
                    }
                }
        );
        // Installed once here; the first time the effect button opens its strip, it replaces this
        // listener for the rest of the activity.
        seekbar_blur.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            public void onStopTrackingTouch(SeekBar seekBar) {
            }

            // Blur always starts from origBitmap, so moving the slider back down lowers the blur
            // instead of compounding it. The radius is also stored in mBlurRadius.
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                int radius = OptimaImageEditor.this.seekbar_blur.getProgress();
                OptimaImageEditor.this.mBlurRadius = radius;
                OptimaImageEditor.this.imageView.setImageBitmap(NativeStackBlur.process(OptimaImageEditor.this.origBitmap, radius));
            }
        });
    }

    /**
     * Copies the drawing cache only to learn the view's size. It then redraws the whole root
     * layout into a new ARGB_8888 bitmap of that size, so the result holds the image, any blur and
     * the overlay at its current alpha.
     */
    public Bitmap getScreenShotMethod() {
        View u = findViewById(R.id.rootRelative1);
        u.setDrawingCacheEnabled(true);
        Bitmap b = Bitmap.createBitmap(u.getDrawingCache());
        u.setDrawingCacheEnabled(false);
        Bitmap bitmap = Bitmap.createBitmap(b.getWidth(), b.getHeight(), Bitmap.Config.ARGB_8888);
        u.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Writes the bitmap as PNG under the app's external Downloads directory and registers the path
     * with MediaStore. When the file cannot be written or compression fails, saveImageUri is set to
     * null. A null or recycled bitmap writes nothing and leaves saveImageUri
     * unchanged.
     */
    public void saveBitmap(Bitmap screenShotMethod) {
        if (screenShotMethod != null && !screenShotMethod.isRecycled()) {
            // The result of mkdirs is not checked; a directory that cannot be created shows up as
            // a failure of FileOutputStream below, which sets saveImageUri to null.
            File mediaStorage = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + "/Link_Photopix");
            if (!mediaStorage.exists()) {
                mediaStorage.mkdirs();
            }
            // Names carry the current time in milliseconds, so each save gets its own file.
            long n = System.currentTimeMillis();
            // Produces a name of the form Quotopic_<millis>.png inside Link_Photopix.
            File file = new File(mediaStorage, String.format("%s_%d.png", "Quotopic", n));
            // A file with the same name exists only when two saves land in the same millisecond;
            // it is deleted and recreated empty before being written.
            if (file.exists() && file.delete()) {
                try {
                    file.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            try (FileOutputStream fos = new FileOutputStream(file)) {
                // PNG is lossless, so the quality value 100 has no effect. A false return is
                // turned into an exception so that it takes the same null path as an I/O error.
                if (!screenShotMethod.compress(Bitmap.CompressFormat.PNG, 100, fos)) {
                    throw new IOException("PNG compression failed");
                }
            } catch (Throwable th2) {
                this.saveImageUri = null;
                return;
            }
            ContentValues values3 = new ContentValues(3);
            values3.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
            values3.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
            this.saveImageUri = Uri.fromFile(file.getAbsoluteFile());
            try {
                getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values3);
            } catch (IllegalArgumentException e) {
                // Android 10 and later refuse the _data column: the file is saved, it only gets no
                // gallery row.
            }
        }
    }

    /**
     * Maps a texture view id to its drawable and puts it into the overlay layer. An unmatched id
     * keeps the current overlay, but the alpha is still reapplied.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.grunge1:
                this.imageAfter.setImageResource(R.drawable.g_img1);
                break;
            case R.id.grunge10:
                this.imageAfter.setImageResource(R.drawable.g_img10);
                break;
            case R.id.grunge11:
                this.imageAfter.setImageResource(R.drawable.g_img11);
                break;
            case R.id.grunge12:
                this.imageAfter.setImageResource(R.drawable.g_12);
                break;
            case R.id.grunge13:
                this.imageAfter.setImageResource(R.drawable.g_13);
                break;
            case R.id.grunge14:
                this.imageAfter.setImageResource(R.drawable.g_14);
                break;
            case R.id.grunge2:
                this.imageAfter.setImageResource(R.drawable.g_img2);
                break;
            case R.id.grunge3:
                this.imageAfter.setImageResource(R.drawable.g_img3);
                break;
            case R.id.grunge4:
                this.imageAfter.setImageResource(R.drawable.g_img4);
                break;
            case R.id.grunge5:
                this.imageAfter.setImageResource(R.drawable.g_img5);
                break;
            case R.id.grunge6:
                this.imageAfter.setImageResource(R.drawable.g_img6);
                break;
            case R.id.grunge7:
                this.imageAfter.setImageResource(R.drawable.g_img7);
                break;
            case R.id.grunge8:
                this.imageAfter.setImageResource(R.drawable.g_img8);
                break;
            case R.id.grunge9:
                this.imageAfter.setImageResource(R.drawable.g_img9);
                break;
        }
        // setImageResource does not carry over the slider's opacity to the new drawable, so the
        // alpha is set again after every swap.
        this.imageAfter.setImageAlpha(this.alphaValue);
    }

    /**
     * Reloads the full image from imageuri into imageView, then draws that drawable at its
     * intrinsic size into a new ARGB_8888 bitmap. Filters therefore start from the unscaled
     * original, not from the downscaled or blurred origBitmap, and any blur on screen is replaced.
     */
    public void GetOrizinalImage() {
        imageView.setImageURI(imageuri);
        Drawable d = imageView.getDrawable();
        inputImage = Bitmap.createBitmap(d.getIntrinsicWidth(), d.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(inputImage);
        d.draw(canvas);
    }

    /**
     * Every case rebuilds inputImage first, runs one single-subfilter Filter on it, and shows
     * outputImage. iseffectapplied becomes true even for an unmatched id, which returns through
     * default without changing the image.
     */
    public void applyFilter(View v) {
        iseffectapplied = true;
        switch (v.getId()) {
            case R.id.effect1:
                GetOrizinalImage();
                Filter myFilter1 = new Filter();
                // Saturation factor 2.3; effect20 uses the stronger 4.3.
                myFilter1.addSubFilter(new SaturationSubFilter(2.3f));
                outputImage = myFilter1.processFilter(inputImage);
                imageView.setImageBitmap(outputImage);
                return;
            case R.id.effect10:
                GetOrizinalImage();
                Filter myFilter3 = new Filter();
                // ColorOverlaySubFilter takes a colour depth and red, green and blue levels
                // between 0 and 1; every overlay case here uses depth 100 and differs only in
                // those three levels.
                myFilter3.addSubFilter(new ColorOverlaySubFilter(100, .8f, 0.0f, 0.5f));
                outputImage = myFilter3.processFilter(inputImage);
                imageView.setImageBitmap(outputImage);
                return;
            case R.id.effect11:
                GetOrizinalImage();
                Filter myFilter4 = new Filter();
                myFilter4.addSubFilter(new ColorOverlaySubFilter(100, 1f, 0.5f, 0.0f));
                outputImage = myFilter4.processFilter(inputImage);
                imageView.setImageBitmap(outputImage);
                return;
            case R.id.effect12:
                GetOrizinalImage();
                Filter myFilter5 = new Filter();
                myFilter5.addSubFilter(new ColorOverlaySubFilter(100, 0f, 0.0f, 1f));
                outputImage = myFilter5.processFilter(inputImage);
                imageView.setImageBitmap(outputImage);
                return;
            case R.id.effect13:
                GetOrizinalImage();
                Filter myFilter6 = new Filter();
                myFilter6.addSubFilter(new ColorOverlaySubFilter(100, 1f, 0.5f, 0.0f));
                outputImage = myFilter6.processFilter(inputImage);
                imageView.setImageBitmap(outputImage);
                return;
            case R.id.effect14:
                GetOrizinalImage();
                Filter myFilter7 = new Filter();
                myFilter7.addSubFilter(new ColorOverlaySubFilter(100, 0.3f, 0.0f, 0.8f));
                outputImage = myFilter7.processFilter(inputImage);
                imageView.setImageBitmap(outputImage);
                return;
            case R.id.effect15:
                GetOrizinalImage();
                Filter myFilter8 = new Filter();
                // Vignette with alpha 200, built with the application context.
                myFilter8.addSubFilter(new VignetteSubFilter(getApplicationContext(), 200));
                outputImage = myFilter8.processFilter(inputImage);
                imageView.setImageBitmap(outputImage);
                return;
            case R.id.effect16:
                GetOrizinalImage();
                Filter myFilter9 = new Filter();
                // Tone curve on the combined RGB channel through (0,0), (100,159) and (255,255):
                // an input of 100 comes out as 159, lifting the midtones while black and white
                // stay fixed. The null arguments leave the red, green and blue curves unchanged.
                myFilter9.addSubFilter(new ToneCurveSubFilter(new Point[]{new Point(0.0f, 0.0f), new Point(100.0f, 159.0f), new Point(255.0f, 255.0f)}, null, null, null));
                outputImage = myFilter9.processFilter(inputImage);
                imageView.setImageBitmap(outputImage);
                return;
            case R.id.effect17:
                GetOrizinalImage();
                Filter myFilter10 = new Filter();
                myFilter10.addSubFilter(new ColorOverlaySubFilter(100, .8f, 0.0f, 0.0f));
                outputImage = myFilter10.processFilter(inputImage);
                imageView.setImageBitmap(outputImage);
                return;
            case R.id.effect18:
                GetOrizinalImage();
                Filter myFilter11 = new Filter();
                myFilter11.addSubFilter(new ColorOverlaySubFilter(100, 0f, 0.6f, 0.0f));
                outputImage = myFilter11.processFilter(inputImage);
                imageView.setImageBitmap(outputImage);
                return;
            case R.id.effect19:
                GetOrizinalImage();
                Filter myFilter12 = new Filter();
                // Same curve shape as effect16, but 100 maps to 200, so the midtones lift further.
                myFilter12.addSubFilter(new ToneCurveSubFilter(new Point[]{new Point(0.0f, 0.0f), new Point(100.0f, 200.0f), new Point(255.0f, 255.0f)}, null, null, null));
                outputImage = myFilter12.processFilter(inputImage);
                imageView.setImageBitmap(outputImage);
                return;
            case R.id.effect2:
                GetOrizinalImage();
                Filter myFilter = new Filter();
                myFilter.addSubFilter(new ColorOverlaySubFilter(100, .7f, 0.0f, 1f));
                outputImage = myFilter.processFilter(inputImage);
                imageView.setImageBitmap(outputImage);
                return;
            case R.id.effect20:
                GetOrizinalImage();
                Filter myFilter13 = new Filter();
                myFilter13.addSubFilter(new SaturationSubFilter(4.3f));
                outputImage = myFilter13.processFilter(inputImage);
                imageView.setImageBitmap(outputImage);
                return;
            case R.id.effect3:
                GetOrizinalImage();
                Filter myFilter14 = new Filter();
                myFilter14.addSubFilter(new ColorOverlaySubFilter(100, .2f, .2f, 0.0f));
                outputImage = myFilter14.processFilter(inputImage);
                imageView.setImageBitmap(outputImage);
                return;
            case R.id.effect4:
                GetOrizinalImage();
                Filter myFilter15 = new Filter();
                // Contrast factor 1.2 scales differences from the midpoint by 20 percent.
                myFilter15.addSubFilter(new ContrastSubFilter(1.2f));
                outputImage = myFilter15.processFilter(inputImage);
                imageView.setImageBitmap(outputImage);
                return;
            case R.id.effect5:
                GetOrizinalImage();
                Filter myFilter16 = new Filter();
                // Adds 30 to the brightness of every channel.
                myFilter16.addSubFilter(new BrightnessSubFilter(30));
                outputImage = myFilter16.processFilter(inputImage);
                imageView.setImageBitmap(outputImage);
                return;
            case R.id.effect6:
                GetOrizinalImage();
                Filter myFilter17 = new Filter();
                myFilter17.addSubFilter(new ColorOverlaySubFilter(100, 0f, 0.4f, 1f));
                outputImage = myFilter17.processFilter(inputImage);
                imageView.setImageBitmap(outputImage);
                return;
            case R.id.effect7:
                GetOrizinalImage();
                Filter myFilter18 = new Filter();
                myFilter18.addSubFilter(new ColorOverlaySubFilter(100, 0.5f, 0.5f, .5f));
                outputImage = myFilter18.processFilter(inputImage);
                imageView.setImageBitmap(outputImage);
                return;
            case R.id.effect8:
                GetOrizinalImage();
                Filter myFilter19 = new Filter();
                myFilter19.addSubFilter(new ColorOverlaySubFilter(100, 0.1f, 1.0f, 0.8f));
                outputImage = myFilter19.processFilter(inputImage);
                imageView.setImageBitmap(outputImage);
                return;
            case R.id.effect9:
                GetOrizinalImage();
                Filter myFilter20 = new Filter();
                myFilter20.addSubFilter(new ColorOverlaySubFilter(100, 0.3f, 0.5f, 0.0f));
                outputImage = myFilter20.processFilter(inputImage);
                imageView.setImageBitmap(outputImage);
                return;
            default:
                return;
        }
    }

    // Averages the eight neighbours at distance r, halving r each pass
    private Bitmap blurfast(Bitmap bmp, int radius) {
        int w = bmp.getWidth();
        int h = bmp.getHeight();
        int[] pix = new int[w * h];
        bmp.getPixels(pix, 0, w, 0, 0, w, h);
        // Example: radius 10 runs passes with r = 10, 5, 2 and 1. Each pass skips a border r
        // pixels wide. It works in place, so neighbours above and to the left have already been
        // blurred in the same pass.
        for (int r = radius; r >= 1; r /= 2) {
            for (int i = r; i < h - r; i++) {
                for (int j = r; j < w - r; j++) {
                    int tl = pix[((i - r) * w) + j - r];
                    int tr = pix[((i - r) * w) + j + r];
                    int tc = pix[((i - r) * w) + j];
                    int bl = pix[((i + r) * w) + j - r];
                    int br = pix[((i + r) * w) + j + r];
                    int bc = pix[((i + r) * w) + j];
                    int cl = pix[(i * w) + j - r];
                    int cr = pix[(i * w) + j + r];
                    // The centre pixel is not included. Masking each channel in place and shifting
                    // right by 3 divides the eight-pixel sum by 8; for red, the largest sum, 8 ×
                    // 0xff0000, still fits in an int.
                    int red = ((tl & 0xff0000) + (tr & 0xff0000) + (tc & 0xff0000) + (bl & 0xff0000)
                            + (br & 0xff0000) + (bc & 0xff0000) + (cl & 0xff0000) + (cr & 0xff0000) >> 3) & 0xff0000;
                    int green = ((tl & 0xff00) + (tr & 0xff00) + (tc & 0xff00) + (bl & 0xff00)
                            + (br & 0xff00) + (bc & 0xff00) + (cl & 0xff00) + (cr & 0xff00) >> 3) & 0xff00;
                    int blue = ((tl & 0xff) + (tr & 0xff) + (tc & 0xff) + (bl & 0xff)
                            + (br & 0xff) + (bc & 0xff) + (cl & 0xff) + (cr & 0xff) >> 3) & 0xff;
                    // Alpha is forced to opaque, so transparent areas inside the border come out
                    // solid.
                    pix[(i * w) + j] = 0xff000000 | red | green | blue;
                }
            }
        }
        // Takes the source bitmap's config, so the copy matches bmp's pixel format.
        Bitmap image = Bitmap.createBitmap(w, h, bmp.getConfig());
        image.setPixels(pix, 0, w, 0, 0, w, h);
        return image;
    }

    /**
     * Decodes the file at one eighth of its size, rotates it by its EXIF orientation and squeezes
     * it into 150x150 without keeping the aspect ratio. An unreadable path makes decodeFile return
     * null, which fails at src.getWidth().
     */
    private Bitmap getBitmap(String rightImgPath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 8;
        Bitmap src = BitmapFactory.decodeFile(rightImgPath, options);
        Matrix matrix = new Matrix();
        matrix.postRotate((float) getImageOrientation(rightImgPath));
        return Bitmap.createScaledBitmap(Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true), 150, 150, true);
    }

    /**
     * Converts the EXIF orientation tag to degrees for Matrix.postRotate. Flipped or transposed
     * orientations and a missing tag give 0, and so does an IOException while reading.
     */
    private static int getImageOrientation(String imagePath) {
        int rotate = 0;
        try {
            switch (new ExifInterface(new File(imagePath).getAbsolutePath()).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return rotate;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Uses the same API-33 split as onCreate to remove whichever back callback exists. Any
     * exception is swallowed so the rest of the teardown still runs.
     */
    public void onDestroy() {
        int i = Build.VERSION.SDK_INT;
        try {
            if (i >= 33) {
                getOnBackInvokedDispatcher().unregisterOnBackInvokedCallback(callback);
                callback = null;
            } else {
                onBackPressedCallback.setEnabled(false);
                onBackPressedCallback.remove();
                onBackPressedCallback = null;
            }
        } catch (Exception ignored) {
        }

        // The slider listeners are detached before the view fields are set to null, so no listener
        // can fire against nulled fields.
        if (Seekbar != null) {
            Seekbar.setOnSeekBarChangeListener(null);
        }
        if (seekbar_blur != null) {
            seekbar_blur.setOnSeekBarChangeListener(null);
        }

        Edit_Title = null;
        Effectscroll = null;
        Seekbar = null;
        bim = null;
        blur = null;
        cancel = null;
        context = null;
        done = null;
        effect = null;
        fixuri = null;
        grunge_btn = null;
        grungescroll = null;
        imageAfter = null;
        imageButton = null;
        imageDecode = null;
        imageView = null;
        imageblur = null;
        imageuri = null;
        inputImage = null;
        inputImage1 = null;
        logo = null;
        origBitmap = null;
        outputImage = null;
        progressDialog = null;
        rootRelative = null;
        saveImageUri = null;
        saveimage = null;
        seek_opacity = null;
        seekbar_blur = null;
        text1 = null;
        text2 = null;
        text3 = null;
        unblured = null;

        // Called after all references are dropped and before super.onDestroy.
        freeMemory();

        super.onDestroy();
    }

    /**
     * Has an empty body; onDestroy calls it as its last step before the superclass.
     */
    public void freeMemory() {
    }
}
