/*
 * A FlexboxLayout that turns a list of TagItem into rounded TextView chips and wraps them into
 * rows. initializeTags copies the list and builds one view per item. Each view's click flips its
 * item's selected flag, repaints the view, and only then tells the listener, so the listener sees
 * the new state. getSelectedTags2 reads the flags back from the copied list, and remove drops both
 * the listener and that list.
 */
package com.zalrefen.media.newslink.tags.src.main.java.okqapps.com.tagslayout;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays tags out in wrapping rows. Tapping a tag toggles it: a selected tag takes its own colours,
 * an unselected one those of the UnSelectedTagTheme, and the TagClickListener hears each change.
 */
public class TagsLayout extends FlexboxLayout {

    /**
     * The text size is read only while tags are built, so changing it restyles nothing until
     * initializeTags runs again; the theme is read on every paint, so existing tags take a new
     * theme the next time they are tapped.
     */
    private TagTextSize tagTextSize = TagTextSize.MEDIUM;
    private UnSelectedTagTheme unSelectedTagTheme = UnSelectedTagTheme.LIGHT;
    private TagClickListener tagClickListener;
    private List<TagItem> tagItems = new ArrayList<>();

    public TagsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With WRAP, tags that do not fit flow onto a new row instead of being squeezed onto one
        // line.
        setFlexWrap(FlexWrap.WRAP);
    }

    public void setTagTextSize(TagTextSize tagTextSize) {
        this.tagTextSize = tagTextSize;
    }

    public void setUnSelectedTagTheme(UnSelectedTagTheme unSelectedTagTheme) {
        this.unSelectedTagTheme = unSelectedTagTheme;
    }

    public void setTagsCallback(TagClickListener tagClickListener) {
        this.tagClickListener = tagClickListener;
    }

    /**
     * Replaces the shown tags with one view per item, built with the given context.
     */
    public void initializeTags(Context context, List<TagItem> items) {
        removeAllViews();
        // A shallow copy: later adds or removals in the caller's list do not change the tags, but
        // the TagItem objects are shared, so selection flips also show in the caller's items.
        tagItems = new ArrayList<>(items);
        for (TagItem item : tagItems) {
            TextView tag = new TextView(context);
            tag.setText(item.getTagText());
            tag.setGravity(Gravity.CENTER);
            // Size in sp is 10 + 2 × mode; a mode of 2, for example, gives 14sp.
            tag.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10 + 2 * tagTextSize.getMode());
            int h = dp(10), v = dp(4);
            tag.setPadding(h, v, h, v);
            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            lp.setMargins(dp(3), dp(3), dp(3), dp(3));
            tag.setLayoutParams(lp);
            paint(tag, item);
            // The listener field is read at click time, so setTagsCallback works before or after
            // the tags are built; with no listener, or after remove, a tap still toggles and
            // repaints.
            tag.setOnClickListener(v1 -> {
                item.setSelected(!item.isSelected());
                paint(tag, item);
                if (tagClickListener != null) {
                    if (item.isSelected()) {
                        tagClickListener.onTagSelect(item);
                    } else {
                        tagClickListener.onTagUnselect(item);
                    }
                }
            });
            addView(tag);
        }
    }

    /**
     * The texts of the selected tags, in layout order.
     */
    public List<String> getSelectedTags2() {
        List<String> selected = new ArrayList<>();
        // remove() sets tagItems to null, and in that case the method returns an empty list.
        if (tagItems != null) {
            for (TagItem item : tagItems) {
                if (item.isSelected()) {
                    selected.add(item.getTagText());
                }
            }
        }
        return selected;
    }

    /**
     * Lets go of the listener and the items (for views that outlive their screen).
     */
    public void remove() {
        tagClickListener = null;
        tagItems = null;
    }

    /**
     * A selected tag uses its item's own colour strings, which Color.parseColor must accept or it
     * throws IllegalArgumentException; an unselected tag uses DARK, then GRAY, and any other theme
     * gets the light colours.
     */
    private void paint(TextView tag, TagItem item) {
        int background;
        int text;
        if (item.isSelected()) {
            background = Color.parseColor(item.getTagSelectedColor());
            text = Color.parseColor(item.getTagTextSelectedColor());
        } else if (unSelectedTagTheme == UnSelectedTagTheme.DARK) {
            background = Color.parseColor("#424242");
            text = Color.WHITE;
        } else if (unSelectedTagTheme == UnSelectedTagTheme.GRAY) {
            background = Color.parseColor("#9E9E9E");
            text = Color.WHITE;
        } else {
            background = Color.parseColor("#EEEEEE");
            text = Color.parseColor("#212121");
        }
        // A new drawable is made for each paint, so tags never share one background whose colour a
        // later paint would change.
        GradientDrawable shape = new GradientDrawable();
        shape.setCornerRadius(dp(14));
        shape.setColor(background);
        tag.setBackground(shape);
        tag.setTextColor(text);
    }

    private int dp(int value) {
        // Rounds dp to whole pixels: at density 2.75, 10dp is 27.5 and becomes 28px.
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
