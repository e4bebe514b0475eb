/*
 * Builds a horizontal row of item views from SpaceItem entries, with a centre floating button
 * placed among them, and dims every item but the selected one. Any change to the item list
 * rebuilds the whole row, so per-item views are reached through itemViews by index. Edits made
 * only to views, such as badges, are lost on the next rebuild. Taps reach the SpaceOnClickListener
 * as click, reselect or centre events. hearts() adds short-lived heart images over the bar, which
 * exit() removes.
 */
package com.zalrefen.media.newslink.spacelib.src.main.java.com.luseen.spacenavigation;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zalrefen.media.newslink.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The bottom navigation bar of the main screen (id space), shown and hidden by the lists above it.
 */
public class SpaceNavigationView extends RelativeLayout {

    /**
     * Bundle key from which the selected index is restored.
     */
    private static final String CURRENT_ITEM_KEY = "currentItem";

    private final List<SpaceItem> spaceItems = new ArrayList<>();
    /**
     * One inflated view per SpaceItem, in the same order and without the centre button, so an
     * index means the same item in both lists.
     */
    private final List<View> itemViews = new ArrayList<>();
    /**
     * Hearts still animating, kept so exit() can stop and remove them early.
     */
    private final List<ImageView> heartViews = new ArrayList<>();
    private final LinearLayout content;
    private SpaceOnClickListener spaceOnClickListener;
    /**
     * Not checked against the item count; a restored index past the end leaves every item dimmed.
     */
    private int currentSelectedItem = 0;

