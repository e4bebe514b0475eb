package com.zalrefen.media.newslink.googlenearbyplace.bean;

/**
 * Google's price_level 0-4 by index; NONE when the place gives none.
 */
public enum Price {
    FREE, INEXPENSIVE, MODERATE, EXPENSIVE, VERY_EXPENSIVE, NONE
}
