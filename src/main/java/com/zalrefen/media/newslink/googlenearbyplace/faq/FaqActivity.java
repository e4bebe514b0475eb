/*
 * Shows a fixed list of three question-and-answer entries in an expandable list, under a toolbar
 * with a back button. Each question is a Recipe parent that holds a single Ingredient answer.
 * onCreate picks the theme from the stored "Dark" preference before setContentView, so the
 * inflated views take that theme. It then sets up the toolbar, builds the entries in place and
 * hands them to a RecipeAdapter shown by a vertical RecyclerView. The toolbar back button and the
 * system back key both end in onBackPressed.
 */
package com.zalrefen.media.newslink.googlenearbyplace.faq;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.expandablerecyclerview.ExpandableRecyclerAdapter;
import com.zalrefen.media.newslink.googlenearbyplace.utils.BaseActivity;
import com.zalrefen.media.newslink.googlenearbyplace.utils.CustomUtils;

import java.util.Arrays;
import java.util.List;

public class FaqActivity extends BaseActivity implements View.OnClickListener{

    private RecipeAdapter mAdapter;
    private TextView tvToolbarTitle;
    private ImageButton btnToolbarBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The same preference file and "Dark" key are read by the favourites screen and its
        // adapters, so one setting themes them all; if the key is absent, the light theme is used.
        SharedPreferences preferences_dark = getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE);
        Boolean isDark =preferences_dark.getBoolean("Dark", false);
        if(isDark){
            setTheme(R.style.AppThemeActionBarDark);
        }else{
            setTheme(R.style.AppThemeActionBarLight);

        }

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_faq);

        tvToolbarTitle = (TextView)findViewById(R.id.tvToolbarTitle);
        tvToolbarTitle.setText(getResources().getString(R.string.faqs));
        tvToolbarTitle.setTypeface(CustomUtils.getFontTypeRegular(this));

        btnToolbarBack = (ImageButton)findViewById(R.id.btnToolbarBack);
        btnToolbarBack.setOnClickListener(this);

        // The answer texts are fixed here rather than loaded from string resources, so changing an
        // answer means editing these lines.
        Ingredient ingredient1 = new Ingredient("City Directory FREE App will help you for finding and explore your city's places and find detail about the place about the phone, email, address, website and working time of place.");
        Ingredient ingredient2 = new Ingredient("It uses users current location to get all nearby places.");
        Ingredient ingredient3 = new Ingredient("Yes, it will return places with their address, rating, images, review, working hours etc.");

        // List order is display order. Arrays.asList gives fixed-size lists, so no entry can be
        // added to these lists later; calling add on them throws.
        List<Recipe> recipes = Arrays.asList(
                new Recipe("About CityDirectory", Arrays.asList(ingredient1)),
                new Recipe("How it will work", Arrays.asList(ingredient2)),
                new Recipe("Is it return address also?", Arrays.asList(ingredient3)));

        RecyclerView recyclerView = findViewById(R.id.recyclerview);
        mAdapter = new RecipeAdapter(this, recipes);
        // Both callbacks of this listener are empty, so expanding or collapsing only changes what
        // the adapter shows.
        mAdapter.setExpandCollapseListener(new MyExpandCollapseListener());
        recyclerView.setAdapter(mAdapter);

        // The default LinearLayoutManager is vertical, so the questions run top to bottom in list
        // order.
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
    }

    /*
     * (non-Javadoc)
     * @see android.app.Activity#onBackPressed()
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Static, so it holds no reference to the activity; it exists only to satisfy
     * setExpandCollapseListener.
     */
    private static class MyExpandCollapseListener implements ExpandableRecyclerAdapter.ExpandCollapseListener {
        @Override
        public void onParentExpanded(int parentPosition) {

        }

        @Override
        public void onParentCollapsed(int parentPosition) {

        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        // The back button is the only id handled; a click from any other view does nothing.
        switch (id){
            case R.id.btnToolbarBack:
                onBackPressed();
                break;
        }

    }
}
