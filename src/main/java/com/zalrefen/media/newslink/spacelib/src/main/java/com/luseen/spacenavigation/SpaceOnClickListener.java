package com.zalrefen.media.newslink.spacelib.src.main.java.com.luseen.spacenavigation;

/**
 * Clicks on the bottom bar: the centre button, an item, or the item already selected.
 */
public interface SpaceOnClickListener {

    void onCentreButtonClick();

    void onItemClick(int itemIndex, String itemName);

    void onItemReselected(int itemIndex, String itemName);
}
