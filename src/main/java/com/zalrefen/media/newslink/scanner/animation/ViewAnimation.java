package com.zalrefen.media.newslink.scanner.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * The FAB menu of ResultActivity: the FAB turns by 135 degrees when the menu opens, and the action
 * buttons fade and slide in or out.
 */
public class ViewAnimation {

    private static final long DURATION = 200;

    /**
     * Turns the FAB to its open (rotate true) or closed angle and returns rotate, the new state.
     */
    public static boolean rotateFab(final View v, boolean rotate) {
        v.animate().setDuration(DURATION).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
            }
        }).rotation(rotate ? 135f : 0f);
        return rotate;
    }

    /**
     * Makes the view visible at once and fades it in from slightly below.
     */
    public static void showIn(final View v) {
        v.setVisibility(View.VISIBLE);
        v.setAlpha(0f);
        v.setTranslationY(v.getHeight());
        v.animate().setDuration(DURATION).translationY(0).alpha(1f).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                v.setAlpha(1f);
                v.setTranslationY(0);
            }
        }).start();
    }

    /**
     * Fades the view out downwards and hides it (GONE) once the animation ends.
     */
    public static void showOut(final View v) {
        v.animate().setDuration(DURATION).translationY(v.getHeight()).alpha(0f).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                v.setVisibility(View.GONE);
                super.onAnimationEnd(animation);
            }
        }).start();
    }
}
