/*
 * Three themes for unselected tags, each tied to an integer code so a stored number can be turned
 * back into a theme.
 */
package com.zalrefen.media.newslink.tags.src.main.java.okqapps.com.tagslayout;

public enum UnSelectedTagTheme {
    DARK(1), LIGHT(2), GRAY(3);
    private int typeID;

    UnSelectedTagTheme(int typeID) {
        this.typeID = typeID;
    }

    /**
     * Returns the constant whose code matches, so 2 gives LIGHT; any code outside 1 to 3 gives
     * null.
     */
    public static UnSelectedTagTheme fromInt(int in) {
        UnSelectedTagTheme[] values = UnSelectedTagTheme.values();
        for (UnSelectedTagTheme action : values) {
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
