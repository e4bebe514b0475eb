/*
 * Lists the flight searches saved in a local database, lets the user clear them all after a
 * confirmation dialog, and reopens a search when a row is tapped. onCreate picks a light or dark
 * theme from a stored flag, opens the database helper, loads the history and hands it to the
 * adapter together with this activity as the click listener. The list field is shared state:
 * clearing replaces it with a fresh read and a new adapter, and taps index into it by position, so
 * the list and the adapter must describe the same rows. onDestroy closes the helper, dismisses any
 * open dialog and drops view and adapter references.
 */
package com.zalrefen.media.newslink.flighttracker.FunctionActivity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.flighttracker.Adapter.AdapterAllSearchHistory;
import com.zalrefen.media.newslink.flighttracker.DBUtils.DataBaseHelper;
import com.zalrefen.media.newslink.flighttracker.Model.AllSearchHistory;
import com.zalrefen.media.newslink.flighttracker.OnItemClickListener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Row taps come back through OnClick, because the activity passes itself to the adapter as the
 * listener.
 */
public class ActivityAllSearchHistory extends AppCompatActivity implements OnItemClickListener {

    //----------------------------------------------------------------+I|INITIALIZATION|I+----------------------------------------------------------------//

    RecyclerView rv_SearchHistory;
    LinearLayout ll_ClearAll;
    TextView txt_NoSearch;
    Context _context = this;
    Dialog dialog;
    DataBaseHelper dataBaseHelper;
    /**
     * Starts empty but is replaced by the database result in onCreate and again after clearing.
     * OnClick reads rows from it by adapter position.
     */
    List<AllSearchHistory> allSearchHistoryList = new ArrayList<>();
    AdapterAllSearchHistory adapterAllSearchHistory;


    /**
     * Closing the helper and dismissing the dialog are each wrapped in a try with an empty catch,
     * so a failure there does not stop the remaining cleanup or the call to super.onDestroy.
     */
    @Override
    public void onDestroy() {
        _context = null;
        ll_ClearAll = null;
        txt_NoSearch = null;
        if (dataBaseHelper != null) {
            try {
                dataBaseHelper.close();
            } catch (Exception e) {
            }
            dataBaseHelper = null;
        }

        if (rv_SearchHistory != null) {
            // Detaching the layout manager and adapter leaves the list holding no reference back
            // to this activity's data.
            rv_SearchHistory.setLayoutManager(null);
            rv_SearchHistory.setAdapter(null);
            rv_SearchHistory = null;
        }

        if (dialog != null) {
            try {
                dialog.dismiss();
            } catch (Exception e) {
            }

            dialog = null;
        }

        toolbar = null;

        if (adapterAllSearchHistory != null) {
            adapterAllSearchHistory.remove();
            adapterAllSearchHistory = null;
        }
        adapterAllSearchHistory = null;
        super.onDestroy();
    }

//----------------------------------------------------------------+I|INITIALIZATION|I+----------------------------------------------------------------//

    //----------------------------------------------------------------+I|OnCreate|I+----------------------------------------------------------------//

    Toolbar toolbar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // CHECK FOR THEME PREFERENCE
        SharedPreferences prefs = getSharedPreferences("com.zalrefen.media.newslink", MODE_PRIVATE);
        // With no stored value the flag defaults to false, so the light action-bar theme is used.
        boolean theme = prefs.getBoolean("Dark", false);
        if (theme) {
            setTheme(R.style.AppThemeActionBarDark);
        } else {
            setTheme(R.style.AppThemeActionBarLight);
        }

        // setTheme has to run before setContentView, otherwise the chosen theme would not apply to
        // the inflated views.
        setContentView(R.layout.activity_all_search_history);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar returns the toolbar just installed; it shows a custom back arrow and
        // hides the title.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_arrow1);

        dataBaseHelper = new DataBaseHelper(ActivityAllSearchHistory.this);
        // Views must be bound here, before the history is loaded, because the next lines change
        // txt_NoSearch's visibility.
        initId();

