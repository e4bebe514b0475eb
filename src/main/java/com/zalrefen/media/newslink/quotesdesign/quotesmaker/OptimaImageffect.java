/*
 * Composes a quote picture: a square picture area holds a background (a file from the "path"
 * extra, a picked or edited picture, a bundled drawable or a flat colour) with movable text and
 * picture stickers on top. Taps and other screens' results add stickers or change the background.
 * Selecting a sticker stores it in currentText or currentImage, and every text or tint control
 * acts only on those fields. pictureUri follows the background: it is set when the background
 * comes from a URI and cleared otherwise. Effects and save both go through render, which draws the
 * picture area into a bitmap.
 */
package com.zalrefen.media.newslink.quotesdesign.quotesmaker;

import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import at.markushi.ui.CircleButton;

import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.databinding.ActivityImageffectBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.function.IntConsumer;

/**
 * The quote and photo composer ("Photopix"). It shows the picture named by the optional "path"
 * extra (or a plain canvas) and puts text and picture stickers on it: quotes from the category
 * screens, stickers from PickSticker, effects from OptimaImageEditor, text styling from its own
 * toolbars. Save writes the composed picture as a PNG.
 */
public class OptimaImageffect extends AppCompatActivity {

    /**
     * Request codes for startActivityForResult; onActivityResult pairs each with the result code
     * that screen returns, so a result with any other code is ignored.
     */
    static final int REQUEST_QUOTE = 1;
    static final int REQUEST_STICKER = 2;
    static final int REQUEST_EFFECT = 3;
    static final int REQUEST_PICTURE = 4;
    /** CategoryGridView hands a chosen quote back with this result code. */
    static final int RESULT_QUOTE = 11;
    /** OptimaImageEditor hands its saved picture back with this result code. */
    static final int RESULT_EFFECT = 2;

    /**
     * Colours for the CircleButton rows and the shadow buttons: button i of a row takes entry i,
     * wrapping after the 20 entries.
     */
    private static final int[] PALETTE = {
            0xFFCD5C5C, 0xFFFFFFFF, 0xFF000000, 0xFFE91E63, 0xFF9C27B0, 0xFF673AB7, 0xFF3F51B5,
            0xFF2196F3, 0xFF03A9F4, 0xFF00BCD4, 0xFF009688, 0xFF4CAF50, 0xFF8BC34A, 0xFFCDDC39,
            0xFFFFEB3B, 0xFFFFC107, 0xFFFF9800, 0xFFFF5722, 0xFF795548, 0xFF9E9E9E};
    /**
     * System font family names for Typeface.create. The 34 font buttons walk this list almost
     * three times.
     */
    private static final String[] FONTS = {
            "sans-serif", "sans-serif-light", "sans-serif-thin", "sans-serif-condensed",
            "sans-serif-medium", "sans-serif-black", "serif", "monospace", "serif-monospace",
            "casual", "cursive", "sans-serif-smallcaps"};
    /**
     * Bundled drawables used both as fill patterns for text and as background pictures.
     */
    private static final int[] PICTURES = {
            R.drawable.g_img1, R.drawable.g_img2, R.drawable.g_img3, R.drawable.g_img4,
            R.drawable.g_img5, R.drawable.g_img6, R.drawable.g_img7, R.drawable.g_img8,
            R.drawable.g_img9, R.drawable.g_img10, R.drawable.g_img11, R.drawable.g_12,
            R.drawable.g_13, R.drawable.g_14};

    ActivityImageffectBinding binding;
    DialogView_Window dialogView;
    /** The text sticker the text toolbars act on; null when none is chosen. */
    StickerTextView currentText;
    /** The picture sticker the tint rows act on; null when none is chosen. */
    StickerImageView currentImage;
    /** The picture under the stickers, when it comes from a file or from the editor. */
    Uri pictureUri;
    /** The file the last save wrote. */
    File savedFile;
    /**
     * Chooses what textcommonSeekbar changes: letter spacing when true, line spacing when false.
     * The two buttons that open that bar set it.
     */
    boolean letterSpacingMode = true;
    /**
     * Colour used when seekShadowColor moves; a shadow button updates it so the bar keeps the
     * chosen colour.
     */
    int shadowColor = Color.BLACK;
    /**
     * Every tool panel that showPanel hides before showing one. A panel left out of this array
     * would stay open beside the others.
     */
    private View[] panels;

