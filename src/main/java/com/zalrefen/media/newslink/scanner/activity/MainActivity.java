/*
 * Hosts the app's two main pages, generate and history, in a ViewPager2 kept in step with a bottom
 * navigation bar. Setup runs only after the required permissions are confirmed, either at once in
 * onCreate or from the permission result callback, and a denial closes the activity. Page changes
 * move the bar highlight and bar taps move the pager, which works because each bar item id equals
 * its page index. Back returns to the first page, and on that page a second press within two
 * seconds exits. Colors picked in a color dialog are forwarded to a registered
 * Interface_sendColor.
 */
package com.zalrefen.media.newslink.scanner.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.etebarian.navigation.MeowBottomNavigation;
import com.etebarian.navigation.Model;
import com.google.android.material.snackbar.Snackbar;
import com.jaredrummler.android.colorpicker.ColorPickerDialogListener;
import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.scanner.fragment.GenerateFragment;
import com.zalrefen.media.newslink.scanner.fragment.HistoryFragment;
import com.zalrefen.media.newslink.scanner.utils.Utils;

import java.util.ArrayList;

public class MainActivity extends BaseActivity implements ColorPickerDialogListener {


    /**
     * Bar item ids double as pager positions: ID_GENERATE is page 0 and ID_HISTORY is page 1,
     * matching the order in which setUpViewPager adds the fragments.
     */
    private static final int ID_GENERATE = 0;
    private static final int ID_HISTORY = 1;
    private static final int ID_SETTING = 2;
    private final int PERMISSION_REQ = 445;
    private MeowBottomNavigation bottomNavigation;
    private ViewPager2 mViewPager;
    private HistoryFragment historyFragment;
    private Interface_sendColor interface_sendColor;
    /**
     * Time of the last back press that showed the exit hint. Starting at 0 makes the first press
     * always show it.
     */
    private long exitTime = 0;

