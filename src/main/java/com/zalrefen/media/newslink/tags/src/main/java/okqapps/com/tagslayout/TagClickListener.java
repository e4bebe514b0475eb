/*
 * Callback pair that reports when a tag item becomes selected or unselected.
 */
package com.zalrefen.media.newslink.tags.src.main.java.okqapps.com.tagslayout;

public interface TagClickListener {
    void onTagSelect(TagItem tagItem);

    void onTagUnselect(TagItem tagItem);
}