    /**
     * Receives the app-internal "pic" broadcast that the sticker picker sends.
     */
    private final BroadcastReceiver picReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // PickSticker's "Doodle" sends "vis", its "Magic" sends "vis2": each shows its own
            // tint row for the stickers that come from that set.
            if (intent.hasExtra("vis")) {
                // keep is true, so a second broadcast leaves the tint row open instead of toggling
                // it shut.
                showPanel(binding.stickerColor, true);
            } else if (intent.hasExtra("vis2")) {
                showPanel(binding.sticker1Color, true);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityImageffectBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Set right after setContentView so the window already holds the decor view whose flags it
        // edits.
        SystemConfiguration.setStatusBarColor(this, R.color.buttonbackground, SystemConfiguration.IconColor.ICON_LIGHT);

        dialogView = new DialogView_Window(this);
        // Built before any listener can call showPanel, which loops over this array.
        panels = new View[]{binding.fontTest, binding.colorTest, binding.shadowColorTest,
                binding.relativeSeekbar1, binding.PatternScroll, binding.backImgScroolView,
                binding.formatAllignment, binding.textcommonSeekbarLayout, binding.relativeSeekbar,
                binding.textOpacotySeek, binding.imageColor, binding.stickerColor, binding.sticker1Color,
                binding.container};
        for (View panel : panels) {
            panel.setVisibility(View.GONE);
        }
        binding.linearModifytextButton.setVisibility(View.GONE);
        binding.materialBottom.setVisibility(View.GONE);

        // The picture area is a square one screen width on a side; it is what save writes.
        binding.parentrootlayout.getLayoutParams().height = getResources().getDisplayMetrics().widthPixels;

        String path = getIntent().getStringExtra("path");
        // A missing or nonexistent path leaves the background empty and pictureUri null, so
        // effects will work on a rendered copy of the area.
        if (path != null && new File(path).exists()) {
            pictureUri = Uri.fromFile(new File(path));
            binding.bottomImg.setImageBitmap(BitmapFactory.decodeFile(path));
        }

        // Registered as not exported, so only broadcasts from inside the app reach it; onDestroy
        // unregisters it.
        registerReceiver(picReceiver, new IntentFilter("pic"), Context.RECEIVER_NOT_EXPORTED);

        // Main tools
        click(v -> {
            // Each new text sticker starts with the app name and opens the text dialog straight
            // away so the user can replace it.
            addTextSticker(getString(R.string.app_name));
            dialogView.show();
        }, binding.addText, binding.addTextpart);
        click(v -> startActivityForResult(new Intent(this, CategoryGridView.class), REQUEST_QUOTE),
                binding.QStickers, binding.QutoText);
        click(v -> startActivityForResult(new Intent(this, PickSticker.class), REQUEST_STICKER),
                binding.stickers, binding.stickersText);
        click(v -> openEffects(), binding.effect, binding.effectText);
        click(v -> showPanel(binding.backImgScroolView, false), binding.frameBtn, binding.newFrameAdd);
        click(v -> startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_PICTURE),
                binding.uploadImage, binding.uploadImage1);
        click(v -> saveComposition(), binding.save1, binding.saveImage);
        click(v -> showSignIn(), binding.shop, binding.shop1);
        click(v -> showPanel(binding.relativeSeekbar, false), binding.enhance);
        click(v -> showPanel(binding.imageColor, false), binding.mn1);
        click(v -> showPanel(binding.PatternScroll, false), binding.mn2);

