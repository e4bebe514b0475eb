package com.zalrefen.media.newslink;

import static com.zalrefen.media.newslink.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.google.android.gms.auth.api.signin.SignInHubActivity;
import com.google.firebase.auth.FirebaseAuth;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The walk from the start on a phone of 360 by 740 dp: each way in is followed by a touch (the tabs, the bottom bar, the
 * drawer and each of its items), and each screen it reaches must show its controls and texts whole, on the screen and
 * within reach of a touch.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = PhoneScreen.QUALIFIERS)
public class PhoneWalkTest extends AppTestBase {

    private final List<String> faults = new ArrayList<>();
    private Dialog lastDialog;

    @Test
    public void everyScreenFromTheStartFitsAPhone() throws Exception {
        MainActivity home = (MainActivity) launch().get();
        waitFor(() -> home.binding.materialProgress.getVisibility() == View.GONE);
        View screen = home.getWindow().getDecorView();
        check("first screen", screen);

        TabLayout tabs = home.binding.tabs;
        for (int i = tabs.getTabCount() - 1; i >= 0; i--) {
            if (tabs.getTabAt(i).view.getVisibility() != View.VISIBLE) continue;
            PhoneScreen.tap(tabs.getTabAt(i).view);
            check("tab " + tabs.getTabAt(i).getText(), screen);
        }

        // a news row opens under its title
        int rows = home.binding.recyclerView.getAdapter().getItemCount();
        PhoneScreen.tap(home.binding.recyclerView.getChildAt(0));
        waitFor(() -> home.binding.recyclerView.getAdapter().getItemCount() > rows);
        PhoneScreen.settle(screen);
        check("news row", screen);

        PhoneScreen.tap(home.binding.floatingActionButton);
        checkDialog("floating button's menu");

        // signs in, so that the sections open rather than the sign-in screen
        PhoneScreen.tap(barItem(home, 0));
        ShadowActivity.IntentForResult request = shadowOf(home).getNextStartedActivityForResult();
        Activity signIn = started(home, "sign-in");
        PhoneScreen.tap(signIn.findViewById(SignInHubActivity.ID_CONTINUE));
        shadowOf(home).receiveResult(request.intent, shadowOf(signIn).getResultCode(), shadowOf(signIn).getResultIntent());
        waitFor(() -> home.isSignedIn() && FirebaseAuth.getInstance().getCurrentUser() != null);
        while (shadowOf(home).getNextStartedActivity() != null) ; // the sign-in screen, also asked for by the profile
        PhoneScreen.settle(screen);
        // the welcome snackbar lies over the bottom bar: the user closes it
        PhoneScreen.tap(screen.findViewById(com.google.android.material.R.id.snackbar_action));
        PhoneScreen.settle(screen);

        DrawerLayout drawer = (DrawerLayout) home.binding.getRoot().getParent();
        ViewGroup items = (ViewGroup) ((ViewGroup) drawer.getChildAt(1)).getChildAt(0);
        for (int i = 1; i < items.getChildCount(); i++) {
            View item = items.getChildAt(i);
            String name = home.getResources().getResourceEntryName(item.getId());
            if (item.getVisibility() != View.VISIBLE || name.equals("theme")) continue;
            openDrawer(home);
            check("drawer", drawer.getChildAt(1));
            ((NestedScrollView) drawer.getChildAt(1)).scrollTo(0, item.getTop());
            List<Fragment> before = new ArrayList<>(home.getSupportFragmentManager().getFragments());
            PhoneScreen.tap(item);
            PhoneScreen.settle(screen);
            if (started(home, name) != null || checkDialog(name)) continue;
            // a section opens over the whole screen: its own views are what the user sees
            List<Fragment> opened = new ArrayList<>(home.getSupportFragmentManager().getFragments());
            opened.removeAll(before);
            if (opened.isEmpty()) check(name, screen);
            for (Fragment section : opened) if (section.getView() != null) check(name, section.getView());
            if (!opened.isEmpty()) back(home);
        }
        assertEquals("", String.join("\n", faults));
    }

    /** Starts and checks the screen of the app's own activity that the last touch started, if any. */
    private Activity started(Activity from, String name) {
        Intent started = shadowOf(from).getNextStartedActivity();
        // none, or another app's screen (a browser, the permission request)
        if (started == null || started.getComponent() == null) return null;
        try {
            Activity activity = Robolectric.buildActivity(Class.forName(started.getComponent().getClassName())
                    .asSubclass(Activity.class), started).setup().get();
            PhoneScreen.settle(activity.getWindow().getDecorView());
            check(name + " (" + activity.getClass().getSimpleName() + ")", activity.getWindow().getDecorView());
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Checks the dialog that the last touch opened, if any, and closes it as the back key does. */
    private boolean checkDialog(String name) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing() || dialog == lastDialog) return false;
        lastDialog = dialog;
        PhoneScreen.settle(dialog.getWindow().getDecorView());
        check(name + " (dialog)", dialog.getWindow().getDecorView());
        dialog.cancel();
        PhoneScreen.settle(dialog.getWindow().getDecorView());
        return true;
    }

    private void check(String screen, View view) {
        for (String fault : PhoneScreen.faults(view)) faults.add(screen + ": " + fault);
    }

    /** The back key leaves the section, as the system hands it to the app. */
    private static void back(Activity activity) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        PhoneScreen.settle(activity.getWindow().getDecorView());
    }

    /** The centre button of the bottom bar opens the drawer. */
    private static void openDrawer(MainActivity home) {
        ViewGroup bar = (ViewGroup) home.binding.space.getChildAt(0);
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i) instanceof FloatingActionButton) PhoneScreen.tap(bar.getChildAt(i));
        }
        PhoneScreen.settle(home.getWindow().getDecorView());
    }

    private static View barItem(MainActivity home, int index) {
        List<View> found = new ArrayList<>();
        ViewGroup bar = (ViewGroup) home.binding.space.getChildAt(0);
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i).findViewById(R.id.space_text) != null) found.add(bar.getChildAt(i));
        }
        return found.get(index);
    }
}
