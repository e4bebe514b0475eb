package com.zalrefen.media.newslink.bottomnavigationviewex;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomnavigation.LabelVisibilityMode;

/**
 * The material BottomNavigationView with switches for its label animation, shifting modes, label
 * visibility and icon size, and access to the item views (for badges).
 */
public class BottomNavigationViewEx extends BottomNavigationView {

    // size of the selected item's label before enableAnimation(false) made it equal the others
    private float largeLabelSize = -1;

    public BottomNavigationViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * With animation off the selected item's label keeps the size of the others, so selecting an
     * item no longer grows its label.
     */
    public void enableAnimation(boolean enable) {
        BottomNavigationMenuView menuView = getBottomNavigationMenuView();
        for (int i = 0; i < menuView.getChildCount(); i++) {
            View item = menuView.getChildAt(i);
            TextView small = item.findViewById(com.google.android.material.R.id.smallLabel);
            TextView large = item.findViewById(com.google.android.material.R.id.largeLabel);
            if (small == null || large == null) {
                continue;
            }
            if (largeLabelSize < 0) {
                largeLabelSize = large.getTextSize();
            }
            large.setTextSize(TypedValue.COMPLEX_UNIT_PX, enable ? largeLabelSize : small.getTextSize());
        }
    }

    /**
     * Shifting mode shows the label of the selected item only; without it every item is labelled.
     */
    public void enableShiftingMode(boolean enable) {
        setLabelVisibilityMode(enable ? LabelVisibilityMode.LABEL_VISIBILITY_SELECTED : LabelVisibilityMode.LABEL_VISIBILITY_LABELED);
    }

    /**
     * Item shifting moves the selected item's icon and label sideways.
     */
    public void enableItemShiftingMode(boolean enable) {
        setItemHorizontalTranslationEnabled(enable);
    }

    public void setTextVisibility(boolean visibility) {
        setLabelVisibilityMode(visibility ? LabelVisibilityMode.LABEL_VISIBILITY_LABELED : LabelVisibilityMode.LABEL_VISIBILITY_UNLABELED);
    }

    /**
     * Sets every item's icon to width x height dp.
     */
    public void setIconSize(float width, float height) {
        float density = getResources().getDisplayMetrics().density;
        BottomNavigationMenuView menuView = getBottomNavigationMenuView();
        for (int i = 0; i < menuView.getChildCount(); i++) {
            View icon = menuView.getChildAt(i).findViewById(com.google.android.material.R.id.icon);
            if (icon == null) {
                continue;
            }
            ViewGroup.LayoutParams lp = icon.getLayoutParams();
            lp.width = Math.round(width * density);
            lp.height = Math.round(height * density);
            icon.setLayoutParams(lp);
        }
    }

    /**
     * Selects the item at index (0 = first) of the menu.
     */
    public void setCurrentItem(int index) {
        setSelectedItemId(getMenu().getItem(index).getItemId());
    }

    public BottomNavigationItemView getBottomNavigationItemView(int position) {
        return (BottomNavigationItemView) getBottomNavigationMenuView().getChildAt(position);
    }

    private BottomNavigationMenuView getBottomNavigationMenuView() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof BottomNavigationMenuView) {
                return (BottomNavigationMenuView) getChildAt(i);
            }
        }
        throw new IllegalStateException("BottomNavigationView without its menu view");
    }
}
