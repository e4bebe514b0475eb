/*
 * Runs the favourites screen. It holds a ViewPager2 fed with a list fragment and a map fragment, a
 * bottom navigation bar with the favourites item selected, a toolbar whose options menu mirrors
 * the drawer entries, and a Google sign-in client. onCreate applies the "Dark" preference theme,
 * then calls initView, SetupBottomNavigationBar and SetupDrawer before building the pager.
 * SetupDrawer has to run before the options menu is built, because onCreateOptionsMenu reads
 * mTitles and mTitlesIcon. onResume rebuilds the pager adapter each time. onDestroy removes
 * fragments, unregisters the page callback and drops view references before calling super.
 */
package com.zalrefen.media.newslink.googlenearbyplace.favourite;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.MenuItem;
import android.view.Menu;
import android.widget.CompoundButton;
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
import com.zalrefen.media.newslink.googlenearbyplace.home.MainActivity;
import com.zalrefen.media.newslink.googlenearbyplace.home.ViewPagerAdapter;
import com.zalrefen.media.newslink.googlenearbyplace.search_activity.SearchActivity;
import com.zalrefen.media.newslink.googlenearbyplace.utils.BaseActivity;
import com.zalrefen.media.newslink.googlenearbyplace.utils.SessionManager;
import com.zalrefen.media.newslink.googlenearbyplace.utils.CustomUtils;
import com.zalrefen.media.newslink.googlenearbyplace.faq.FaqActivity;
import com.zalrefen.media.newslink.googlenearbyplace.custom_news_list.CustomNewsListActivity;
import com.zalrefen.media.newslink.googlenearbyplace.contact_us.ContactUsActivity;
import com.zalrefen.media.newslink.googlenearbyplace.addplace.AddPlaceActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FavouriteActivity extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, GoogleApiClient.OnConnectionFailedListener {
    /**
     * These come after the drawer ids 0 to 6, so their item ids and menu order never clash with
     * the drawer entries and they always sort after them.
     */
    private static final int MENU_NEWS = 7, MENU_ADD_PLACE = 8;

    private static final String TAG = FavouriteActivity.class.getSimpleName();
    /**
     * Drawer labels from the menuOptions array. Index i pairs with mTitlesIcon index i and is also
     * used as the options menu item id and order.
     */
    private ArrayList<String> mTitles = new ArrayList<>();
    private ArrayList<Drawable> mTitlesIcon = new ArrayList<>();
    private ViewHolder mViewHolder;
    private SessionManager sm;
    private TextView mTvToolbarTitle;
    private ImageView mBtnToolbarSearch, btnToolbarRadius;
    private GoogleApiClient mGoogleApiClient;
    ViewPagerAdapter adapter, adapter2;
    public ViewPager2 viewPager;
    /**
     * Each override only calls super, so page changes trigger no extra work.
     */
    ViewPager2.OnPageChangeCallback onPageChangeCallback = new MyOnPageChangeCallback();
    /**
     * Found through the same R.id.viewPager as viewPager, so both fields refer to the one pager
     * view.
     */
    private ViewPager2 mViewPager;

    @Override
    public void onDestroy() {

        // Runs queued fragment transactions first, so getFragments below sees the settled set; any
        // failure is ignored.
        try{
            FragmentManager manager = getSupportFragmentManager();
            manager.executePendingTransactions();
        }catch (Exception e){}
        try {

            FragmentManager fragmentManager = getSupportFragmentManager();

            FragmentTransaction tr = fragmentManager.beginTransaction();
            List<Fragment> fragments = fragmentManager.getFragments();
            // Each attached fragment is handled inside its own try, so an exception on one
            // fragment does not stop the loop over the rest.
            for (Fragment fragment : fragments){
                try{
                    tr.remove(fragment);
                    tr.commitNow();
                    getSupportFragmentManager().popBackStackImmediate();
                }catch (Exception e){
                }
            }

        } catch (Exception e) {

        }

        // Unregisters the listener set by registerOnPageChangeCallback
        viewPager.unregisterOnPageChangeCallback(onPageChangeCallback);
        mViewPager.unregisterOnPageChangeCallback(onPageChangeCallback);

        // Clears the pager's child views and drops the field, so nothing in this activity keeps
        // the destroyed views reachable.
        if(viewPager!=null){
            viewPager.removeAllViews();
            viewPager = null;
        }
        if(adapter2!=null){
            adapter2 = null;
        }
        mTvToolbarTitle = null;
        mBtnToolbarSearch = null;
        btnToolbarRadius = null;
        if(mViewPager!=null){
            mViewPager.removeAllViews();
        }
        mViewPager=null;
        mViewHolder=null;
        sm=null;
        if(adapter!=null){
            adapter = null;
        }

        // The client was created auto-managed in onCreate; it is disconnected and released here,
        // before super.onDestroy runs.
        if(mGoogleApiClient!=null){
            mGoogleApiClient.disconnect();
            mGoogleApiClient = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        SharedPreferences preferences_dark = getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE);
        Boolean isDark =preferences_dark.getBoolean("Dark", false);
        if(isDark){
            setTheme(R.style.AppThemeActionBarDark);
        }else{
            setTheme(R.style.AppThemeActionBarLight);

        }

        // Hides the status bar; together with SOFT_INPUT_STATE_HIDDEN below, the screen opens
        // without the keyboard showing.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main_places);

        // Order matters. initView finds the toolbar views, and SetupDrawer then needs the toolbar
        // view for setSupportActionBar and fills the menu lists. The pager adapter is set only
        // after that.
        initView();
        SetupBottomNavigationBar();
        SetupDrawer();
        viewPager = (ViewPager2) findViewById(R.id.viewPager);
        viewPager.registerOnPageChangeCallback(onPageChangeCallback);
        setupViewPager(viewPager);
        // Keeps up to two pages on each side of the current one alive; with two fragments, both
        // stay created while the user swipes.
        viewPager.setOffscreenPageLimit(2);
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        // Configure sign-in to request the user's ID, email address, and basic
        // profile. ID and basic profile are included in DEFAULT_SIGN_IN.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build();

        // enableAutoManage ties connect and disconnect to this activity's lifecycle and sends
        // unresolved connection failures to onConnectionFailed.
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .enableAutoManage(this, this)
                .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
                .build();
    }

    private void SetupDrawer() {
        sm = new SessionManager(FavouriteActivity.this);
        // onCreateOptionsMenu reads mTitles at indices up to 6, driven by the seven icons below,
        // so the array needs at least seven entries.
        mTitles = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.menuOptions)));
        mTitlesIcon = new ArrayList<>();
        // Icon order must match the menuOptions order. The options menu skips index 5, the
        // settings icon, so that entry is never shown.
        mTitlesIcon.add(ContextCompat.getDrawable(this, R.drawable.homebottom));
        mTitlesIcon.add(ContextCompat.getDrawable(this, R.drawable.nearby_menu));
        mTitlesIcon.add(ContextCompat.getDrawable(this, R.drawable.heart_shape));
        mTitlesIcon.add(ContextCompat.getDrawable(this, R.drawable.message));
        mTitlesIcon.add(ContextCompat.getDrawable(this, R.drawable.ic_share));
        mTitlesIcon.add(ContextCompat.getDrawable(this, R.drawable.settings));
        mTitlesIcon.add(ContextCompat.getDrawable(this, R.drawable.faq));
        mViewHolder = new ViewHolder();
        handleToolbar();
        // The activity title becomes the first menu label.
        setTitle(mTitles.get(0));
    }

    private void SetupBottomNavigationBar() {
        BottomNavigationViewEx bnve = findViewById(R.id.bnve);
        bnve.enableAnimation(false);
        bnve.enableItemShiftingMode(false);
        bnve.enableShiftingMode(false);
        bnve.setTextVisibility(true);
        bnve.setIconSize(25, 25);
        // Index 2 marks favourites as the current tab.
        bnve.setCurrentItem(2);
        bnve.setOnNavigationItemSelectedListener(
                item -> {
                    // Home clears the activities above MainActivity and closes this screen.
                    // Returning false tells the bar not to show the item as selected, because this
                    // screen is leaving.
                    if (item.getItemId() == R.id.btmnav_home) {
                        Intent intent = new Intent(FavouriteActivity.this,MainActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        finish();
                        return false;
                    } else if (item.getItemId() == R.id.btmnav_nearby) {
                        Intent intent = new Intent(this, SearchActivity.class);
                        intent.putExtra("search", "");
                        startActivity(intent);
                        finish();
                        return false;
                    }else if (item.getItemId() == R.id.btmnav_fav) {
                        return false;
                    }
                    return  true;
                }
        );
    }

    /**
     * Runs on every resume, including the first one after onCreate, so new fragment instances are
     * built each time. Exceptions are swallowed so that a failed rebuild does not stop the resume.
     */
    protected void onResume() {
        if (viewPager != null) {
            try{
                setupViewPager(viewPager);
            }catch (Exception e){}
        }
        super.onResume();
    }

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

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // finish is posted 500 ms later on the main thread, after the default back handling has
        // run; the try keeps that late call from throwing.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            try{
                finish();
            }catch (Exception e){}
        }, 500);
    }

    private void setupViewPager(ViewPager2 viewPager) {
        // Each call creates new fragment instances. The list fragment is added first, the map
        // fragment second, and the number given with each is passed to ViewPagerAdapter as is.
        adapter2 = new ViewPagerAdapter(getSupportFragmentManager(), getLifecycle());
        adapter2.addFragment(new FavouriteListSearchFragment(), 2);
        adapter2.addFragment(new FavouriteMapView(), 1);
        viewPager.setAdapter(adapter2);
    }

    private void initView() {
        mTvToolbarTitle = (TextView) findViewById(R.id.tvToolbarTitle);
        mBtnToolbarSearch = (ImageView) findViewById(R.id.btnToolbarSearch);
        btnToolbarRadius = (ImageView) findViewById(R.id.btnToolbarRadius);
        // This screen shows no radius control.
        btnToolbarRadius.setVisibility(View.GONE);
        mBtnToolbarSearch.setOnClickListener(this);
        mViewPager = (ViewPager2) findViewById(R.id.viewPager);
        mViewPager.registerOnPageChangeCallback(onPageChangeCallback);
        // The title string is parsed as HTML, so markup in the resource is rendered as styled
        // text.
        mTvToolbarTitle.setText(Html.fromHtml(getResources().getString(R.string.toolbar_title)));
    }

    //sets the toolbar as the action bar
    private void handleToolbar() {
        // mViewHolder must already exist; SetupDrawer creates it just before calling this.
        setSupportActionBar(mViewHolder.mToolbar);
    }
    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        // Only logs the failure; the user is not told and no retry is made.
        Log.d("onConnectionFailed:", connectionResult + "");
    }

    @Override
    public void onClick(View v) {
        // The search button has a click listener, but its case takes no action.
        switch (v.getId()) {
            case R.id.btnToolbarSearch:
                break;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean IsChecked) {
        // Checked moves the pager to page 1 and unchecked to page 0.
        if (IsChecked) {
            viewPager.setCurrentItem(1);
        } else {
            viewPager.setCurrentItem(0);
        }
    }

    /**
     * Its constructor calls findViewById, so it must be created after setContentView.
     */
    private class ViewHolder {
        private Toolbar mToolbar;
        ViewHolder() {
            mToolbar = (Toolbar) findViewById(R.id.toolbar);
        }
    }

    /**
     * The menuOptions entries with their icons, as the toolbar's menu, then News and Add place.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Each item's id and order equal its drawer index, which lets onOptionsItemSelected switch
        // on that index. With index 5 skipped, the menu holds entries 0 to 4 and 6.
        for (int i = 0; i < mTitlesIcon.size(); i++) {
            if (i != 5) {
                menu.add(Menu.NONE, i, i, mTitles.get(i)).setIcon(mTitlesIcon.get(i));
            }
        }
        menu.add(Menu.NONE, MENU_NEWS, MENU_NEWS, R.string.places_news);
        menu.add(Menu.NONE, MENU_ADD_PLACE, MENU_ADD_PLACE, R.string.places_add_place);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Entries 0 to 2 go through the bottom bar, so they follow its listener: home and nearby
        // open their screens and close this one, and favourites does nothing.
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
        // Any id not handled here, such as a system item, goes to the default handling.
        return super.onOptionsItemSelected(item);
    }
}
