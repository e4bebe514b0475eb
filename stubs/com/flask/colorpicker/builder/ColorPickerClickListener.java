// Stand-in for the QuadFlask colour picker (com.github.QuadFlask:colorpicker), not served here:
// the positive button's listener, given the picked colour.
package com.flask.colorpicker.builder;

import android.content.DialogInterface;

public interface ColorPickerClickListener {
    void onClick(DialogInterface d, int lastSelectedColor, Integer[] allColors);
}
