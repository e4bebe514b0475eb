/*
 * Declares callbacks for choosing an icon, either by name string or by Uri.
 */
package com.zalrefen.media.newslink.timecountdown.listener;

import android.net.Uri;

public interface TL_OnIconClickListener {
    void onIconClick(String iconName);

    void onPhotoClick(Uri iconName);
}
