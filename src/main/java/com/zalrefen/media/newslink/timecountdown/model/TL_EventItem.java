/*
 * Mutable record for one countdown event. It holds a name, a target time, a creation stamp, a
 * background and an icon, a skin, the widget ids that show it, and which time units to display.
 * TL_MainService rebuilds instances from stored JSON with Gson. Because a no-arg constructor
 * exists, Gson runs it first, so any fields missing from the JSON keep the defaults set there.
 * Ordering uses the target time only.
 */
package com.zalrefen.media.newslink.timecountdown.model;

import java.util.ArrayList;

public class TL_EventItem implements Comparable<TL_EventItem> {
    private long timeStamp;
    private String name;
    private long time;
    private String bgImage;
    private String widgetIcon;
    private TL_WidgetSkinModel widgetSkinModel;
    private ArrayList<Integer> widgetID;
    private boolean isWidgetEnabled;
    private TL_WidgetUnitFormat widgetTimeFormat;
    /**
     * Two distinct types share the name TL_WidgetUnitFormat. The field above uses the model class
     * from this package, which holds per-unit flags, and this field is the separate type from the
     * enums package.
     */
    private com.zalrefen.media.newslink.timecountdown.enums.TL_WidgetUnitFormat widgetUnitFormat;

    public TL_EventItem() {
        widgetIcon = "app_data/stickers/__default.png";
        // Set at creation and exposed with no setter, so it records when the item was first built.
        // Gson can still overwrite it from stored JSON by reflection.
        timeStamp = System.currentTimeMillis();
        // Starts as an empty list rather than null so addWidgetID can append at once. After
        // setWidgetIDs(null), a call to addWidgetID throws.
        this.widgetID = new ArrayList<>();
        widgetTimeFormat = new TL_WidgetUnitFormat();
        widgetUnitFormat = com.zalrefen.media.newslink.timecountdown.enums.TL_WidgetUnitFormat.DEFAULT;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    /**
     * Returns the stored list itself, so any changes a caller makes to it also change this item.
     */
    public ArrayList<Integer> getWidgetIDs() {
        return widgetID;
    }

    public void setWidgetIDs(ArrayList<Integer> widgetID) {
        this.widgetID = widgetID;
    }

    /**
     * Adding any id also turns isWidgetEnabled on, and no method in this class turns it off again.
     * Duplicates are not checked, so adding id 7 twice leaves [7, 7].
     */
    public void addWidgetID(Integer widgetID) {
        this.isWidgetEnabled = true;
        this.widgetID.add(widgetID);
    }

    public boolean isWidgetEnabled() {
        return isWidgetEnabled;
    }


    public String getBgImage() {
        return bgImage;
    }

    public void setBgImage(String bgImage) {
        this.bgImage = bgImage;
    }

    public TL_WidgetSkinModel getWidgetSkinModel() {
        return widgetSkinModel;
    }

    public void setWidgetSkinModel(TL_WidgetSkinModel widgetSkinModel) {
        this.widgetSkinModel = widgetSkinModel;
    }

    public String getWidgetIcon() {
        return widgetIcon;
    }

    public void setWidgetIcon(String widgetIcon) {
        this.widgetIcon = widgetIcon;
    }

    public TL_WidgetUnitFormat getWidgetTimeFormat() {
        return widgetTimeFormat;
    }

    public void setWidgetTimeFormat(TL_WidgetUnitFormat widgetTimeFormat) {
        this.widgetTimeFormat = widgetTimeFormat;
    }

    public com.zalrefen.media.newslink.timecountdown.enums.TL_WidgetUnitFormat getWidgetUnitFormat() {
        return widgetUnitFormat;
    }

    public void setWidgetUnitFormat(com.zalrefen.media.newslink.timecountdown.enums.TL_WidgetUnitFormat widgetUnitFormat) {
        this.widgetUnitFormat = widgetUnitFormat;
    }

    /**
     * Orders by target time ascending and returns 0 on equal times. The creation timeStamp is not
     * consulted, so two events due at the same moment tie.
     */
    @Override
    public int compareTo(TL_EventItem compare) {
        long time = getTime();
        long time2 = compare.getTime();

        return Long.compare(time, time2);
    }
}
