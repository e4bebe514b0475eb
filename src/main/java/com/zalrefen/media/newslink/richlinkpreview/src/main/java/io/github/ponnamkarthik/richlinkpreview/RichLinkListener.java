/*
 * Receives click events on a view together with the associated MetaData.
 */
package com.zalrefen.media.newslink.richlinkpreview.src.main.java.io.github.ponnamkarthik.richlinkpreview;

import android.view.View;

public interface RichLinkListener {
    void onClicked(View view, MetaData metaData);
}
