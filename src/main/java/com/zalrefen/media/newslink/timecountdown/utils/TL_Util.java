package com.zalrefen.media.newslink.timecountdown.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;

import java.util.Locale;

/**
 * Small helpers shared by the countdown screens, adapters and widgets (written from their callers).
 */
public class TL_Util {

    /**
     * True when a service of the given class is running in this app.
     */
    public static boolean isMyServiceRunning(Context context, Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    public static void hideKeyboardFrom(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * "19", "5" -> "07:05 PM"; midnight and noon read as 12.
     */
    public static String get12HourFormat(int hour, int minute) {
        int h = hour % 12 == 0 ? 12 : hour % 12;
        return String.format(Locale.US, "%02d:%02d %s", h, minute, hour < 12 ? "AM" : "PM");
    }

    /**
     * Gives the view the theme's ripple (selectableItemBackground) as its foreground.
     */
    public static void setMaterialRipple(View view) {
        TypedValue outValue = new TypedValue();
        view.getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
        view.setForeground(ContextCompat.getDrawable(view.getContext(), outValue.resourceId));
    }

    /**
     * Asset path ("app_data/images/a.png") -> a URI Glide loads.
     */
    public static String getAssetURI(String path) {
        return "file:///android_asset/" + path;
    }

    /**
     * Draws the text centred in a bitmap of sizes[0] x sizes[1] px; sizes[2], when given, is the text
     * size, else the text takes three quarters of the height.
     */
    public static Bitmap generateTextBitmap(String text, int color, Typeface typeface, int[] sizes) {
        Bitmap bitmap = Bitmap.createBitmap(sizes[0], sizes[1], Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setTypeface(typeface);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(sizes.length > 2 ? sizes[2] : sizes[1] * 3 / 4f);
        float y = sizes[1] / 2f - (paint.descent() + paint.ascent()) / 2f;
        canvas.drawText(text, sizes[0] / 2f, y, paint);
        return bitmap;
    }

    /**
     * The bitmap scaled to width x height with its corners rounded by radius px.
     */
    public static Bitmap getRoundedCornerBitmap(Bitmap bitmap, int width, int height, int radius) {
        Bitmap output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        RectF rectF = new RectF(0, 0, width, height);
        canvas.drawRoundRect(rectF, radius, radius, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()), new Rect(0, 0, width, height), paint);
        return output;
    }
}