        // Text tools: they act on the current text sticker
        click(v -> showPanel(binding.fontTest, false), binding.fontChanging);
        click(v -> showPanel(binding.colorTest, false), binding.changeColor);
        click(v -> showPanel(binding.shadowColorTest, false), binding.shadowBtnID);
        click(v -> showPanel(binding.formatAllignment, false), binding.fontAlligment);
        click(v -> showPanel(binding.textOpacotySeek, false), binding.textOpacityBtnID, binding.seekOpacityId);
        click(v -> {
            letterSpacingMode = true;
            showPanel(binding.textcommonSeekbarLayout, false);
        }, binding.letterspaceBtnID);
        click(v -> {
            letterSpacingMode = false;
            showPanel(binding.textcommonSeekbarLayout, false);
        }, binding.liningspacingBtnID);
        click(v -> {
            if (currentText != null) {
                Typeface face = currentText.getFontType();
                boolean bold = face != null && face.isBold();
                // Flips bold on the sticker's current face. A null face counts as not bold, so the
                // first tap makes it bold on the default family.
                currentText.setFontFace(Typeface.create(face, bold ? Typeface.NORMAL : Typeface.BOLD), bold ? Typeface.NORMAL : Typeface.BOLD);
            }
        }, binding.bold);
        click(v -> {
            if (currentText != null) {
                View main = currentText.getMainView();
                // The underline state is read from the main view's paint flags, so getMainView
                // must return a TextView here.
                if ((((android.widget.TextView) main).getPaintFlags() & android.graphics.Paint.UNDERLINE_TEXT_FLAG) != 0) {
                    currentText.removeUnderline();
                } else {
                    currentText.setUnderline();
                }
            }
        }, binding.underline);
        click(v -> align(Gravity.START | Gravity.CENTER_VERTICAL), binding.leftAlign);
        click(v -> align(Gravity.CENTER), binding.centerAlign);
        click(v -> align(Gravity.END | Gravity.CENTER_VERTICAL), binding.rightAlign);

        Button[] fonts = {binding.btn1, binding.btn2, binding.btn3, binding.btn4, binding.btn5, binding.btn6,
                binding.btn7, binding.btn8, binding.btn9, binding.btn10, binding.btn11, binding.btn12,
                binding.btn13, binding.btn14, binding.btn15, binding.btn16, binding.btn17, binding.btn18,
                binding.btn19, binding.btn20, binding.btn21, binding.btn22, binding.btn23, binding.btn24,
                binding.btn25, binding.btn26, binding.btn27, binding.btn28, binding.btn29, binding.btn30,
                binding.btn31, binding.btn32, binding.btn33, binding.btn34};
        for (int i = 0; i < fonts.length; i++) {
            // Buttons 0 to 11 use the families in plain style, 12 to 23 the same families in
            // italic, and 24 to 33 plain again. For example, btn14 (i = 13) gets FONTS[1] in
            // italic.
            Typeface face = Typeface.create(FONTS[i % FONTS.length], i / FONTS.length == 1 ? Typeface.ITALIC : Typeface.NORMAL);
            fonts[i].setTypeface(face);
            // The listener captures the Typeface made for its button, so a tap applies exactly the
            // face shown on that button.
            fonts[i].setOnClickListener(v -> {
                if (currentText != null) {
                    currentText.setFontType(face);
                }
            });
        }