        //GET ALL SEARCH HISTORY INTO ADAPTER
        allSearchHistoryList = dataBaseHelper.getAllSearchHistory();
        // The empty-history label is shown only when the query returns no rows, for example 0 rows
        // gives VISIBLE and 3 rows gives GONE.
        if (allSearchHistoryList.size() > 0) {
            txt_NoSearch.setVisibility(View.GONE);
        } else {
            txt_NoSearch.setVisibility(View.VISIBLE);
        }
        if (allSearchHistoryList != null) {
            adapterAllSearchHistory = new AdapterAllSearchHistory(ActivityAllSearchHistory.this, allSearchHistoryList, this);
            rv_SearchHistory.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
            rv_SearchHistory.setItemAnimator(new DefaultItemAnimator());
            rv_SearchHistory.setAdapter(adapterAllSearchHistory);
        }

        //TO DELETE ALL SEARCH HISTORY
        ll_ClearAll.setOnClickListener(view -> {
            // The confirmation dialog opens only when there is something to delete; otherwise a
            // short toast is shown.
            if (allSearchHistoryList.size() > 0) {
                confirmDeletion();
            } else Toast.makeText(ActivityAllSearchHistory.this, "No Search History", Toast.LENGTH_SHORT).show();
        });
    }

//----------------------------------------------------------------+I|OnCreate|I+----------------------------------------------------------------//

    //----------------------------------------------------------------+I|Initialise IDs|I+----------------------------------------------------------------//

    private void initId() {
        rv_SearchHistory = findViewById(R.id.rv_SearchHistory);
        ll_ClearAll = findViewById(R.id.ll_ClearAll);
        txt_NoSearch = findViewById(R.id.txt_NoSearch);
    }

//----------------------------------------------------------------+I|Initialise IDs|I+----------------------------------------------------------------//

    //----------------------------------------------------------------+I|Dialog to confirm all search history deletion|I+----------------------------------------------------------------//

    public void confirmDeletion() {

        // A new dialog is built on each call and kept in the field so onDestroy can dismiss it if
        // it is still showing.
        dialog = new Dialog(ActivityAllSearchHistory.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_clear_all);
        // The transparent window background lets the dialog layout's own shape show.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Not cancelable, so the back key or an outside tap will not close it; only the two
        // buttons do.
        dialog.setCancelable(false);
        dialog.show();

        Button btn_dNo = dialog.findViewById(R.id.btnNo);
        Button btn_dYes = dialog.findViewById(R.id.btnYes);

        btn_dNo.setOnClickListener(v -> dialog.dismiss());

        btn_dYes.setOnClickListener(v -> {
            // The Yes path deletes every row, then re-reads the table. The result is normally
            // empty, so the label turns visible, and a new adapter replaces the old one so that
            // taps and display use the same list.
            dialog.dismiss();
            dataBaseHelper.deleteHistory();
            allSearchHistoryList = dataBaseHelper.getAllSearchHistory();
            if (allSearchHistoryList.size() > 0) {
                txt_NoSearch.setVisibility(View.GONE);
            } else {
                txt_NoSearch.setVisibility(View.VISIBLE);
            }
            adapterAllSearchHistory = new AdapterAllSearchHistory(ActivityAllSearchHistory.this, allSearchHistoryList, this);
            rv_SearchHistory.setAdapter(adapterAllSearchHistory);

        });

    }

//----------------------------------------------------------------+I|Dialog to confirm all search history deletion|I+----------------------------------------------------------------//

    //----------------------------------------------------------------+I|Adapter Click Event|I+----------------------------------------------------------------//

    @Override
    public void OnClick(View view, int pos) {
        // The stored type string chooses the screen. "SearchByNo" opens the flight-number search
        // and "SearchByRoute" opens the route search, each receiving the saved value under the
        // "value" extra. Any other type does nothing.
        if (allSearchHistoryList.get(pos).getStr_Type().equals("SearchByNo")) {
            Intent intent = new Intent(getApplicationContext(), ActivityFindByFlightNumber.class);
            intent.putExtra("value", allSearchHistoryList.get(pos).getStr_Value());
            startActivity(intent);
        } else if (allSearchHistoryList.get(pos).getStr_Type().equals("SearchByRoute")) {
            Intent intent = new Intent(getApplicationContext(), ActivityFindByFlightRoute.class);
            intent.putExtra("value", allSearchHistoryList.get(pos).getStr_Value());
            startActivity(intent);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's home arrow closes this screen.
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Routes up navigation through onBackPressed, which finishes the activity.
        onBackPressed();
        return super.onSupportNavigateUp();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Finishes the activity explicitly after the default back handling.
        finish();
    }

//----------------------------------------------------------------+I|Adapter Click Event|I+----------------------------------------------------------------//

}
