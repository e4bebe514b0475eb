/*
 * Shows the apps installed on the device that do not have the system flag, each with its label,
 * icon and package name, in a fast-scroll RecyclerView sorted by label without regard to case.
 * onCreate applies the stored dark or light theme, then builds the views and then the list.
 * onDestroy detaches the layout manager and adapter and releases the adapter.
 */
package com.zalrefen.media.newslink.scanner.activity;

import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.l4digital.fastscroll.FastScrollRecyclerView;
import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.scanner.adapters.AppListAdapter;
import com.zalrefen.media.newslink.scanner.model.AppListModel;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class InstalledAppActivity extends BaseActivity {
    private FastScrollRecyclerView mRecyclerView;
    AppListAdapter appListAdapter;
    private ArrayList<AppListModel> appListModels;

    /**
     * The RecyclerView is unhooked from its layout manager and adapter, and the adapter's remove
     * is called, before the references are dropped.
     */
    @Override
    public void onDestroy() {
        if (mRecyclerView != null) {
            mRecyclerView.setLayoutManager(null);
            mRecyclerView.setAdapter(null);
            mRecyclerView = null;
        }
        if (appListAdapter != null) {
            appListAdapter.remove();
            appListAdapter = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharedPreferences shared = getSharedPreferences("com.zalrefen.media.newslink", MODE_PRIVATE);
        boolean isDark = (shared.getBoolean("Dark", false));
        if (isDark) {
            setTheme(R.style.AppThemeActionBarDark);
        } else {
            setTheme(R.style.AppThemeActionBarLight);
        }
        if (isDark) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.appWindowBackground));
            getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.darklist));
        } else {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.white));
            getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.white));
        }
        // setDataInAdapter uses mRecyclerView, which initViews looks up, so initViews must run
        // first.
        initViews();
        initFunctionality(R.string.strApp);
        setDataInAdapter();
    }

    private void initViews() {
        setContentView(R.layout.activity_installed_app);
        Toolbar toolbar = findViewById(R.id.toolbar);
        mRecyclerView = findViewById(R.id.recyclerViewApp);
        setSupportActionBar(toolbar);
    }

    private void setDataInAdapter() {
        // The package list is built in full on the calling thread, during onCreate, before the
        // adapter is attached.
        appListModels = getAllInstalledAppDevice();
        appListAdapter = new AppListAdapter(appListModels, mContext);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(appListAdapter);
    }

    private ArrayList<AppListModel> getAllInstalledAppDevice() {
        appListModels = new ArrayList<>();
        PackageManager packageManager = getPackageManager();
        // Each installed package is checked, and those with the system flag are skipped.
        List<PackageInfo> pInfo = packageManager.getInstalledPackages(PackageManager.GET_ACTIVITIES);
        for (int i = 0; i < pInfo.size(); i++) {
            PackageInfo info = pInfo.get(i);
            if (isSystemPackage(info)) {
                continue;
            }
            // The label and icon are loaded through the PackageManager for each app that is kept.
            String appName = info.applicationInfo.loadLabel(getPackageManager()).toString();
            Drawable appIcon = info.applicationInfo.loadIcon(getPackageManager());
            String packageName = info.applicationInfo.packageName;
            appListModels.add(new AppListModel(appName, appIcon, packageName));
        }
        // Labels are compared in lower case, so "apple" sorts before "Zoom" even though a plain
        // compare would put the upper-case "Zoom" first.
        appListModels.sort(Comparator.comparing(model -> model.appName().toLowerCase()));
        return appListModels;
    }

    private boolean isSystemPackage(PackageInfo pkgInfo) {
        // A package counts as a system package when the FLAG_SYSTEM bit is set in its application
        // flags.
        return (pkgInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Respond to the action bar's Up/Home button
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        // Any other menu item also closes the activity before it is passed to the superclass.
        finish();
        return super.onOptionsItemSelected(item);
    }
}
