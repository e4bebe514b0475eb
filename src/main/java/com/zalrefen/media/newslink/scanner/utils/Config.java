/*
 * Holds app-wide constants: an ads flag and ad unit ids, the folder name for saved images, the
 * scan database name and version, external page URLs and store URL prefixes, a default delay, and
 * a preferences prefix.
 */
package com.zalrefen.media.newslink.scanner.utils;

public class Config {
    public static final boolean ADS_SHOWN = true;
    /**
     * SaveImage uses this as both the MediaStore relative folder and the external storage folder,
     * and SessionManager's preference file name includes it.
     */
    public static final String SAVE_TO = "QRCodes";


    public static final String DB_SCAN = "scandb";
    public static final int DB_VERSION = 2;

    public static final String CRYPTO_URL = "com.coinbase.android&hl=en_IN&gl=US";

    public static final String PATH_PORTFOLIO = "https://codecanyon.net/user/Qrvendor/portfolio";
    public static final String PATH_ABOUT_US = "https://qrvendor.example/about-us/";
    public static final String PATH_PRIVACY_POLICY = "https://qrvendor.example/privacy.php";

    public static final int DEFAULT_DELAY = 2000;
    /**
     * SessionManager repeats this literal instead of reading the constant, so a change here does
     * not reach it.
     */
    public static final String PREF_NAME = "Mezuza_";
    /**
     * An application id is expected to be appended to these prefixes.
     */
    public static final String DEFAULT_MARKET_URL = "market://details?id=";
    public static final String DEFAULT_PLAY_STORE_URL = "https://play.google.com/store/apps/details?id=";

    public static final String BANNER_ADS_ID = "ca-app-pub-3940256099942544/6300978111";
    public static final String INTERSTITIAL_ADS_ID = "ca-app-pub-3940256099942544/1033173712";
}
