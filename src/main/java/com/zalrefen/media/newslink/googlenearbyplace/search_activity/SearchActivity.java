/*
 * Hosts the nearby-place search screen. It shows a two-page pager holding a result list and its
 * map, a toolbar whose options menu mixes bottom-bar navigation with other screens, and a bottom
 * bar that leaves for home or favourites. onCreate must run first, because it applies the dark or
 * light theme, inflates the layout and then builds the toolbar, bottom bar and pager, which later
 * methods read. The search radius lives in the session store: the radius dialog shows it and
 * writes each finished seek-bar change back to it. A Google sign-in client is also built and tied
 * to the activity's lifecycle.
 */
package com.zalrefen.media.newslink.googlenearbyplace.search_activity;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.MenuItem;
import android.view.Menu;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.bottomnavigationviewex.BottomNavigationViewEx;
import com.zalrefen.media.newslink.googlenearbyplace.favourite.FavouriteActivity;
import com.zalrefen.media.newslink.googlenearbyplace.home.MainActivity;
import com.zalrefen.media.newslink.googlenearbyplace.home.ViewPagerAdapter;
import com.zalrefen.media.newslink.googlenearbyplace.utils.BaseActivity;
import com.zalrefen.media.newslink.googlenearbyplace.utils.SessionManager;
import com.zalrefen.media.newslink.googlenearbyplace.utils.CustomUtils;
import com.zalrefen.media.newslink.googlenearbyplace.faq.FaqActivity;
import com.zalrefen.media.newslink.googlenearbyplace.custom_news_list.CustomNewsListActivity;
import com.zalrefen.media.newslink.googlenearbyplace.contact_us.ContactUsActivity;
import com.zalrefen.media.newslink.googlenearbyplace.addplace.AddPlaceActivity;
import com.xw.repo.BubbleSeekBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class SearchActivity extends BaseActivity implements View.OnClickListener, GoogleApiClient.OnConnectionFailedListener {
    /**
     * Options-menu ids for the two extra entries. They follow the ids 0 to 6 given to the icon
     * entries, so the switch in onOptionsItemSelected can tell all nine apart.
     */
    private static final int MENU_NEWS = 7, MENU_ADD_PLACE = 8;
    private TextView mTvToolbarTitle;
    private ImageView mBtnToolbarSearch;
    private ImageView btnToolbarRadius;
    private ViewPager2 mViewPager;
    /**
     * Found by the same view id as mViewPager, so both fields point to one pager, and the shared
     * callback is registered through each of them.
     */
    public ViewPager2 viewPager;
    private ViewHolder mViewHolder;
    /**
     * Built in onCreate with auto-management, then disconnected and cleared in onDestroy.
     */
    private GoogleApiClient mGoogleApiClient;
    /**
     * Session store that holds the search radius. It is created in SetupDrawer, so
     * showRadiusDialog needs onCreate to have run.
     */
    private SessionManager sm;
    /**
     * One instance is shared by both pager registrations and unregistered through both in
     * onDestroy.
     */
    ViewPager2.OnPageChangeCallback onPageChangeCallback = new MyOnPageChangeCallback();
    /**
     * Parallel to mTitlesIcon: entry i of each list becomes menu item i.
     */
    private ArrayList<String> mTitles = new ArrayList<>();
    private ArrayList<Drawable> mTitlesIcon = new ArrayList<>();

    ViewPagerAdapter adapter;

    /**
     * Unregisters the page callback through both pager fields, then clears views and helpers, so
     * the delayed back-press task finds viewPager null and does nothing.
     */
    @Override
    public void onDestroy() {
        viewPager.unregisterOnPageChangeCallback(onPageChangeCallback);
        mViewPager.unregisterOnPageChangeCallback(onPageChangeCallback);
        adapter = null;
        if (viewPager != null) {
            viewPager.removeAllViews();
        }
        viewPager = null;
        mTvToolbarTitle = null;
        mBtnToolbarSearch = null;
        btnToolbarRadius = null;
        mViewPager = null;
        mViewHolder = null;
        sm = null;
        if (mGoogleApiClient != null) {
            mGoogleApiClient.disconnect();
            mGoogleApiClient = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean dark = (getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE).getBoolean("Dark", false));
        // The Dark flag is read from the app's private preferences and defaults to light when
        // never set; setTheme comes before setContentView so the inflated views pick up the chosen
        // theme.
        if (dark) {
            setTheme(R.style.AppThemeActionBarDark);
        } else {
            setTheme(R.style.AppThemeActionBarLight);
        }
        // Bar colours follow the same flag: grey_blue and friends7 for light, the window
        // background colour for dark.
        if (!dark) {
            getWindow().setStatusBarColor(ContextCompat.getColor(SearchActivity.this, R.color.grey_blue));
            getWindow().setNavigationBarColor(ContextCompat.getColor(SearchActivity.this, R.color.friends7));
        } else {
            getWindow().setStatusBarColor(ContextCompat.getColor(SearchActivity.this, R.color.appWindowBackground));
            getWindow().setNavigationBarColor(ContextCompat.getColor(SearchActivity.this, R.color.appWindowBackground));
        }
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main_places);
        // These steps all need the inflated layout, so they follow setContentView. SetupDrawer
        // also relies on the toolbar view existing when it installs the action bar.
        initView();
        SetupDrawer();
        SetupBottomNavigationBar();
        viewPager = findViewById(R.id.viewPager);
        viewPager.registerOnPageChangeCallback(onPageChangeCallback);
        setupViewPager(viewPager);
        // With only two pages, a limit of 2 keeps both the list and the map alive while the other
        // is shown.
        viewPager.setOffscreenPageLimit(2);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build();
        // enableAutoManage connects and disconnects the client with this activity's lifecycle and
        // sends unresolved connection failures to onConnectionFailed, which leaves them unhandled.
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .enableAutoManage(this, this)
                .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
                .build();

    }

    private void SetupDrawer() {
        sm = new SessionManager(SearchActivity.this);
        // onCreateOptionsMenu indexes this list by icon position, so menuOptions must have at
        // least seven entries to match the seven icons added below.
        mTitles = new ArrayList<String>(Arrays.asList(getResources().getStringArray(R.array.menuOptions)));
        mTitlesIcon = new ArrayList<Drawable>();
        mTitlesIcon.add(ContextCompat.getDrawable(this, R.drawable.homebottom));
        mTitlesIcon.add(ContextCompat.getDrawable(this, R.drawable.nearby_menu));
        mTitlesIcon.add(ContextCompat.getDrawable(this, R.drawable.heart_shape));
        mTitlesIcon.add(ContextCompat.getDrawable(this, R.drawable.message));
        mTitlesIcon.add(ContextCompat.getDrawable(this, R.drawable.ic_share));
        mTitlesIcon.add(ContextCompat.getDrawable(this, R.drawable.settings));
        mTitlesIcon.add(ContextCompat.getDrawable(this, R.drawable.faq));
        mViewHolder = new ViewHolder();
        handleToolbar();
        setTitle(mTitles.get(0));
    }

    /**
     * Marks item 1 (nearby) as current. Home and favourites call finish before starting the other
     * screen, so this one is not kept underneath it.
     */
    private void SetupBottomNavigationBar() {

        BottomNavigationViewEx bottomNav = (BottomNavigationViewEx) findViewById(R.id.bnve);
        bottomNav.enableAnimation(false);
        bottomNav.enableItemShiftingMode(false);
        bottomNav.enableShiftingMode(false);
        bottomNav.setTextVisibility(true);
        bottomNav.setIconSize(25, 25);
        bottomNav.setCurrentItem(1);
        // Returning false for home, nearby and favourites keeps nearby highlighted, while any
        // other item returns true and becomes selected.
        bottomNav.setOnNavigationItemSelectedListener(item -> {

            if(item.getItemId() == R.id.btmnav_home) {
                finish();
                Intent i = new Intent(SearchActivity.this, MainActivity.class);
                startActivity(i);
                return false;
            }else if(item.getItemId() == R.id.btmnav_nearby){
                return false;

            }else if(item.getItemId() == R.id.btmnav_fav){
                finish();
                Intent searchIntent = new Intent(SearchActivity.this, FavouriteActivity.class);
                searchIntent.putExtra("search","");
                startActivity(searchIntent);
                return false;
            }else{
                return true;
            }

        });

    }


    /**
     * Shows a dialog with a seek bar seeded from the stored radius. The seek bar itself saves the
     * radius, so Apply and the back key only close the dialog.
     */
    public void showRadiusDialog() {
        final Dialog dialog = new Dialog(SearchActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        dialog.setContentView(R.layout.radius_dialog);
        // Non-cancelable, so outside taps do not close it; the key listener set below restores
        // closing by the back key.
        dialog.setCancelable(false);

        BubbleSeekBar bubbleSeekBar = (BubbleSeekBar) dialog.findViewById(R.id.seekbarRadius);

        // sm must already exist here, which SetupDrawer guarantees once onCreate has run.
        bubbleSeekBar.setProgress(sm.getRadius());
        bubbleSeekBar.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListener() {

            @Override
            public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat) {
                String res = String.format(Locale.US, "onChanged int:%d, float:%.1f", progress, progressFloat);
            }

            @Override
            public void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat) {
                String res = String.format(Locale.US, "onActionUp int:%d, float:%.1f", progress, progressFloat);
            }

            // Only the value reported when a change finishes is stored, not each intermediate step
            // of a drag.
            @Override
            public void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat) {
                String res = String.format(Locale.US, "onFinally int:%d, float:%.1f", progress, progressFloat);
                sm.setRadius(progress);
            }
        });

        Button btnApply = dialog.findViewById(R.id.btnApply);

        btnApply.setOnClickListener(new MyOnClickListener(dialog));

        dialog.setOnKeyListener(new MyOnKeyListene());

        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();

        wlp.gravity = Gravity.CENTER;
        // Clears blur-behind, keeps the dialog centred, and then sizes it to full width and
        // content height.
        wlp.flags &= ~WindowManager.LayoutParams.FLAG_BLUR_BEHIND;
        window.setAttributes(wlp);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);

        dialog.show();
    }

    /**
     * Apply only dismisses, since getProgressOnFinally has already written the radius.
     */
    private record MyOnClickListener(Dialog dialog) implements View.OnClickListener {

        @Override
        public void onClick(final View btn) {
            dialog.dismiss();
        }
    }

    /**
     * Closes the dialog when the back key is released. Returning false passes the event on to
     * default handling, which cannot cancel a non-cancelable dialog.
     */
    private static class MyOnKeyListene implements DialogInterface.OnKeyListener {
        @Override
        public boolean onKey(DialogInterface dialog, int keyCode,
                             KeyEvent event) {
            if ((keyCode == KeyEvent.KEYCODE_BACK)) {
                // Acting only on ACTION_UP means the down and up events of one press do not both
                // call dismiss.
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    dialog.dismiss();
                }
            }
            return false;
        }
    }


    /**
     * Runs the default back handling, then tries to remove every fragment and pop the back stack
     * while ignoring all failures. Half a second later it resets the pager to page 0 and finishes.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        try {
            getSupportFragmentManager().executePendingTransactions();
        } catch (Exception e) {
        }
        try {
            FragmentManager fragman = getSupportFragmentManager();

            FragmentTransaction ft = fragman.beginTransaction();
            List<Fragment> fragments = fragman.getFragments();
            // One transaction is reused for every fragment. Any exception from removing,
            // committing or popping is swallowed and the loop moves on.
            for (Fragment fragment : fragments) {
                try {
                    ft.remove(fragment);
                    ft.commitNow();
                    getSupportFragmentManager().popBackStackImmediate();
                } catch (Exception e) {
                }
            }
        } catch (Exception e) {
        }
        // The delayed task runs on the main thread, and the null check skips it once onDestroy has
        // cleared viewPager.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (viewPager != null) {
                try {
                    viewPager.setCurrentItem(0);
                    finish();
                } catch (Exception e) {
                }
            }
        }, 500);
    }


    /**
     * The adapter is kept in a field so onDestroy can release it; it receives the activity's
     * fragment manager and lifecycle to host the two page fragments.
     */
    private void setupViewPager(ViewPager2 viewPager) {
        adapter = new ViewPagerAdapter(getSupportFragmentManager(), getLifecycle());

        // The search list is at position 0, its map at 1.
        adapter.addFragment(new PlaceListSearchFragment(), 0);
        adapter.addFragment(new PlaceMapView(), 1);

        viewPager.setAdapter(adapter);
    }

    /**
     * Wires the radius and search buttons to onClick, hides the radius button so the radius is
     * reached only through menu entry 5, and sets the toolbar title from an HTML string resource.
     */
    private void initView() {
        mTvToolbarTitle = findViewById(R.id.tvToolbarTitle);
        mBtnToolbarSearch = findViewById(R.id.btnToolbarSearch);
        btnToolbarRadius = findViewById(R.id.btnToolbarRadius);
        btnToolbarRadius.setOnClickListener(this);
        btnToolbarRadius.setVisibility(View.GONE);
        mBtnToolbarSearch.setOnClickListener(this);
        mViewPager = findViewById(R.id.viewPager);
        mViewPager.registerOnPageChangeCallback(onPageChangeCallback);

        mTvToolbarTitle.setText(Html.fromHtml(getResources().getString(R.string.toolbar_title)));
    }

    private void handleToolbar() {
        setSupportActionBar(mViewHolder.mToolbar);
    }

    /**
     * Holds the toolbar found in the inflated layout, so it must be built after setContentView.
     */
    private class ViewHolder {
        public Toolbar mToolbar;

        public ViewHolder() {
            mToolbar = findViewById(R.id.toolbar);
        }
    }

    /**
     * Only the radius button has a case. Taps on the search button, which is also routed here,
     * fall through and do nothing.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.btnToolbarRadius:
                showRadiusDialog();
                break;
        }
    }


    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }


    /**
     * Each override only calls the base class, so page changes trigger no extra work.
     */
    private static class MyOnPageChangeCallback extends ViewPager2.OnPageChangeCallback {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }

        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);

        }

        @Override
        public void onPageScrollStateChanged(int state) {
            super.onPageScrollStateChanged(state);

        }
    }

    /**
     * The menuOptions entries with their icons, as the toolbar's menu, then News and Add place.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Loops over the icon count rather than the title count. Each item's id and order are its
        // index, matching cases 0 to 6 in onOptionsItemSelected.
        for (int i = 0; i < mTitlesIcon.size(); i++) {
            menu.add(Menu.NONE, i, i, mTitles.get(i)).setIcon(mTitlesIcon.get(i));
        }
        menu.add(Menu.NONE, MENU_NEWS, MENU_NEWS, R.string.places_news);
        menu.add(Menu.NONE, MENU_ADD_PLACE, MENU_ADD_PLACE, R.string.places_add_place);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Entries 0 to 2 select the matching bottom-bar item instead of starting screens here.
        // Entry 5 opens the radius dialog, the only path to it while its toolbar button is hidden.
        BottomNavigationViewEx bottomNav = findViewById(R.id.bnve);
        switch (item.getItemId()) {
            case 0:
                bottomNav.setSelectedItemId(R.id.btmnav_home);
                return true;
            case 1:
                bottomNav.setSelectedItemId(R.id.btmnav_nearby);
                return true;
            case 2:
                bottomNav.setSelectedItemId(R.id.btmnav_fav);
                return true;
            case 3:
                startActivity(new Intent(this, ContactUsActivity.class));
                return true;
            case 4:
                CustomUtils.shareApp(this);
                return true;
            case 5:
                showRadiusDialog();
                return true;
            case 6:
                startActivity(new Intent(this, FaqActivity.class));
                return true;
            case MENU_NEWS:
                // An empty category lists the news of every category.
                startActivity(new Intent(this, CustomNewsListActivity.class).putExtra("news_category", ""));
                return true;
            case MENU_ADD_PLACE:
                startActivity(new Intent(this, AddPlaceActivity.class));
                return true;
        }
        // Ids outside 0 to 8 go to the base class.
        return super.onOptionsItemSelected(item);
    }
}
