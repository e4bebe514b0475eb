/*
 * Three tag text sizes, each bound to an integer code that fromInt maps back to its constant.
 */
package com.zalrefen.media.newslink.tags.src.main.java.okqapps.com.tagslayout;

public enum TagTextSize {
    SMALL(1), MEDIUM(2), LARGE(3);

    private int typeID;

    TagTextSize(int typeID) {
        this.typeID = typeID;
    }

    /**
     * Linear search over the constants; a code with no match, such as 0, returns null.
     */
    public static TagTextSize fromInt(int in) {
        TagTextSize[] values = TagTextSize.values();
        for (TagTextSize action : values) {
            if (action.getMode() == in) {
                return action;
            }
        }
        return null;
    }

    public int getMode() {
        return typeID;
    }
}
