package com.zalrefen.media.newslink.bankwallet.core;

import com.zalrefen.media.newslink.scanner.activity.UIApplication;

/**
 * The app's Application. It keeps the start-up work of the scanner's UIApplication (theme and night mode from the
 * settings) and starts the wallet module once per process.
 */
public class App extends UIApplication {

    private static boolean walletStarted;

    public boolean getStaticBoolean() {
        return walletStarted;
    }

    public void start_wallet() {
        walletStarted = true;
    }
}
