/*
 * Holds one tag's id, text and selected-state colour strings, all fixed at construction, plus a
 * selected flag that is the only state that changes; TagsLayout reads the colours when it paints a
 * tag and flips the flag on each tap.
 */
package com.zalrefen.media.newslink.tags.src.main.java.okqapps.com.tagslayout;

/**
 * One tag of a TagsLayout: its text, and the background and text colours (as "#RRGGBB") it takes
 * while selected.
 */
public class TagItem {
    private final int tagId;
    private final String tagText;
    private final String tagSelectedColor;
    private final String tagTextSelectedColor;
    /**
     * Not final: the tag view's click handler toggles it, so this object holds the live selection
     * that TagsLayout.getSelectedTags2 later reads back.
     */
    private boolean selected;

    public TagItem(int tagId, String tagText, String tagSelectedColor, String tagTextSelectedColor, boolean selected) {
        this.tagId = tagId;
        this.tagText = tagText;
        this.tagSelectedColor = tagSelectedColor;
        this.tagTextSelectedColor = tagTextSelectedColor;
        this.selected = selected;
    }

    public String getTagText() {
        return tagText;
    }

    String getTagSelectedColor() {
        return tagSelectedColor;
    }

    String getTagTextSelectedColor() {
        return tagTextSelectedColor;
    }

    boolean isSelected() {
        return selected;
    }

    void setSelected(boolean selected) {
        this.selected = selected;
    }
}