        colors(color -> {
            if (currentText != null) {
                currentText.setTextColor(color);
            }
        }, binding.color1IndianRed, binding.color2, binding.color3, binding.color4, binding.color5,
                binding.color6, binding.color7, binding.color8, binding.color9, binding.color10,
                binding.color11, binding.color12, binding.color13, binding.color14, binding.color15,
                binding.color17, binding.color18, binding.color19, binding.color20);
        // The two sticker tint rows share one action, tintSticker, and differ only in which panel
        // holds them.
        colors(this::tintSticker, binding.col1, binding.col2, binding.col3, binding.col4, binding.col5,
                binding.col6, binding.col7, binding.col8, binding.col9, binding.col10, binding.col11,
                binding.col12, binding.col13, binding.col14, binding.col15, binding.col17, binding.col18,
                binding.col19);
        colors(this::tintSticker, binding.m1, binding.m2, binding.m3, binding.m4, binding.m5, binding.m6,
                binding.m7, binding.m8, binding.m9, binding.m10, binding.m11, binding.m12, binding.m13,
                binding.m14, binding.m15, binding.m17, binding.m18, binding.m19);
        // A flat colour replaces the background picture. Clearing pictureUri makes effects render
        // this colour instead of reopening the old file.
        colors(color -> {
            binding.bottomImg.setImageDrawable(null);
            binding.parentrootlayout.setBackgroundColor(color);
            pictureUri = null;
        }, binding.colo1, binding.colo2, binding.colo3, binding.colo4, binding.colo5, binding.colo6,
                binding.colo7, binding.colo8, binding.colo9, binding.colo10, binding.colo11, binding.colo12,
                binding.colo13, binding.colo14, binding.colo15, binding.colo17, binding.colo18, binding.colo19);

        ImageButton[] shadows = {binding.shadowColor1, binding.shadowColor2, binding.shadowColor3,
                binding.shadowColor4, binding.shadowColor5, binding.shadowColor6, binding.shadowColor7,
                binding.shadowColor8, binding.shadowColor9, binding.shadowColor10};
        for (int i = 0; i < shadows.length; i++) {
            // Shadow button i takes PALETTE[i + 2], so the ten buttons use entries 2 to 11.
            int color = PALETTE[(i + 2) % PALETTE.length];
            shadows[i].setBackgroundColor(color);
            shadows[i].setOnClickListener(v -> {
                shadowColor = color;
                binding.relativeSeekbar1.setVisibility(View.VISIBLE);
                if (currentText != null) {
                    // The bar value is raised to at least 1, so picking a colour while the bar
                    // sits at 0 still gives a visible shadow.
                    currentText.setShadowColor(color, Math.max(1, binding.seekShadowColor.getProgress()));
                }
            });
        }

        ImageButton[] patterns = {binding.pattren1, binding.pattren2, binding.pattren3, binding.pattren4,
                binding.pattren5, binding.pattren6, binding.pattren7, binding.pattren8, binding.pattren9,
                binding.pattren10, binding.pattren11, binding.pattren12, binding.pattren13, binding.pattren14,
                binding.pattren15, binding.pattren16, binding.pattren17, binding.pattren18, binding.pattren19};
        // The first pattern button has no picture and removes the fill; the loop below starts at 1
        // for that reason.
        binding.pattren1.setOnClickListener(v -> {
            if (currentText != null) {
                currentText.RemoveShade();
            }
        });
        for (int i = 1; i < patterns.length; i++) {
            // Pattern button i takes PICTURES[i - 1], wrapping after 14; pattren16 (i = 15) reuses
            // PICTURES[0].
            int picture = PICTURES[(i - 1) % PICTURES.length];
            patterns[i].setImageResource(picture);
            patterns[i].setOnClickListener(v -> {
                if (currentText != null) {
                    // The drawable is decoded again on every tap rather than kept as a bitmap.
                    currentText.Shade(BitmapFactory.decodeResource(getResources(), picture));
                }
            });
        }

        ImageButton[] backs = {binding.back0, binding.back1, binding.back2, binding.back3, binding.back4,
                binding.back5, binding.back6, binding.back7, binding.back8, binding.back9, binding.back10,
                binding.back11, binding.back12, binding.back13, binding.back14, binding.back15,
                binding.back16, binding.back17, binding.back18, binding.back19, binding.back20,
                binding.back21, binding.back22, binding.back23, binding.back24, binding.back25,
                binding.back26, binding.back27, binding.back28, binding.back29};
        for (int i = 0; i < backs.length; i++) {
            // Background button i takes PICTURES[i % 14], so back14 and back28 repeat back0.
            int picture = PICTURES[i % PICTURES.length];
            backs[i].setImageResource(picture);
            backs[i].setOnClickListener(v -> {
                binding.bottomImg.setImageResource(picture);
                pictureUri = null;
            });
        }

