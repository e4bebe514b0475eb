// Stand-in for the meow bottom navigation (com.etebarian:meow-bottom-navigation), not served here.
// A bar of cells, one per added Model, each inflated from R.layout.meow_navigation_cell (the icon
// in iv, the selection circle v_circle, the hidden count tv_count). show(id, anim) marks that item
// (icon and circle raised, selected tint) and reports a newly shown item to the show listener;
// tapping a cell shows it. Colours come from the mbn_* attributes of R.styleable.
package com.etebarian.navigation;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class MeowBottomNavigation extends FrameLayout {

    /** Told which item was shown. */
    public interface OnShowListener {
        void onShowItem(Model item);
    }

    private final List<Model> models = new ArrayList<>();
    private final List<View> cells = new ArrayList<>();
    private final LinearLayout row;
    private int defaultIconColor = 0xFF757575;
    private int selectedIconColor = 0xFF3C415E;
    private int circleColor = 0xFFFFFFFF;
    private int selectedId = Integer.MIN_VALUE;
    private OnShowListener onShowListener;

    public MeowBottomNavigation(Context context) {
        this(context, null);
    }

    public MeowBottomNavigation(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MeowBottomNavigation(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int background = 0xFFFFFFFF;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MeowBottomNavigation);
            try {
                background = a.getColor(R.styleable.MeowBottomNavigation_mbn_backgroundBottomColor, background);
                defaultIconColor = a.getColor(R.styleable.MeowBottomNavigation_mbn_defaultIconColor, defaultIconColor);
                selectedIconColor = a.getColor(R.styleable.MeowBottomNavigation_mbn_selectedIconColor, selectedIconColor);
            } finally {
                a.recycle();
            }
        }
        // The selection circle takes the bar's background colour here, whereas the library reads
        // its own mbn_circleColor attribute for it.
        circleColor = background;
        row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        // The bar is a flat coloured strip in this stub, whereas the library draws a curved notch
        // in the bar under the selected cell.
        row.setBackgroundColor(background);
        row.setClipChildren(false);
        setClipChildren(false);
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, dp(56), Gravity.BOTTOM));
    }

    public void add(Model model) {
        View cell = LayoutInflater.from(getContext()).inflate(R.layout.meow_navigation_cell, row, false);
        ((ImageView) cell.findViewById(R.id.iv)).setImageResource(model.getIcon());
        View count = cell.findViewById(R.id.tv_count);
        // The count badge is always hidden, and this stub has no way to set a count, whereas the
        // library can show a count on each item.
        if (count != null) count.setVisibility(GONE);
        View circle = cell.findViewById(R.id.v_circle);
        if (circle != null) {
            GradientDrawable oval = new GradientDrawable();
            oval.setShape(GradientDrawable.OVAL);
            oval.setColor(circleColor);
            circle.setBackground(oval);
        }
        cell.setOnClickListener(v -> show(model.getId(), true));
        row.addView(cell, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f));
        models.add(model);
        cells.add(cell);
        paint(models.size() - 1, model.getId() == selectedId, false);
    }

    public void show(int id, boolean enableAnimation) {
        Model shown = null;
        for (int i = 0; i < models.size(); i++) {
            boolean selected = models.get(i).getId() == id;
            if (selected) shown = models.get(i);
            paint(i, selected, enableAnimation);
        }
        if (shown == null || id == selectedId) return;
        selectedId = id;
        if (onShowListener != null) onShowListener.onShowItem(shown);
    }

    public void setOnShowListener(OnShowListener listener) {
        this.onShowListener = listener;
    }

    private void paint(int index, boolean selected, boolean animate) {
        View cell = cells.get(index);
        ImageView icon = cell.findViewById(R.id.iv);
        icon.setImageTintList(ColorStateList.valueOf(selected ? selectedIconColor : defaultIconColor));
        View circle = cell.findViewById(R.id.v_circle);
        float lift = selected ? -dp(12) : 0f;
        lift(icon, lift, animate);
        if (circle != null) {
            circle.setVisibility(selected ? VISIBLE : INVISIBLE);
            lift(circle, lift, animate);
        }
    }

    private static void lift(View view, float translationY, boolean animate) {
        if (animate) view.animate().translationY(translationY).setDuration(200).start();
        else view.setTranslationY(translationY);
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
