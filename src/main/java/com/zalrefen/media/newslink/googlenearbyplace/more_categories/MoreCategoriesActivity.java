/*
 * Hosts a two-page ViewPager2 with the category list and its map, a bottom navigation bar that
 * leaves for other screens, and a Google sign-in client. onCreate picks the theme and bar colours
 * from the "Dark" preference, inflates the layout, wires the toolbar views and the pager, and then
 * builds the sign-in client. Each handled navigation item finishes this activity and starts
 * another one. onDestroy unregisters the page callback and drops the view and client references.
 */
package com.zalrefen.media.newslink.googlenearbyplace.more_categories;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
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
import com.zalrefen.media.newslink.googlenearbyplace.search_activity.SearchActivity;
import com.zalrefen.media.newslink.googlenearbyplace.utils.BaseActivity;
import com.zalrefen.media.newslink.googlenearbyplace.utils.SessionManager;

import java.util.ArrayList;

public class MoreCategoriesActivity extends BaseActivity implements View.OnClickListener,GoogleApiClient.OnConnectionFailedListener {


    /**
     * viewPager and mViewPager are both looked up from R.id.viewPager, so they refer to the same
     * pager view.
     */
    public ViewPager2 viewPager;
    ViewPagerAdapter adapter;
    private TextView mTvToolbarTitle;
    private ImageView mBtnToolbarSearch;
    private ViewPager2 mViewPager;
    private SessionManager sm;
    private GoogleApiClient mGoogleApiClient;

    private ArrayList<String> mTitles = new ArrayList<>();
    private ArrayList<Drawable> mTitlesIcon = new ArrayList<>();
    /**
     * One callback instance is registered through both pager fields, so onDestroy unregisters it
     * through both.
     */
    ViewPager2.OnPageChangeCallback onPageChangeCallback=new MyOnPageChangeCallback();
    @Override
    public void onDestroy() {
        viewPager.unregisterOnPageChangeCallback(onPageChangeCallback);
        mViewPager.unregisterOnPageChangeCallback(onPageChangeCallback);
        adapter=null;
        if (viewPager != null) {
            viewPager.removeAllViews();
            viewPager = null;
        }
        if (mViewPager != null) {
            mViewPager.removeAllViews();
            mViewPager = null;
        }
        mViewHolder=null;
        sm=null;
        mTvToolbarTitle=null;
        mBtnToolbarSearch=null;
        if (mGoogleApiClient != null) {
            mGoogleApiClient.disconnect();
            mGoogleApiClient = null;
        }


        super.onDestroy();

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The theme must be applied before setContentView for the inflated views to use it; a
        // missing "Dark" preference means light.
        boolean isDark = getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE).getBoolean("Dark", false);
        if (isDark) {
            setTheme(R.style.AppThemeActionBarDark);
        } else {
            setTheme(R.style.AppThemeActionBarLight);
        }


        // Light mode colours the status and navigation bars separately; dark mode gives both the
        // window background colour.
        if (!isDark) {


            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.grey_blue));
            getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.friends7));

        } else {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.appWindowBackground));
            getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.appWindowBackground));

        }


        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_more_categories);
        // initView registers the page callback through mViewPager; the lines below register it
        // again through viewPager on the same view.
        initView();

        SetupBottomNavigationBar();
        viewPager=findViewById(R.id.viewPager);
        viewPager.registerOnPageChangeCallback(onPageChangeCallback);
        setupViewPager(viewPager);
        // With only two pages, a limit of 2 keeps both fragments created while the user swipes
        // between them.
        viewPager.setOffscreenPageLimit(2);
        // Keeps the soft keyboard hidden when the activity opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build();
        // enableAutoManage ties the client to this activity: it connects and disconnects with the
        // activity's start and stop, and unresolved connection failures arrive in
        // onConnectionFailed.
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .enableAutoManage(this, this)
                .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
                .build();
    }

    /**
     * Sets the bar's look and routes its items to other activities.
     */
    private void SetupBottomNavigationBar() {

        BottomNavigationViewEx bottomNavigationViewEx = (BottomNavigationViewEx) findViewById(R.id.bnve);

        //Implement Bottom Navigation
        bottomNavigationViewEx.enableAnimation(false);
        bottomNavigationViewEx.enableItemShiftingMode(false);
        bottomNavigationViewEx.enableShiftingMode(false);
        bottomNavigationViewEx.setTextVisibility(true);



        // The same value is used for icon width and height, so icons are square.
        float BottomNaviHeight=25;

        bottomNavigationViewEx.setIconSize(BottomNaviHeight, BottomNaviHeight);


        bottomNavigationViewEx.setOnNavigationItemSelectedListener(

                (@NonNull MenuItem item) -> {


                    // Each handled item finishes this activity before starting the next screen, so
                    // back from there does not return here, and returns false; any other item
                    // returns true.
                    if (item.getItemId() == R.id.btmnav_home) {
                        this.finish();
                        startActivity(new Intent(this, MainActivity.class));
                        return false;

                    }


                    else if (item.getItemId() == R.id.btmnav_nearby) {
                        this.finish();
                        Intent intent = new Intent(this, SearchActivity.class);
                        // Nearby and favourites both get an empty "search" extra.
                        intent.putExtra("search","");
                        startActivity(intent);
                        return false;
                    }


                    else if (item.getItemId() == R.id.btmnav_fav) {
                        this.finish();
                        Intent intent = new Intent(this, FavouriteActivity.class);
                        intent.putExtra("search","");
                        startActivity(intent);
                        return false;

                    }



                    return true;
                });


    }

    private void handleToolbar() {
        setSupportActionBar(mViewHolder.mToolbar);
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        // Only logs the result; the activity carries on without a sign-in connection.
        Log.d("onConnectionFailed:" , connectionResult+"");
    }

    private void setupViewPager(ViewPager2 viewPager) {
        // The adapter is built on this activity's fragment manager and lifecycle, which
        // ViewPager2's fragment pages are attached to.
        adapter = new ViewPagerAdapter(getSupportFragmentManager(),getLifecycle());

        // Page 0 is MoreCatDisplayFragment, page 1 its map.
        adapter.addFragment(new MoreCatDisplayFragment(),5);
        adapter.addFragment(new MapViewFragment(), 1);
        viewPager.setAdapter(adapter);
    }



    /**
     * Caches the toolbar views and the pager and shows the toolbar title, which the string
     * resource holds as HTML.
     */
    private void initView() {

        mTvToolbarTitle = findViewById(R.id.tvToolbarTitle);
        mBtnToolbarSearch = findViewById(R.id.btnToolbarSearch);
        mBtnToolbarSearch.setOnClickListener(this);
        mViewPager = findViewById(R.id.viewPager);
        mViewPager.registerOnPageChangeCallback(onPageChangeCallback);
        mTvToolbarTitle.setText(Html.fromHtml(getResources().getString(R.string.toolbar_title)));

    }



    private ViewHolder mViewHolder;

    private class ViewHolder {
        private Toolbar mToolbar;

        ViewHolder() {
            mToolbar = findViewById(R.id.toolbar);
        }
    }
    @Override
    public void onClick(View view) {
        view.getId();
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

    /**
     * super handles back first, for example by popping a fragment back stack entry; finish then
     * closes the activity whatever super did.
     */
    @Override
    public void onBackPressed() {

        super.onBackPressed();
        this.finish();
    }


}
