package com.zalrefen.media.newslink;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

/**
 * Slides a view open (expand) or shut (collapse) by animating its height. Used for MainActivity's
 * banner.
 */
public class ViewAnimation {

    private static final long DURATION = 300;

    /**
     * Shows the view and grows it from 0 to its measured height; it ends at WRAP_CONTENT.
     */
    public static void expand(final View v) {
        int width = v.getParent() instanceof View ? ((View) v.getParent()).getWidth() : 0;
        v.measure(width > 0 ? View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY)
                        : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        final ViewGroup.LayoutParams params = v.getLayoutParams();
        params.height = 0;
        v.setLayoutParams(params);
        v.setVisibility(View.VISIBLE);
        animate(v, 0, v.getMeasuredHeight(), View.VISIBLE);
    }

    /**
     * Shrinks the view from its current height to 0, then hides it (GONE) and gives it back its
     * WRAP_CONTENT height for the next time it is shown.
     */
    public static void collapse(final View v) {
        animate(v, v.getMeasuredHeight(), 0, View.GONE);
    }

    private static void animate(final View v, int from, int to, final int endVisibility) {
        ValueAnimator animator = ValueAnimator.ofInt(from, to);
        animator.setDuration(DURATION);
        animator.addUpdateListener(animation -> {
            ViewGroup.LayoutParams params = v.getLayoutParams();
            params.height = (int) animation.getAnimatedValue();
            v.setLayoutParams(params);
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                v.setVisibility(endVisibility);
                ViewGroup.LayoutParams params = v.getLayoutParams();
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                v.setLayoutParams(params);
            }
        });
        animator.start();
    }
}
