/*
 * Turns the system close-system-dialogs broadcast into Home and Recent-apps callbacks on a
 * TL_OnHomePressedListener. Call setOnHomePressedListener before startWatch, because that call
 * creates the receiver, and startWatch and stopWatch do nothing while it is null. The receiver is
 * registered on the application context, and errors from registering or unregistering are
 * swallowed.
 */
package com.zalrefen.media.newslink.timecountdown.helper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.util.Log;

import com.zalrefen.media.newslink.timecountdown.listener.TL_OnHomePressedListener;

/**
 * Reports Home and Recent-apps presses through the close-system-dialogs broadcast.
 */
public class TL_HomeButtonClickWatcher {
    static final String TAG = "hg";
    private InnerReceiver mReceiver;
    private IntentFilter mFilter;
    private Context mContext;
    private TL_OnHomePressedListener mListener;

    public TL_HomeButtonClickWatcher(Context context) {
        // The filter admits only ACTION_CLOSE_SYSTEM_DIALOGS, the broadcast the system sends when
        // Home or Recent apps dismisses dialogs.
        mFilter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        mContext = context;
    }

    public void setOnHomePressedListener(TL_OnHomePressedListener listener) {
        mListener = listener;
        // The receiver is created here rather than in the constructor, so watching cannot start
        // before a listener has been given.
        mReceiver = new InnerReceiver();
    }

    public void startWatch() {
        if (mReceiver != null) {
            int sdkVer = android.os.Build.VERSION.SDK_INT;
            try {
                // From API 33 (TIRAMISU), the overload with an export flag is used;
                // RECEIVER_EXPORTED lets the receiver get broadcasts sent from outside the app, as
                // this system broadcast is.
                if (sdkVer >= Build.VERSION_CODES.TIRAMISU) {
                    mContext.getApplicationContext().registerReceiver(mReceiver, mFilter, Context.RECEIVER_EXPORTED);
                } else {
                    mContext.getApplicationContext().registerReceiver(mReceiver, mFilter);
                }
            } catch (Exception e) {

            }
        }
    }

    public void stopWatch() {
        if (mReceiver != null) {
            try {
                // Unregistering a receiver that is not registered throws IllegalArgumentException,
                // which the catch absorbs, so stopWatch may be called without a matching
                // startWatch.
                mContext.getApplicationContext().unregisterReceiver(mReceiver);
            } catch (Exception e) {

            }
        }
    }

    class InnerReceiver extends BroadcastReceiver {
        final String SYSTEM_DIALOG_REASON_KEY = "reason";
        final String SYSTEM_DIALOG_REASON_GLOBAL_ACTIONS = "globalactions";
        final String SYSTEM_DIALOG_REASON_RECENT_APPS = "recentapps";
        final String SYSTEM_DIALOG_REASON_HOME_KEY = "homekey";

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)) {
                String reason = intent.getStringExtra(SYSTEM_DIALOG_REASON_KEY);
                // A broadcast without a reason extra is ignored entirely, without even the log
                // line.
                if (reason != null) {
                    Log.e(TAG, "action:" + action + ",reason:" + reason);
                    if (mListener != null) {
                        // The reason "homekey" maps to onHomePressed and "recentapps" maps to
                        // onHomeLongPressed; any other reason, such as "globalactions", is only
                        // logged.
                        if (reason.equals(SYSTEM_DIALOG_REASON_HOME_KEY)) {
                            mListener.onHomePressed();
                        } else if (reason.equals(SYSTEM_DIALOG_REASON_RECENT_APPS)) {
                            mListener.onHomeLongPressed();
                        }
                    }
                }
            }
        }
    }
}