    public SpaceNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.HORIZONTAL);
        content.setGravity(Gravity.CENTER_VERTICAL);
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Starts the bar anew; the selected item comes back from the saved state when there is one. */
    public void initWithSaveInstanceState(Bundle savedInstanceState) {
        // After this only the centre button remains, so items must be added after this call.
        spaceItems.clear();
        currentSelectedItem = savedInstanceState == null ? 0 : savedInstanceState.getInt(CURRENT_ITEM_KEY, 0);
        rebuild();
    }

    public void addSpaceItem(SpaceItem spaceItem) {
        spaceItems.add(spaceItem);
        // Each addition rebuilds the row; adding 4 items one at a time inflates 1+2+3+4 = 10 item
        // views.
        rebuild();
    }

    public void setSpaceOnClickListener(SpaceOnClickListener spaceOnClickListener) {
        this.spaceOnClickListener = spaceOnClickListener;
    }

    /** Shows the badge of an item with the given number on a circle of the given colour. */
    public void showBadgeAtIndex(int itemIndex, int badgeText, int badgeColor) {
        // The badge lasts until the next rebuild, which hides it again.
        if (itemIndex < 0 || itemIndex >= itemViews.size()) return;
        TextView badge = itemViews.get(itemIndex).findViewById(R.id.badge_text_view);
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(badgeColor);
        badge.setBackground(circle);
        badge.setTextColor(Color.WHITE);
        badge.setText(String.valueOf(badgeText));
        itemViews.get(itemIndex).findViewById(R.id.badge_container).setVisibility(VISIBLE);
        badge.setVisibility(VISIBLE);
    }

    public void changeItemIconAtPosition(int itemIndex, int newIcon) {
        if (itemIndex < 0 || itemIndex >= spaceItems.size()) return;
        // The icon is stored in the SpaceItem as well, so unlike a badge it survives a rebuild.
        spaceItems.get(itemIndex).itemIcon = newIcon;
        ((ImageView) itemViews.get(itemIndex).findViewById(R.id.space_icon)).setImageResource(newIcon);
    }

    public void changeItemTextAtPosition(int itemIndex, String newText) {
        if (itemIndex < 0 || itemIndex >= spaceItems.size()) return;
        spaceItems.get(itemIndex).itemName = newText;
        ((TextView) itemViews.get(itemIndex).findViewById(R.id.space_text)).setText(newText);
    }

    /** A heart rises from the bookmarks item (index 2) and fades: something was added to the list followed. */
    public void hearts() {
        // The third item view is the anchor when there are at least three items; otherwise the bar
        // itself is.
        View anchor = itemViews.size() > 2 ? itemViews.get(2) : this;
        ImageView heart = new ImageView(getContext());
        heart.setImageResource(R.drawable.ic_heart);
        // Half the anchor's height but at least 48 px: a 160 px item gives 80, and before layout
        // (height 0) the size is 48.
        int size = Math.max(anchor.getHeight() / 2, 48);
        LayoutParams params = new LayoutParams(size, size);
        addView(heart, params);
        // Centres over the anchor: an anchor 200 wide at x 400 with size 80 gives x = 400 + 60 =
        // 460.
        heart.setX(anchor.getX() + (anchor.getWidth() - size) / 2f);
        heart.setY((getHeight() - size) / 2f);
        heartViews.add(heart);
        // Rises by the bar's height while fading over 1200 ms; the end action drops the heart from
        // the list and the bar.
        heart.animate().translationYBy(-getHeight()).alpha(0f).setDuration(1200).withEndAction(() -> {
            heartViews.remove(heart);
            removeView(heart);
        }).start();
    }

    /** Ends the hearts still on the bar. */
    public void exit() {
        // Iterates over a copy because the list is cleared afterwards; each heart is removed here
        // directly rather than by its end action.
        for (ImageView heart : new ArrayList<>(heartViews)) {
            heart.animate().cancel();
            removeView(heart);
        }
        heartViews.clear();
    }

    private void rebuild() {
        content.removeAllViews();
        itemViews.clear();
        // With 4 items, centre = 2, so two items sit on each side of the button; with 3 items the
        // button goes before item 2, leaving two items left and one right.
        int centre = (spaceItems.size() + 1) / 2;
        for (int i = 0; i < spaceItems.size(); i++) {
            if (i == centre) {
                addCentreButton();
            }
            SpaceItem item = spaceItems.get(i);
            View itemView = LayoutInflater.from(getContext()).inflate(R.layout.space_item_view, content, false);
            ((ImageView) itemView.findViewById(R.id.space_icon)).setImageResource(item.itemIcon);
            ((TextView) itemView.findViewById(R.id.space_text)).setText(item.itemName);
            // Every rebuilt item starts with its badge hidden.
            itemView.findViewById(R.id.badge_container).setVisibility(GONE);
            itemView.findViewById(R.id.badge_text_view).setVisibility(GONE);
            // Copied so each click lambda keeps its own position.
            final int index = i;
            itemView.setOnClickListener(v -> onItemClicked(index));
            // Width 0 with weight 1 shares the width left after the button equally among the
            // items.
            content.addView(itemView, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            itemViews.add(itemView);
        }
        // With 0 or 1 item the loop never reaches index centre, so the button is added here
        // instead, after any item.
        if (spaceItems.size() < 2) {
            addCentreButton();
        }
        updateSelection();
    }

    private void addCentreButton() {
        FloatingActionButton centreButton = new FloatingActionButton(getContext());
        centreButton.setOnClickListener(v -> {
            if (spaceOnClickListener != null) spaceOnClickListener.onCentreButtonClick();
        });
        content.addView(centreButton, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    private void onItemClicked(int index) {
        // Without a listener, a tap does not even change the selection.
        if (spaceOnClickListener == null) return;
        // Tapping the selected item only reports a reselect. Any other item is selected and
        // undimmed before the listener hears of it.
        if (index == currentSelectedItem) {
            spaceOnClickListener.onItemReselected(index, spaceItems.get(index).itemName);
        } else {
            currentSelectedItem = index;
            updateSelection();
            spaceOnClickListener.onItemClick(index, spaceItems.get(index).itemName);
        }
    }

    private void updateSelection() {
        for (int i = 0; i < itemViews.size(); i++) {
            // Selected item at full opacity, the others at 0.6.
            itemViews.get(i).setAlpha(i == currentSelectedItem ? 1f : 0.6f);
        }
    }
}
