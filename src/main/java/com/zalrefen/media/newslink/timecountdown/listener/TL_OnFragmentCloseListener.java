/*
 * Declares callbacks a fragment can raise to its host: a request to close a given fragment, a
 * color toggle flag, an opacity slider value, a gallery result Uri, and a new unit format value.
 */
package com.zalrefen.media.newslink.timecountdown.listener;

import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.zalrefen.media.newslink.timecountdown.enums.TL_WidgetUnitFormat;

public interface TL_OnFragmentCloseListener {
    void closeFragment(Fragment fragment);

    void onColorToggle(boolean isToAdd);

    void onOpacitySeekBar(int value);

    void onGalleryResult(Uri uri);

    void onUnitChange(TL_WidgetUnitFormat tl_widgetUnitFormat);
}
