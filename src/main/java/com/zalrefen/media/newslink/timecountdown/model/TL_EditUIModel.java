/*
 * Item in an edit choice list that holds either a font option or a color option, depending on
 * which constructor built it. The font constructor leaves color at 0 and isColorSelected false.
 * The color constructor leaves both font strings null and isFontSelected false, so callers must
 * read the fields that match how the item was made.
 */
package com.zalrefen.media.newslink.timecountdown.model;

public class TL_EditUIModel {
    private String fontStyleName;
    private String fontStyle;
    private boolean isFontSelected;
    private int color;
    private boolean isColorSelected;

    public TL_EditUIModel(String fontStyleName, String fontStyle, boolean isFontSelected) {
        this.fontStyleName = fontStyleName;
        this.fontStyle = fontStyle;
        this.isFontSelected = isFontSelected;
    }

    /**
     * A color of 0 passed here cannot be told apart from an item built by the font constructor,
     * because that constructor also leaves color at 0.
     */
    public TL_EditUIModel(int color, boolean isColorSelected) {
        this.color = color;
        this.isColorSelected = isColorSelected;
    }

    public String getFontStyleName() {
        return fontStyleName;
    }

    public void setFontStyleName(String fontStyleName) {
        this.fontStyleName = fontStyleName;
    }

    public String getFontStyle() {
        return fontStyle;
    }

    public void setFontStyle(String fontStyle) {
        this.fontStyle = fontStyle;
    }

    public boolean isFontSelected() {
        return isFontSelected;
    }

    public void setFontSelected(boolean fontSelected) {
        isFontSelected = fontSelected;
    }


    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public boolean isColorSelected() {
        return isColorSelected;
    }

    public void setColorSelected(boolean colorSelected) {
        isColorSelected = colorSelected;
    }
}