    @Override
    public void onDestroy() {
        // Views and fragments are released in turn. A failure removing any fragment is ignored, so
        // teardown still reaches super.onDestroy.
        if (null != bottomNavigation) {
            bottomNavigation.removeAllViews();
            bottomNavigation = null;
        }
        if (null != mViewPager) {
            mViewPager.removeAllViews();
            mViewPager = null;
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction mFragmentTransaction = fragmentManager.beginTransaction();
        for (Fragment fragment : fragmentManager.getFragments()) {
            try {
                mFragmentTransaction.remove(fragment);
                mFragmentTransaction.commitNow();
                getSupportFragmentManager().popBackStackImmediate();
            } catch (Exception ignored) {
            }
        }
        historyFragment = null;
        interface_sendColor = null;
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        SharedPreferences mPrefs = getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE);
        boolean isDarkTheme = mPrefs.getBoolean("Dark", false);

        if (isDarkTheme) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.appWindowBackground));
            getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.darklist));
        } else {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.white));
            getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.white));
        }

        if (isDarkTheme) {
            setTheme(R.style.AppThemeActionBarDark);
        } else {
            setTheme(R.style.AppThemeActionBarLight);
        }

        setContentView(R.layout.activity_main_scanner);

        // Without the permissions, the pager stays unset until onRequestPermissionsResult reports
        // them granted. The interstitial ad load below runs either way.
        String[] requiredPermissions = permissions();
        if (permissionsAvailable(requiredPermissions)) {
            setUpViewPager();
        } else {
            ActivityCompat.requestPermissions(this, requiredPermissions, PERMISSION_REQ);
        }
        Utils.loadFirstTimeInterstitialAds(mActivity, null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String permissions[], @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Utils.sout("Request: " + requestCode + " >> " + permissions.length + " >> " + grantResults.length);
        // Setup proceeds only when the first two results are both granted. Any other answer shows
        // a toast and finishes the activity.
        if (requestCode == PERMISSION_REQ) {
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                setUpViewPager();
            } else {
                Utils.showToast(mContext, getString(R.string.permission_not_granted));
                finish();
            }
        }
    }

    private void setUpViewPager() {
        bottomNavigation = findViewById(R.id.bottomNavigation);
        // Only the generate and history items are added, so the bar has two entries and starts on
        // generate.
        bottomNavigation.add(new Model(ID_GENERATE, R.drawable.ic_bm_generate));
        bottomNavigation.add(new Model(ID_HISTORY, R.drawable.ic_bm_history));

        bottomNavigation.show(ID_GENERATE, true);

        // historyFragment is kept in a field so page changes can reach its action mode.
        historyFragment = new HistoryFragment();

        mViewPager = findViewById(R.id.viewPager);

        ViewPageAdapter viewPageAdapter = new ViewPageAdapter(this);
        viewPageAdapter.addFragment(new GenerateFragment(), getString(R.string.menu_generate));
        viewPageAdapter.addFragment(historyFragment, getString(R.string.menu_history));

        mViewPager.setAdapter(viewPageAdapter);

        mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Selecting any page ends an open selection mode in the history list, then moves
                // the bar highlight to the item whose id equals the position.
                if (null != historyFragment.mActionMode) {
                    historyFragment.mActionMode.finish();
                }
                bottomNavigation.show(position, true);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });

        // Tapping a bar item switches the pager to the page whose index equals the item id. Errors
        // are printed and ignored.
        bottomNavigation.setOnShowListener(item -> {
            try {
                mViewPager.setCurrentItem(item.getId());
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    @Override
    public void onColorSelected(int dialogId, int color) {
        // Colors are forwarded only when a receiver is set; otherwise the choice is dropped.
        if (interface_sendColor != null) {
            interface_sendColor.sendColor(color);
        }
    }

    @Override
    public void onDialogDismissed(int dialogId) {

    }

    @Override
    public void onBackPressed() {
        exitApp();
    }

    private void exitApp() {

        try {
            // From any page other than the first, back moves to the first page instead of exiting.
            // If mViewPager is not set up yet, the resulting exception is logged by the outer
            // catch.
            if (mViewPager.getCurrentItem() == 0) {
                // Second back press within two seconds closes the app
                if (System.currentTimeMillis() - exitTime > 2000) {
                    try {
                        // The hint text is coloured yellow. If the Snackbar or its text view
                        // cannot be set up, a toast shows the same message instead.
                        Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), getString(R.string.press_again_to_exit), Snackbar.LENGTH_LONG);
                        TextView textView = snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_text);
                        textView.setTextColor(Color.YELLOW);
                        snackbar.show();
                    } catch (Exception e) {
                        Utils.showToast(mContext, getString(R.string.press_again_to_exit));
                    }

                    // For example, a press at 10,000 ms shows the hint and stores 10,000. A press
                    // at 11,500 ms is 1,500 ms later and finishes. A press at 12,500 ms is 2,500
                    // ms later and shows the hint again.
                    exitTime = System.currentTimeMillis();
                } else {
                    finish();
                }
            } else {
                mViewPager.setCurrentItem(0);
            }
        } catch (Exception e) {
            Utils.getErrors(e);
        }
    }

    public interface Interface_sendColor {
        void sendColor(int color);
    }

    /**
     * createFragment returns the stored instance for a position rather than building a new one, so
     * page order is the order of the addFragment calls.
     */
    static class ViewPageAdapter extends FragmentStateAdapter {

        /**
         * fragments and titles are parallel lists. addFragment appends to both, so an index refers
         * to the same page in each.
         */
        public final ArrayList<Fragment> fragments = new ArrayList<>();
        public final ArrayList<String> titles = new ArrayList<>();

        public ViewPageAdapter(FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            return fragments.get(position);
        }

        @Override
        public int getItemCount() {
            return fragments.size();
        }

        public void addFragment(Fragment frag, String title) {
            fragments.add(frag);
            titles.add(title);
        }

        public String getTitle(int position) {
            return titles.get(position);
        }
    }

}