        // Opacity runs from 0 to 255 and starts fully opaque. Like every seek bar here, the
        // starting value is not pushed to the sticker.
        seek(binding.textOpacotySeek, 255, 255, progress -> {
            if (currentText != null) {
                currentText.setTextAlpha(progress);
            }
        });
        seek(binding.textcommonSeekbar, 20, 0, progress -> {
            if (currentText != null) {
                if (letterSpacingMode) {
                    // The bar runs from 0 to 20, so letter spacing goes from 0 to 1 in steps of
                    // 0.05; line spacing gets the raw value.
                    currentText.setletterspacing(progress / 20f);
                } else {
                    currentText.setLinespacing(progress);
                }
            }
        });
        seek(binding.seekShadowColor, 25, 5, progress -> {
            if (currentText != null) {
                currentText.setShadowColor(shadowColor, progress);
            }
        });
        // The bar starts at 180 and passes progress minus 180, so the middle gives 0 and the ends
        // give -180 and 180.
        seek(binding.filterseek, 360, 180, progress ->
                binding.bottomImg.setColorFilter(ColorFilterGenerator.adjustHue(progress - 180)));
    }

    @Override
    protected void onDestroy() {
        // Pairs with registerReceiver in onCreate.
        unregisterReceiver(picReceiver);
        // The dialog is closed before the activity goes away so its window does not outlive the
        // activity.
        if (dialogView.isShowing()) {
            dialogView.dismiss();
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every branch reads extras from data, so any result without an Intent, including a
        // cancel, is dropped here.
        if (data == null) {
            return;
        }
        if (requestCode == REQUEST_QUOTE && resultCode == RESULT_QUOTE) {
            String quote = data.getStringExtra("categoryData");
            if (quote != null) {
                addTextSticker(quote);
            }
        } else if (requestCode == REQUEST_STICKER && resultCode == RESULT_OK) {
            // A missing set code falls back to 1, and stickerSet maps that to LetterMagicId. The
            // position check keeps an out-of-range or missing index from reaching the array.
            int[] set = stickerSet(data.getIntExtra("selectedGrid", 1));
            int position = data.getIntExtra("pickimage", -1);
            if (position >= 0 && position < set.length) {
                addImageSticker(set[position]);
            }
        } else if (requestCode == REQUEST_EFFECT && resultCode == RESULT_EFFECT) {
            // The editor returns its picture as a URI string under "Image", and showPicture reads
            // it through the content resolver.
            String image = data.getStringExtra("Image");
            if (image != null) {
                showPicture(Uri.parse(image));
            }
        } else if (requestCode == REQUEST_PICTURE && resultCode == RESULT_OK && data.getData() != null) {
            showPicture(data.getData());
        }
    }

    /** Shows a picture under the stickers; one that cannot be read leaves the current one. */
    private void showPicture(Uri uri) {
        // The stream is closed by try-with-resources. A null bitmap (unreadable data) changes
        // nothing and shows no message; only an exception shows the toast.
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap != null) {
                binding.bottomImg.setImageBitmap(bitmap);
                pictureUri = uri;
            }
        } catch (IOException | RuntimeException e) {
            Toast.makeText(this, "Could not open the picture", Toast.LENGTH_SHORT).show();
        }
    }

    /** The set codes PickSticker returns in "selectedGrid". */
    static int[] stickerSet(int selectedGrid) {
        // Codes 2, 3, 4 and 8 have their own sets. Every other value, including 1 and the default
        // from onActivityResult, gives LetterMagicId.
        switch (selectedGrid) {
            case 2:
                return PickSticker.LoveId;
            case 3:
                return PickSticker.MadFaceId;
            case 4:
                return PickSticker.StylishTextId;
            case 8:
                return PickSticker.MagicStickerId;
            default:
                return PickSticker.LetterMagicId;
        }
    }

    /** Adds a text sticker, makes it the current one and opens the text dialog on it. */
    StickerTextView addTextSticker(String text) {
        StickerTextView sticker = new StickerTextView(this);
        sticker.setText(text);
        sticker.setTextSize(30);
        // Clicks come from StickerView's touch handling, which turns a tap without a drag into
        // performClick.
        sticker.setOnClickListener(v -> select(sticker));
        binding.parentrootlayout.addView(sticker);
        // select runs before currentText points at this sticker, so it does not open the dialog
        // itself; the next two lines bind and open it.
        select(sticker);
        dialogView.setUpdateText(sticker);
        return sticker;
    }

    StickerImageView addImageSticker(int drawable) {
        StickerImageView sticker = new StickerImageView(this);
        sticker.setImageResource(drawable);
        sticker.setOnClickListener(v -> select(sticker));
        binding.parentrootlayout.addView(sticker);
        select(sticker);
        return sticker;
    }

    /**
     * Makes a sticker the current one. A text sticker shows the text toolbar; tapping the current
     * text sticker again opens the text dialog on it.
     */
    void select(StickerView sticker) {
        // Text stickers return their own view and picture stickers return null, which decides the
        // branch.
        StickerTextView text = sticker.getCurrentTextView();
        if (text != null) {
            // Only a second tap on the sticker that is already current opens the dialog. The first
            // tap just selects it.
            if (text == currentText && sticker.isAttachedToWindow()) {
                dialogView.setUpdateText(text);
                dialogView.show();
            }
            currentText = text;
            binding.linearModifytextButton.setVisibility(View.VISIBLE);
        } else {
            // Choosing a picture sticker leaves currentText and the text toolbar as they were.
            currentImage = (StickerImageView) sticker;
        }
    }

    private void align(int gravity) {
        if (currentText != null) {
            currentText.setText_Allignment(gravity);
        }
    }

    private void tintSticker(int color) {
        if (currentImage != null) {
            currentImage.setColor(color, PorterDuff.Mode.SRC_IN);
        }
    }

    /** Shows one tool panel and hides the others; a second tap hides it, unless keep is set. */
    void showPanel(View panel, boolean keep) {
        // With keep false this toggles. Tapping an open panel closes it (show becomes false),
        // while tapping a closed one opens it and closes the rest.
        boolean show = keep || panel.getVisibility() != View.VISIBLE;
        for (View other : panels) {
            other.setVisibility(View.GONE);
        }
        panel.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /** Opens the photo editor on the picture under the stickers (the plain canvas when none). */
    private void openEffects() {
        // A background from a URI is passed on as is. A drawable or colour background has no URI,
        // so the area is rendered without stickers into a cache file that each call overwrites.
        Uri uri = pictureUri;
        if (uri == null) {
            Bitmap canvas = render(false);
            File file = new File(getCacheDir(), "composer_picture.png");
            // If the cache file cannot be written, the editor is not opened and no message is
            // shown.
            if (!writePng(canvas, file)) {
                return;
            }
            uri = Uri.fromFile(file);
        }
        startActivityForResult(new Intent(this, OptimaImageEditor.class).putExtra("Bitmap", uri.toString()), REQUEST_EFFECT);
    }

    /** Opens the sign-in panel (comments.ProfileActivityPhoto), which writes "account_ok" on success. */
    private void showSignIn() {
        // keep is true, so the shop buttons never close the panel by toggling.
        showPanel(binding.container, true);
        // The fragment is added once; later taps only show the container again.
        if (getSupportFragmentManager().findFragmentById(R.id.container) == null) {
            // Made by name through the FragmentFactory: ProfileActivityPhoto builds on MainActivity,
            // so naming its class here would tie this screen's build to MainActivity's.
            Fragment signIn = getSupportFragmentManager().getFragmentFactory()
                    .instantiate(getClassLoader(), "com.zalrefen.media.newslink.comments.ProfileActivityPhoto");
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, signIn)
                    .commit();
        }
    }

    /**
     * Saves the picture with its stickers (without their frames) as a PNG under the app's
     * Downloads folder and registers it with MediaStore.
     */
    void saveComposition() {
        // mkdirs result is not checked. If the folder cannot be made, writePng fails and the toast
        // below reports it.
        File dir = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "Link_Photopix");
        dir.mkdirs();
        // The millisecond timestamp makes each save a new file rather than overwriting the last
        // one.
        File file = new File(dir, "Quotopic_" + System.currentTimeMillis() + ".png");
        if (!writePng(render(true), file)) {
            Toast.makeText(this, "Could not save the picture", Toast.LENGTH_SHORT).show();
            return;
        }
        ContentValues values = new ContentValues(2);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
        try {
            // Registers the file's path with MediaStore so gallery apps can list it. A failure
            // here is swallowed because the PNG is already written.
            getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        } catch (RuntimeException e) {
            // The file is saved; only the gallery entry is missing.
        }
        savedFile = file;
        Toast.makeText(this, "Saved " + file.getName(), Toast.LENGTH_SHORT).show();
    }

    /** Draws the picture area, with or without the stickers. */
    private Bitmap render(boolean withStickers) {
        ViewGroup area = binding.parentrootlayout;
        // At least 1 pixel each way, because Bitmap.createBitmap throws on a zero size, which the
        // area has before its first layout.
        int width = Math.max(1, area.getWidth());
        int height = Math.max(1, area.getHeight());
        for (int i = 0; i < area.getChildCount(); i++) {
            View child = area.getChildAt(i);
            if (child instanceof StickerView) {
                ((StickerView) child).setControlItemsHidden(true);
                // INVISIBLE keeps the stickers' layout while skipping their drawing, so a render
                // without stickers shows only the background.
                child.setVisibility(withStickers ? View.VISIBLE : View.INVISIBLE);
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // area.draw runs at once, so the visibility changes above take effect in this bitmap
        // without waiting for a new frame.
        area.draw(new Canvas(bitmap));
        // Afterwards every sticker's controls and visibility are set back to shown, whatever they
        // were before the render.
        for (int i = 0; i < area.getChildCount(); i++) {
            View child = area.getChildAt(i);
            if (child instanceof StickerView) {
                ((StickerView) child).setControlItemsHidden(false);
                child.setVisibility(View.VISIBLE);
            }
        }
        return bitmap;
    }

    private static boolean writePng(Bitmap bitmap, File file) {
        try (FileOutputStream out = new FileOutputStream(file)) {
            // compress returns false if encoding fails; an exception opening or writing the file
            // also gives false.
            return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * One listener is shared by every view given, which is how each tool gets both an icon and a
     * label that do the same thing.
     */
    private static void click(View.OnClickListener listener, View... views) {
        for (View view : views) {
            view.setOnClickListener(listener);
        }
    }

    private static void colors(IntConsumer action, CircleButton... buttons) {
        for (int i = 0; i < buttons.length; i++) {
            // Button i takes PALETTE[i], wrapping after 20. The rows here have 18 or 19 buttons,
            // so they use the first 18 or 19 colours in order.
            int color = PALETTE[i % PALETTE.length];
            buttons[i].setColor(color);
            buttons[i].setOnClickListener(v -> action.accept(color));
        }
    }

    private void seek(SeekBar bar, int max, int start, IntConsumer action) {
        // The progress is set before the listener is attached, so the start value neither calls
        // action nor updates the label.
        bar.setMax(max);
        bar.setProgress(start);
        bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // All bars write to the same label, so it shows whichever bar moved last.
                binding.persentage1.setText(String.valueOf(progress));
                action.accept(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }
}
