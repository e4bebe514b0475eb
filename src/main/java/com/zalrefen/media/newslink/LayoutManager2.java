/*
 * Linear layout manager, vertical by default, that disables predictive item animations, so adapter
 * changes animate without a predictive pre-layout pass.
 */
package com.zalrefen.media.newslink;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public class LayoutManager2 extends LinearLayoutManager {

    public LayoutManager2(Context context) {
        super(context);
    }

    @Override
    public boolean supportsPredictiveItemAnimations() {
        return false;
    }

}
