/*
 * Mutable style settings for a widget: an index, a font style string and three color ints. The
 * constructor sets every numeric field to 0 and leaves fontStyle null, so anyone reading fontStyle
 * must allow for null until a setter runs.
 */
package com.zalrefen.media.newslink.timecountdown.model;

public class TL_WidgetSkinModel {
    private int index;
    private String fontStyle;
    private int fontColor;
    private int backgroundColor;
    private int borderColor;

    public TL_WidgetSkinModel() {
        this.index = 0;
        this.fontColor = 0;
        this.backgroundColor = 0;
        this.borderColor = 0;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getFontStyle() {
        return fontStyle;
    }

    public void setFontStyle(String fontStyle) {
        this.fontStyle = fontStyle;
    }

    public int getFontColor() {
        return fontColor;
    }

    public void setFontColor(int fontColor) {
        this.fontColor = fontColor;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public int getBorderColor() {
        return borderColor;
    }

    public void setBorderColor(int borderColor) {
        this.borderColor = borderColor;
    }
}
