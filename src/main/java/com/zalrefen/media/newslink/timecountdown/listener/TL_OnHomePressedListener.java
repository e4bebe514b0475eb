/*
 * Declares two argument-free callbacks, one for a home press and one for a long press.
 */
package com.zalrefen.media.newslink.timecountdown.listener;

public interface TL_OnHomePressedListener {
    void onHomeLongPressed();

    void onHomePressed();
}
