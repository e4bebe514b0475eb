package com.zalrefen.media.newslink.flighttracker.OnItemClickListener;

import android.view.View;

/**
 * Row taps of the flight lists: the adapters pass the tapped view and its position.
 */
public interface OnItemClickListener {
    void OnClick(View v, int pos);
}
