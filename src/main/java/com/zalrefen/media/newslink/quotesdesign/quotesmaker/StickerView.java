/*
 * Wraps a subclass's content view in a frame with a remove button and a scale handle, and lets the
 * user move the sticker by dragging it. A touch listener on the whole sticker moves it with raw
 * screen deltas and turns a short tap into performClick. A separate listener on the handle changes
 * the size through scaleBy, which calls the onScaling hook after each change.
 * setControlItemsHidden lets a caller draw the sticker without its controls.
 */
package com.zalrefen.media.newslink.quotesdesign.quotesmaker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * A sticker on the picture: the subclass's main view inside a dashed frame, with a remove button at
 * the top left and a scale handle at the bottom right. Dragging the sticker moves it; a tap without
 * a drag is delivered as a click, so the owner can make the sticker the current one.
 */
public abstract class StickerView extends FrameLayout {

    /**
     * Sizes in dp, converted with dp(). TAP_SLOP_PX is in raw pixels, so a tap allows the same
     * finger movement at any density.
     */
    private static final int BUTTON_SIZE_DP = 30;
    private static final int SELF_SIZE_DP = 200;
    private static final int MIN_SIZE_DP = 60;
    private static final int TAP_SLOP_PX = 10;

    private View iv_border;
    private ImageView iv_scale;
    private ImageView iv_delete;

    /**
     * Shared by the body and the handle. Each listener resets lastX and lastY on ACTION_DOWN, so
     * one drag never uses the other's values.
     */
    private float downX, downY, lastX, lastY;

    public StickerView(Context context) {
        super(context);
        init(context);
    }

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public StickerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public abstract View getMainView();

    public abstract StickerTextView getCurrentTextView();

    /**
     * Called after each step of the scale handle, with whether the sticker grew.
     */
    protected void onScaling(boolean scaleUp) {
    }

    @SuppressLint("ClickableViewAccessibility")
    private void init(Context context) {
        // Worked sizes at density 2: button 60 px, margin 30 px, sticker 400 px square, main view
        // and frame 340 px. Each button's centre then sits on a corner of the frame.
        int button = dp(BUTTON_SIZE_DP);
        int margin = button / 2;

        iv_border = new View(context);
        GradientDrawable frame = new GradientDrawable();
        frame.setStroke(dp(1), Color.WHITE, dp(4), dp(3));
        iv_border.setBackground(frame);

        iv_scale = new ImageView(context);
        iv_scale.setImageResource(android.R.drawable.ic_menu_crop);
        iv_delete = new ImageView(context);
        iv_delete.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);

        // The sticker starts at 200 dp square; scaleBy changes these same params later.
        setLayoutParams(new ViewGroup.LayoutParams(dp(SELF_SIZE_DP), dp(SELF_SIZE_DP)));

        LayoutParams main = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER);
        main.setMargins(margin, margin, margin, margin);
        LayoutParams border = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER);
        border.setMargins(margin, margin, margin, margin);
        // getMainView runs inside StickerView's constructor, before the subclass's own fields are
        // set, so a subclass must build or return its view without relying on them. The add order
        // puts the buttons last, so they draw on top and get touches first.
        addView(getMainView(), main);
        addView(iv_border, border);
        addView(iv_scale, new LayoutParams(button, button, Gravity.BOTTOM | Gravity.END));
        addView(iv_delete, new LayoutParams(button, button, Gravity.TOP | Gravity.START));

        setOnTouchListener((v, event) -> {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = lastX = event.getRawX();
                    downY = lastY = event.getRawY();
                    // The touched sticker moves to the end of its parent's children and draws
                    // above the others.
                    bringToFront();
                    return true;
                case MotionEvent.ACTION_MOVE:
                    // Raw coordinates are used because they do not change as the view itself
                    // moves, so each step adds only the finger's real movement.
                    setX(getX() + event.getRawX() - lastX);
                    setY(getY() + event.getRawY() - lastY);
                    lastX = event.getRawX();
                    lastY = event.getRawY();
                    return true;
                case MotionEvent.ACTION_UP:
                    // Less than 10 px on both axes counts as a tap. This listener consumes the
                    // touch, so performClick is what makes the click listener run.
                    if (Math.abs(event.getRawX() - downX) < TAP_SLOP_PX && Math.abs(event.getRawY() - downY) < TAP_SLOP_PX) {
                        performClick();
                    }
                    return true;
                default:
                    return false;
            }
        });

        iv_scale.setOnTouchListener((v, event) -> {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    lastX = event.getRawX();
                    lastY = event.getRawY();
                    return true;
                case MotionEvent.ACTION_MOVE:
                    // The larger of the two deltas decides the step. For example, 12 px right and
                    // 5 px up gives +12 and grows the sticker; 8 px left and 3 px up gives -3 and
                    // shrinks it by 3.
                    float grow = Math.max(event.getRawX() - lastX, event.getRawY() - lastY);
                    lastX = event.getRawX();
                    lastY = event.getRawY();
                    scaleBy(Math.round(grow));
                    return true;
                default:
                    return false;
            }
        });

        iv_delete.setOnClickListener(v -> {
            // Only a sticker that has a ViewGroup parent removes itself.
            if (getParent() instanceof ViewGroup) {
                ((ViewGroup) getParent()).removeView(StickerView.this);
            }
        });
    }

    /**
     * Grows (positive) or shrinks (negative) the sticker by px on each side, down to a minimum size.
     */
    public void scaleBy(int px) {
        ViewGroup.LayoutParams params = getLayoutParams();
        int min = dp(MIN_SIZE_DP);
        // Both width and height change by px, clamped to MIN_SIZE_DP. At density 2 the floor is
        // 120 px, so 130 + (-20) gives 120.
        int width = Math.max(min, params.width + px);
        int height = Math.max(min, params.height + px);
        // At the floor a further shrink changes nothing, and onScaling is not called.
        if (width == params.width && height == params.height) {
            return;
        }
        boolean scaleUp = width > params.width;
        params.width = width;
        params.height = height;
        setLayoutParams(params);
        onScaling(scaleUp);
    }

    /**
     * Hides or shows the frame and the two buttons, e.g. while the picture is being saved.
     */
    public void setControlItemsHidden(boolean hidden) {
        // INVISIBLE keeps the frame and buttons in the layout, so hiding them does not change the
        // sticker's size or where its content sits.
        int visibility = hidden ? View.INVISIBLE : View.VISIBLE;
        iv_border.setVisibility(visibility);
        iv_scale.setVisibility(visibility);
        iv_delete.setVisibility(visibility);
    }

    private int dp(int value) {
        // Converts dp to pixels with the screen density, rounded to the nearest pixel.
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
