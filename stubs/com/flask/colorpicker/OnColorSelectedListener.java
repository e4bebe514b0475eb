// Stand-in for the QuadFlask colour picker (com.github.QuadFlask:colorpicker), not served here:
// told the colour picked on the wheel.
package com.flask.colorpicker;

public interface OnColorSelectedListener {
    void onColorSelected(int selectedColor);
}
