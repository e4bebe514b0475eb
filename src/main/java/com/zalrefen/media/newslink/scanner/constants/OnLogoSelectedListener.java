/*
 * Callback that receives the chosen LogoListModel item.
 */
package com.zalrefen.media.newslink.scanner.constants;

import com.zalrefen.media.newslink.scanner.model.LogoListModel;

public interface OnLogoSelectedListener{
    void onLogoSelected(LogoListModel item);
}
