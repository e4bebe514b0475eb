/*
 * Declares four callbacks: one carries a font style string, one carries a color int, and two take
 * no argument.
 */
package com.zalrefen.media.newslink.timecountdown.listener;

public interface TL_OnEditFontAndColorListener {
    void onEditFontClick(String style);

    void onEditColorClick(int color);

    void onColorPickerClick();

    void onColorResetClick();
}
