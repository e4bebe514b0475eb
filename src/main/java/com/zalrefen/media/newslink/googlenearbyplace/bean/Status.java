package com.zalrefen.media.newslink.googlenearbyplace.bean;

/**
 * Whether a place is open now (opening_hours.open_now), or NONE when not known.
 */
public enum Status {
    OPENED, CLOSED, NONE
}
