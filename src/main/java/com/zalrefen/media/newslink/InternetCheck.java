/*
 * Tests connectivity on a background thread and reports a boolean to a listener. The task first
 * asks ConnectivityManager whether the active network uses Wi-Fi, cellular, Bluetooth or Ethernet
 * transport. It then resolves a host name; true is reported only if both checks pass. The listener
 * runs on the executor thread, not the main thread. After remove, a pending callback hits a
 * NullPointerException that the task catches, so nothing is reported.
 */
package com.zalrefen.media.newslink;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import java.io.IOException;
import java.net.InetAddress;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class InternetCheck {

    ExecutorService executer;
    private InternetCheckListener listener;

    /**
     * Used only for its application context and cleared once the ConnectivityManager is obtained.
     * A second check on the same instance therefore fails inside the caught block and reports
     * false.
     */
    private Activity that;
    boolean internetAvailable;

    public InternetCheck(Activity activity) {
        that = activity;
    }

    public void remove() {
        that = null;
        listener = null;
        if (executer != null) {
            // shutdownNow interrupts a running check; shutdown alone would let it complete.
            executer.shutdownNow();
        }
        executer = null;
    }

    public InternetCheck isInternetConnectionAvailable(InternetCheckListener inListener) {
        listener = inListener;
        // Each call creates a new executor, which replaces the field's previous one.
        executer = Executors.newSingleThreadExecutor();
        executer.execute(() -> {
            try {
                internetAvailable = hasInternetAccess();
                listener.onComplete(internetAvailable);
                listener = null;
            } catch (NullPointerException e) {
            }
        });
        // Lets the queued task finish but accepts no further tasks.
        executer.shutdown();
        return this;
    }

    private boolean isNetworkAvailable() {
        boolean internetConnected = false;

        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) that.getApplicationContext()
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            that = null;

            Network nw = connectivityManager.getActiveNetwork();
            if (nw == null) {
                return false;
            }
            NetworkCapabilities actNw = connectivityManager.getNetworkCapabilities(nw);
            if (actNw != null) {
                if (actNw.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                    internetConnected = true;
                } else if (actNw.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                    internetConnected = true;
                } else if (actNw.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)) {
                    internetConnected = true;
                } else if (actNw.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                    internetConnected = true;
                }
            }
        } catch (Exception ignored) {
        }

        return internetConnected;
    }

    private boolean hasInternetAccess() {
        if (isNetworkAvailable()) {
            InetAddress ipAddr;
            try {
                //check actual connectivity
                ipAddr = InetAddress.getByName("google.com");
                return !ipAddr.toString().equals("");
            } catch (IOException e) {
                return false;
            }
        }
        return false;
    }

    public interface InternetCheckListener {
        void onComplete(boolean isConnected);
    }
}
