// Stand-in for the QuadFlask colour picker (com.github.QuadFlask:colorpicker), not served here.
// Builds an AlertDialog holding a ColorPickerView; the positive button hands the picked colour to
// its ColorPickerClickListener.
package com.flask.colorpicker.builder;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.OnColorSelectedListener;

public class ColorPickerDialogBuilder {

    private final AlertDialog.Builder builder;
    private final ColorPickerView pickerView;

    private ColorPickerDialogBuilder(Context context) {
        builder = new AlertDialog.Builder(context);
        pickerView = new ColorPickerView(context);
        builder.setView(pickerView);
    }

    public static ColorPickerDialogBuilder with(Context context) {
        return new ColorPickerDialogBuilder(context);
    }

    public ColorPickerDialogBuilder setTitle(String title) {
        builder.setTitle(title);
        return this;
    }

    public ColorPickerDialogBuilder initialColor(int color) {
        pickerView.setInitialColor(color);
        return this;
    }

    /**
     * The wheel type is ignored here, whereas the library uses it to choose how the wheel is
     * drawn.
     */
    public ColorPickerDialogBuilder wheelType(ColorPickerView.WHEEL_TYPE wheelType) {
        return this;
    }

    public ColorPickerDialogBuilder density(int density) {
        pickerView.setDensity(density);
        return this;
    }

    public ColorPickerDialogBuilder setOnColorSelectedListener(OnColorSelectedListener listener) {
        pickerView.setOnColorSelectedListener(listener);
        return this;
    }

    public ColorPickerDialogBuilder setPositiveButton(CharSequence text, ColorPickerClickListener listener) {
        builder.setPositiveButton(text, (dialog, which) -> {
            int color = pickerView.getSelectedColor();
            listener.onClick(dialog, color, new Integer[]{color});
        });
        return this;
    }

    public ColorPickerDialogBuilder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
        builder.setNegativeButton(text, listener);
        return this;
    }

    public AlertDialog build() {
        return builder.create();
    }
}
