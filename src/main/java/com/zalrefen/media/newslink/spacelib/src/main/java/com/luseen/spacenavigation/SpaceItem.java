package com.zalrefen.media.newslink.spacelib.src.main.java.com.luseen.spacenavigation;

/**
 * One item of the bottom bar: its name (shown under the icon) and its icon.
 */
public class SpaceItem {

    String itemName;
    int itemIcon;

    public SpaceItem(String itemName, int itemIcon) {
        this.itemName = itemName;
        this.itemIcon = itemIcon;
    }
}
