// Stand-in for tag-sphere (com.github.magic-goop:tag-sphere), not served here: a tag that shows
// a text.
package com.magicgoop.tagsphere.item;

public class TextTagItem extends TagItem {
    private final String text;

    public TextTagItem(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
