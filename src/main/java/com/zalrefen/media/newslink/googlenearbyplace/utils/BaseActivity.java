/*
 * Gives every subclass three shared behaviours: its context is wrapped by LocaleManager.setLocale,
 * its title is reset from the manifest label, and back clears all fragments and finishes the
 * activity. On API 33 and above the back handler is an OnBackInvokedCallback registered with the
 * platform dispatcher; below that it is an androidx OnBackPressedCallback. onDestroy takes the
 * same SDK branch as onCreate to release whichever callback that branch registered.
 */
package com.zalrefen.media.newslink.googlenearbyplace.utils;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public abstract class BaseActivity extends AppCompatActivity {
    private static final String TAG = "BaseActivity";
    public OnBackInvokedCallback mDefaultBackCallback;
    private OnBackPressedCallback onBackPressedCallback;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context here, before any resources are loaded, lets
        // LocaleManager.setLocale decide the locale every resource lookup in this activity uses.
        super.attachBaseContext(LocaleManager.setLocale(newBase));
    }

    @Override
    public void onDestroy() {
        // This check matches the one in onCreate, so only the callback registered for this SDK
        // level is released.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            try {
                // Any exception from unregistering is ignored so that super.onDestroy still runs.
                getOnBackInvokedDispatcher().unregisterOnBackInvokedCallback(mDefaultBackCallback);
            } catch (Exception e) {
            }
            mDefaultBackCallback = null;
        } else {
            try {
                // The callback is disabled before it is removed; any exception here is swallowed
                // so teardown continues.
                onBackPressedCallback.setEnabled(false);
                onBackPressedCallback.remove();
                onBackPressedCallback = null;
            } catch (Exception e) {
            }
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Pending transactions are flushed first so that getFragments sees every added
            // fragment, then each fragment is removed and the activity finishes, so back closes
            // the whole screen rather than stepping through fragments.
            mDefaultBackCallback = () -> {
                try {
                    getSupportFragmentManager().executePendingTransactions();
                } catch (Exception e) {
                }
                FragmentManager fm = getSupportFragmentManager();
                FragmentTransaction transaction = fm.beginTransaction();
                // One transaction object serves the whole loop, and an exception for one fragment
                // is ignored so the loop moves on to the next.
                for (Fragment fragment : fm.getFragments()) {
                    try {
                        transaction.remove(fragment);
                        transaction.commitNow();
                        getSupportFragmentManager().popBackStackImmediate();
                    } catch (Exception e) {
                    }
                }

                finish();
            };
            getOnBackInvokedDispatcher().registerOnBackInvokedCallback(
                    OnBackInvokedDispatcher.PRIORITY_DEFAULT,
                    mDefaultBackCallback);
        } else {
            // Below API 33 the same clearing steps run through the androidx dispatcher.
            onBackPressedCallback = new OnBackPressedCallback(true /* enabled by default */) {
                @Override
                public void handleOnBackPressed() {
                    try {
                        getSupportFragmentManager().executePendingTransactions();
                    } catch (Exception e) {
                    }
                    FragmentManager fm = getSupportFragmentManager();
                    FragmentTransaction transaction = fm.beginTransaction();
                    for (Fragment fragment : fm.getFragments()) {
                        try {
                            transaction.remove(fragment);
                            transaction.commitNow();
                            getSupportFragmentManager().popBackStackImmediate();
                        } catch (Exception e) {
                        }
                    }

                    try {
                        // The callback removes itself before finish so that a later back press is
                        // not handled by it again.
                        remove();
                    } catch (NullPointerException e1) {
                    }
                    finish();
                }
            };

            try {
                // Passing this activity as the LifecycleOwner ties the callback to the activity's
                // lifecycle.
                getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);
            } catch (Exception e) {
            }
        }
        resetTitles();
    }


    /**
     * Sets the title from the activity's manifest label resource; a labelRes of 0 means no label
     * resource, so the current title is kept, and lookup failures are ignored.
     */
    private void resetTitles() {
        try {
            PackageManager pm = getPackageManager();
            ActivityInfo activityInfo = pm.getActivityInfo(getComponentName(), PackageManager.GET_META_DATA);
            if (activityInfo.labelRes != 0) {
                setTitle(activityInfo.labelRes);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home/up button finishes this activity.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
