package com.zalrefen.media.newslink;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * A screen as a phone of 360 by 740 dp shows it (tests run with qualifiers w360dp-h740dp): lays a window out at that
 * size, lists each view's size and place, finds the controls and texts that a user can't see or touch, saves a picture
 * and taps a control by a touch on its centre, as a finger does.
 */
public final class PhoneScreen {

    public static final String QUALIFIERS = "w360dp-h740dp";

    private PhoneScreen() {
    }

    /** Lays the window that holds the view out at the screen's size, as the device does before it draws. */
    public static View layOut(View view) {
        View root = view.getRootView();
        int width = root.getResources().getDisplayMetrics().widthPixels;
        int height = root.getResources().getDisplayMetrics().heightPixels;
        ShadowLooper.idleMainLooper();
        if (root.getWidth() == 0 || root.isLayoutRequested()) {
            root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, width, height);
        }
        return root;
    }

    /** Lets a second pass frame by frame, as the device draws it, so that slides and scrolls (a drawer opening) end. */
    public static void settle(View view) {
        View root = layOut(view);
        Bitmap frame = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        for (int i = 0; i < 60; i++) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            layOut(root).draw(new Canvas(frame));
        }
        ShadowLooper.idleMainLooper();
    }

    /**
     * The faults of the view and the views in it, on the screen that holds it: a control (a view with a click listener) or a text that is shown but
     * is 0 px, lies off the screen (unless a list or scroll view can bring it in), or that a touch on its centre does
     * not reach.
     */
    public static List<String> faults(View view) {
        View root = layOut(view);
        List<String> faults = new ArrayList<>();
        Rect screen = new Rect(0, 0, root.getWidth(), root.getHeight());
        collectFaults(view, screen, false, faults);
        return faults;
    }

    private static void collectFaults(View view, Rect screen, boolean scrolls, List<String> faults) {
        // hidden, or faded or shrunk away by the code's own animation (a floating button's hide())
        if (view.getVisibility() != View.VISIBLE || view.getAlpha() == 0 || view.getScaleX() == 0 || view.getScaleY() == 0) return;
        boolean control = view.hasOnClickListeners() && view.isEnabled();
        boolean text = view instanceof TextView && ((TextView) view).getText().length() > 0;
        if (control || text) {
            Rect place = place(view);
            String what = name(view) + (control ? " (control)" : " (text)");
            if (view.getWidth() <= 0 || view.getHeight() <= 0) {
                faults.add(what + " is 0 px: " + view.getWidth() + "x" + view.getHeight());
            } else if (!scrolls && !screen.contains(place) && !clipped(view)) {
                faults.add(what + " is off the screen at " + place);
            } else if (control && !scrolls) {
                View target = touchTarget(view);
                if (!isInside(target, view)) faults.add(what + " at " + place + " is covered by " + name(target));
            }
        }
        if (view instanceof ViewGroup) {
            boolean inside = scrolls || view instanceof RecyclerView || view instanceof AbsListView || view instanceof ScrollView
                    || view instanceof NestedScrollView || view instanceof HorizontalScrollView || view instanceof ViewPager;
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collectFaults(group.getChildAt(i), screen, inside, faults);
        }
    }

    /** Whether a parent that clips its children cuts the view off on purpose (a part of a card that slides in). */
    private static boolean clipped(View view) {
        Rect visible = new Rect();
        return view.getGlobalVisibleRect(visible) && visible.width() > 0 && visible.height() > 0;
    }

    /** Where the view lies on the screen. */
    public static Rect place(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    /** Whether the view is the group or lies inside it. */
    private static boolean isInside(View view, View group) {
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v == group) return true;
        }
        return false;
    }

    /** The view that a touch on the view's centre reaches. */
    private static View touchTarget(View view) {
        Rect place = place(view);
        return touchTarget(view.getRootView(), place.centerX(), place.centerY());
    }

    /** The view that a touch at (x, y) of the screen reaches: the one that takes the touch down, as the window hands it on. */
    public static View touchTarget(View root, int x, int y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        root.dispatchTouchEvent(down);
        View target = root;
        while (target instanceof ViewGroup) {
            View child = firstTouchChild((ViewGroup) target);
            if (child == null) break;
            target = child;
        }
        MotionEvent cancel = MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, x, y, 0);
        root.dispatchTouchEvent(cancel);
        down.recycle();
        cancel.recycle();
        return target;
    }

    private static View firstTouchChild(ViewGroup group) {
        try {
            Field first = ViewGroup.class.getDeclaredField("mFirstTouchTarget");
            first.setAccessible(true);
            Object touchTarget = first.get(group);
            if (touchTarget == null) return null;
            Field child = touchTarget.getClass().getDeclaredField("child");
            child.setAccessible(true);
            return (View) child.get(touchTarget);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Taps the view by a touch on its centre; fails when it is 0 px or the touch does not reach it or, for a view that
     * takes no clicks (a list's row), a parent that holds it (the list).
     */
    public static void tap(View view) {
        View root = layOut(view);
        Rect place = place(view);
        View target = touchTarget(view);
        boolean holder = !view.hasOnClickListeners() && target instanceof ViewGroup && target != root && isInside(view, target);
        if (view.getWidth() <= 0 || view.getHeight() <= 0 || !(isInside(target, view) || holder)) {
            throw new AssertionError(name(view) + " at " + place + " is not reached by a touch (it reaches " + name(target) + ")");
        }
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(now, now, action, place.centerX(), place.centerY(), 0);
            root.dispatchTouchEvent(event);
            event.recycle();
        }
        ShadowLooper.idleMainLooper();
    }

    /** Prints each shown view's class, id, size, place and text, and saves a picture of the screen to target/name.png. */
    public static void dump(View view, String name) throws Exception {
        View root = layOut(view);
        print(root, "");
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(new File("target/" + name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        for (String fault : faults(root)) System.out.println("FAULT " + fault);
    }

    private static void print(View view, String indent) {
        if (view.getVisibility() == View.GONE) return;
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + name(view) + " " + place(view) + (view.getVisibility() == View.INVISIBLE ? " invisible" : "")
                + (view.hasOnClickListeners() ? " clicks" : "") + text);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i), indent + "  ");
        }
    }

    public static String name(View view) {
        if (view == null) return "nothing";
        String id = view.getId() > 0 && view.getResources() != null ? "#" + idName(view) : "";
        return view.getClass().getSimpleName() + id;
    }

    private static String idName(View view) {
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return String.valueOf(view.getId());
        }
    }
}
