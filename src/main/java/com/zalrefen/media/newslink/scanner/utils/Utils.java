/*
 * Static helpers for a code-scanner app. They check e-mail and phone text, test common containers
 * for emptiness, show toasts, copy to the clipboard, give sound and vibration feedback after a
 * scan, and launch intents for sharing, web links, store pages, Wi-Fi settings and payment apps.
 * The image helpers write bitmaps as PNG into an "images" folder under the cache directory and
 * turn them into content URIs through getUriForFileProvider, so another app can read them.
 * connectToWifi builds a WifiConfiguration from fields taken out of a Wi-Fi code and switches to
 * that network, while getParam and getPayPalDetails pull values out of scanned text. Most failures
 * are caught and passed to getErrors, which formats the stack trace and hands it to sout.
 */
package com.zalrefen.media.newslink.scanner.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.net.Uri;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.scanner.dbhelper.DataSQLDatabaseManager;
import com.zalrefen.media.newslink.scanner.model.HistoryModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class Utils {
    public static final boolean IS_TRIAL = false;
    /**
     * Has no initializer, so it starts at the int default 0; isEmpty and the second clearAllQRData
     * compare against it.
     */
    static int ZERO;
    /**
     * Output pattern for dateToString: day without zero padding, short month name, year and
     * 24-hour time. Locale.US keeps month names in English whatever the device language.
     */
    static SimpleDateFormat DISPLAY_FORMAT = new SimpleDateFormat("d MMM yyyy HH:mm", Locale.US);
    /**
     * Delay in milliseconds before clearAllQRData's posted UI reset runs.
     */
    static int DELAY_TIME = 100;
    /**
     * Fields without the static modifier, from here on, belong to an instance of Utils. The static
     * methods in this class cannot read them without one.
     */
    long CLICK_DELAY_TIME = 250;
    long DELAY_MILLIS = 2000;
    long EXIT_TIME = 0;
    int SPAN_COUNT = 3;
    int QUALITY = 100;
    int ONE = 1;
    int TWO = 2;
    int THREE = 3;
    int FOUR = 4;
    int THIRTY = 30;
    int MDEFAULT_VIBRATE = 500;
    int PERMISSION_REQ = 445;
    int LAUNCH_ACTIVITY_CODE = 1;
    String DEFTYPE = "drawable";
    String COLLAPASEHINT = "collapseHint";
    String SESSION_KEY_ON_OFF_VIBRATE = "onOffVibrate";
    String SESSION_KEY_ON_OFF_SOUND = "onOffSound";
    String SESSION_KEY_ON_OFF_DARK_MODE = "onOffDarkMode";
    String SESSION_KEY_SELECTED_COLOR = "selectedColor";
    String SESSION_KEY_SELECTED_LOGO = "selectedLogo";
    String IMAGEPNG = "image/png";
    String KEY_RESULT_SCANNED_GENERATED = "item_click_data";
    String KEY_RESULT_SMS_BODY = "sms_body";
    String KEY_RESULT_SWITCHBTN_POSITION = "switchbtn_position";
    String KEY_RESULT_GET_PACKAGENAME = "PackageName";
    static String EMPTY = "";
    String SKYPE_PREFIX = "skype:";
    String PHONE_PREFIX = "tel:";
    String SMS_PREFIX = "smsto:";
    String EMAIL_PREFIX = "mailto:";
    String EMAIL_CC = "cc";
    String EMAIL_BCC = "bcc";
    String EMAIL_SUBJECT = "subject";
    String EMAIL_BODY = "body";
    /**
     * Mail query fragments. Each holds a trailing space inside the value, and text appended after
     * it keeps that space.
     */
    String APPEND_EMAIL_CC = "cc= ";
    String APPEND_EMAIL_BCC = "&bcc= ";
    /**
     * Two subject fragments exist, one led by '&' and one by '?', for a subject that follows
     * another parameter or opens the query.
     */
    String APPEND_EMAIL_SUBJECT_AMR_MARK = "&subject= ";
    String APPEND_EMAIL_SUBJECT_QUE_MARK = "?subject= ";
    String APPEND_EMAIL_BODY = "&body= ";
    /**
     * Field keys of the MATMSG e-mail text form. The recipient, subject and body follow "TO:",
     * "SUB:" and "BODY:".
     */
    String EMAIL_PREFIX_1 = "MATMSG:";
    String EMAIL_MATMSG_TO = "TO:";
    String EMAIL_MATMSG_SUBJECT = "SUB:";
    String EMAIL_MATMSG_BODY = "BODY:";

    String LOCATION_PREFIX = "geo:";
    String QESTIONMARK_Q_EQUAL = "?q=";
    String Q_EQUAL = "q=";

    /**
     * Keys of the Wi-Fi code text form: network name, password, security type and hidden flag.
     */
    String WIFI_PREFIX = "WIFI:";
    String WIFI_SSID = "S:";
    String WIFI_PASS = "P:";
    String WIFI_TYPE = "T:";
    String WIFI_HIDDEN = "H:";
    String APPEND_WIFI_SSID = "SSID : ";
    String APPEND_WIFI_PASS = "Pass : ";
    String APPEND_WIFI_TYPE = "Type : ";

    String YOUTUBE_PREFIX = "https://www.youtube.com/";
    String YOUTUBE_PREFIX_1 = "http://www.youtube.com/";
    String YOUTUBE_PREFIX_2 = "http://youtube.com";
    String YOUTUBE_PREFIX_3 = "https://youtube.com";
    String YOUTUBE_ONLY_PREFIX = "youtube";
    /**
     * Markers and property keys of a vEvent block, plus the labels used to show its values.
     */
    String EVENT_START_PREFIX = "BEGIN:VEVENT";
    String EVENT_SUMMARY = "SUMMARY:";
    String EVENT_DTSTART = "DTSTART:";
    String EVENT_DTEND = "DTEND:";
    String EVENT_LOCATION = "LOCATION:";
    String EVENT_DESCRIPTION = "DESCRIPTION:";
    String EVENT_END_PREFIX = "END:VEVENT";
    String TAG_DATETIME_FRAGMENT = "TAG_DATETIME_FRAGMENT";
    String APPEND_EVENT_DTSTART = "Start DateTime : ";
    String APPEND_EVENT_DTEND = "End DateTime : ";
    String APPEND_EVENT_LOCATION = "Location : ";
    String APPEND_EVENT_DESCRIPTION = "Description : ";
    /**
     * Markers and property keys of a vCard block, plus the display labels for each field.
     */
    String CONTACT_START_PREFIX = "BEGIN:VCARD";
    String CONTACT_VERSION = "VERSION:3.0";
    String CONTACT_NAME = "N:";
    String CONTACT_ORG = "ORG:";
    String CONTACT_TITLE = "TITLE:";
    String CONTACT_TEL = "TEL:";
    String CONTACT_URL = "URL:";
    String CONTACT_EMAIL = "EMAIL:";
    String CONTACT_ADR = "ADR:";
    String CONTACT_NOTE = "NOTE:";
    String CONTACT_END_PREFIX = "END:VCARD";
    String APPEND_CONTACT_NAME = "Name : ";
    String APPEND_CONTACT_ORG = "Org : ";
    String APPEND_CONTACT_PHONE = "Phone : ";
    String APPEND_CONTACT_URL = "Url : ";
    String APPEND_CONTACT_EMAIL = "Email : ";
    String APPEND_CONTACT_ADDRESS = "Address : ";
    String APPEND_CONTACT_NOTE = "Note : ";

    String APP_LAUNCHER_PREFIX = "appLauncher:";
    String HTTP_PATTERN_ONLY = "http";
    String HTTP_PATTERN = "http://";
    String URL_Mezuza = "https://play.google.com/store/apps/details?id=com.star.media.newslink&hl=en_US&pli=1";
    String WHATSAPP_PREFIX = "https://wa.me";
    String UPI_PREFIX = "upi://pay?";

    /**
     * UPI pay query parameters. Only the first has no leading '&', so it must come right after
     * UPI_PREFIX's '?'.
     */
    String APPEND_PAYEE_ADDRESS = "pa=";
    String APPEND_PAYEE_NAME = "&pn=";
    String APPEND_TRANSCTION_NOTE = "&tn=";
    String APPEND_AMOUNT = "&am=";
    String APPEND_CURRENCY = "&cu=";
    static String SLASH = "/";
    static String COMMA_SPACE = ", ";
    static String COLON_SPACE = ": ";
    static String FORMAT_STRING = "%s";

    /**
     * Matches compact timestamps with a literal 'T' between date and time. The quoted 'Z' is a
     * literal character and is not parsed as a time zone.
     */
    SimpleDateFormat EVENT_DATE_FORMAT = new SimpleDateFormat("yyyyMMdd'T'HHmmss'Z'", Locale.US);
    static String SIMPLE_DATE_FORMAT_PATTERN = "MMMM dd";

    /**
     * SQL fragments joined by string concatenation; their leading and trailing spaces are what
     * separate the words. For example, DELETE_STATEMENT_1 + TBL_SCANNEDHISTORY + WHERE_STATEMENT
     * gives "DELETE FROM ScanHistory WHERE ".
     */
    String TBL_GENERATEDHISTORY = "GenerateHistory";
    String TBL_SCANNEDHISTORY = "ScanHistory";
    String DELETE_STATEMENT_1 = "DELETE FROM ";
    String WHERE_STATEMENT = " WHERE ";
    String INSERT_STATEMENT_1 = "INSERT INTO ";
    String SELECT_STATEMENT = "SELECT * FROM ";
    String DROP_STATEMENT = "DROP TABLE IF EXISTS ";
    String CREATE_STATEMENT = "create table if not exists ";
    String INT_PK_AUTO_INCREMENT = " INTEGER PRIMARY KEY AUTOINCREMENT,";
    String DATA_TYPE_TEXT = " TEXT ";

    static String NEW_LINE = "\n";
    static String COMMA = ",";
    static String SEMICOLON = ";";
    static String COLON = ":";
    static String QUESTION_MARK = "?";
    static String S_QUOTATION = "'";
    static String WIFI_WEP = "WEP";
    static String WIFI_WPA = "WPA";
    static String WIFI_NOPASS = "nopass";

    static String S_QUOTATION_SPACE = "' ";
    static String EQUAL = "=";
    static String AND = "&";
    static String AT = "@";
    static String OPEN_ROUND_BRACKET = "(";
    static String CLOSE_ROUND_BRACKET = ")";

    String ID = "id";
    String IMAGE_NAME = "imageName";
    static String EXT_DB = ".db";
    String NAME = "name";
    String TYPE = "type";
    String SELECTED_TYPE = "selectedType";
    String RESULT = "result";
    /**
     * Prefix that getErrors puts in front of every stack trace it formats.
     */
    static String STRERROR_MSG_PREFIX = "Mezuza ::";

    String UNABLE_ACCESS_CAMERA = "Unable to access camera";
    String UNABLE_CONFIGURE_CAMERA = "Unable to configure camera";
    String FRAME_THICKNESS_NO_NEGATIVE = "Frame thickness can't be negative";
    String FRAME_CORNERS_SIZE_NO_NEGATIVE = "Frame corners size can't be negative";
    String FRAME_CORNERS_RADIUS_NO_NEGATIVE = "Frame corners radius can't be negative";
    String MAX_FRAME_SIZE_BETWEEN = "Max frame size value should be between 0.1 and 1, inclusive";
    String FRAME_RATIO_GT_ZERO = "Frame aspect ratio values should be greater than zero";
    String CODE_SCANNER_ALREADY_SET = "Code scanner has already been set";
    String ILLEGAL_DECODER = "Illegal decoder state";
    String CS_DECODER = "cs-decoder";
    String UNABLE_CONFIGURE_CAMERA_SIZE = "Unable to configure camera preview size";
    String UNABLE_ACCESS_WINDOW = "Unable to access window manager";
    String INVALID_DISPLAY_ROTATION = "Invalid display rotation";
    String INVALID_ROTATION = "Invalid rotation (valid: 0, 90, 180, 270)";

    String RESULT_ACTIVITY = "ResultActivity";

    String BITCOIN_PREFIX = "bitcoin:";
    String BITCOIN_AMOUNT = "amount=";
    String BITCOIN_LABEL = "label=";
    String BITCOIN_MESSAGE = "message=";

    String ETHEREUM_PREFIX = "ethereum:";
    String ETHEREUM_VALUE = "value=";

    String PAYPAL_PREFIX = "https://www.paypal.com/cgi-bin/webscr?cmd=";
    String PAYPAL_TYPE_BUY_NOW = "_xclick";
    String PAYPAL_TYPE_ADD_TO_CART = "_cart";
    String PAYPAL_TYPE_DONATIONS = "_donations";

    String PAYPAL_BUSINESS = "business=";
    String PAYPAL_ITEM_NAME = "item_name=";
    String PAYPAL_AMOUNT = "amount=";
    String PAYPAL_CURRENCY_CODE = "currency_code=";
    String PAYPAL_SHIPPING = "shipping=";
    String PAYPAL_TAX_RATE = "tax_rate=";
    String PAYPAL_BUTTON_SUB_TYPE = "button_subtype=";
    String PAYPAL_ADD = "add=";
    String PAYPAL_LC = "lc=";
    String PAYPAL_NO_NOTE = "no_note=";
    String ZOOM_PREFIX = "zoom.us/j/";
    static String SET_INTENT_TYPE_PLAIN = "text/plain";
    static String SET_INTENT_TYPE_IMG = "image/*";
    static String SHARE_VIA = "Share via";
    static String SOUND_FILENAME = "beep.mp3";
    static String APPEND_TITLE = "Title : ";
    static String CLIP_TEXT = "label";
    /**
     * Regex form of '?', for String.split. A bare '?' is a regex quantifier and would not split on
     * the character.
     */
    static String SPLIT_QUESTION_MARK = "\\?";
    /**
     * Subfolder name that createImageFile uses in both of its storage branches.
     */
    private static final String IMG_FOLDER = "QRCode";
    static String EXT_PNG = ".png";
    /**
     * Length in milliseconds of setVibrate's one-shot pulse.
     */
    private static final int DEFAULT_VIBRATE = 500;

    /**
     * Null or "" returns false before the matcher runs. Anything else must match the whole
     * EMAIL_ADDRESS pattern, not just contain an address.
     */
    public static boolean isValidEmail(String emailId) {
        return !TextUtils.isEmpty(emailId) && Patterns.EMAIL_ADDRESS.matcher(emailId).matches();
    }

    /**
     * Has no empty guard, so the caller must pass a non-null string, since Pattern.matcher throws
     * on null. An empty string simply fails the match.
     */
    public static boolean isValidEmailNone(String emailId) {
        return Patterns.EMAIL_ADDRESS.matcher(emailId).matches();
    }

    /**
     * Whole-string match against Patterns.PHONE. The argument must be non-null.
     */
    public static boolean isValidMobile(String phone) {
        return Patterns.PHONE.matcher(phone).matches();
    }

    public static void sout(final String message) {
    }

    /**
     * Joins STRERROR_MSG_PREFIX with the full stack trace and passes the text to sout. Nothing is
     * rethrown, so every caller carries on after a failure.
     */
    public static void getErrors(final Exception e) {
        String strError = STRERROR_MSG_PREFIX + Log.getStackTraceString(e);
        Utils.sout(EMPTY + strError);
    }

    /**
     * Checks each kind in turn. Null is empty. A String is empty when it is blank after trim, so "
     * " counts as empty. Maps and Lists are empty per isEmpty(). Object arrays are empty at length
     * 0. Any other type returns false, including a Set or an int[] with no elements, because int[]
     * is not an Object[].
     */
    public static boolean isEmpty(final Object obj) {
        if (obj == null) {
            return true;
        }

        if ((obj instanceof String) && (((String) obj).trim().length() == ZERO)) {
            return true;
        }

        if (obj instanceof Map<?, ?>) {
            return ((Map<?, ?>) obj).isEmpty();
        }

        if (obj instanceof List<?>) {
            return ((List<?>) obj).isEmpty();
        }

        if (obj instanceof Object[]) {
            return (((Object[]) obj).length == ZERO);
        }

        return false;
    }

    public static void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static void showToastSaveSDCard(final Context mContext) {
        // Builds the message from two string resources with a quoted folder name between them.
        Toast.makeText(mContext, mContext.getString(R.string.saved_to) + S_QUOTATION + "QRCodes" + S_QUOTATION_SPACE + mContext.getString(R.string.directory_in), Toast.LENGTH_SHORT).show();
    }

    /**
     * Sends plain text made of the share string followed by the store URL for this app's package
     * id. Any failure to start the activity is printed and swallowed.
     */
    public static void shareApp(Activity mActivity) {
        try {
            final String appPackageName = mActivity.getPackageName();
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, mActivity.getResources().getString(R.string.share) + "https://play.google.com/store/apps/details?id=" + appPackageName);
            sendIntent.setType(SET_INTENT_TYPE_PLAIN);
            mActivity.startActivity(sendIntent);
        } catch (final Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Launches the package's launcher activity. getLaunchIntentForPackage returns null for a
     * package that is not installed, so startActivity throws and the catch opens a market: URI
     * instead. If no app handles market: links, the web store page opens. An exception from that
     * last attempt reaches the caller.
     */
    public static void isAppInstalled(Activity mActivity, String appPackageName) {
        try {
            Intent intent = mActivity.getPackageManager().getLaunchIntentForPackage(appPackageName);
            mActivity.startActivity(intent);
        } catch (Exception e) {
            try {
                mActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
            } catch (ActivityNotFoundException anfe) {
                mActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
            }
        }
    }

    public static void loadIntAds(Activity mActivity) {
    }

    public static String shareImage(Activity mActivity, Bitmap bitmap) {

        try {
            // Every call writes to the same images/image.png, so each share replaces the previous
            // image file.
            File file = new File(mActivity.getCacheDir(), "images");
            file.mkdirs();
            FileOutputStream outputStream = new FileOutputStream(file + "/image.png");
            // PNG is lossless, so Bitmap.compress ignores the quality value of 100 here.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
            outputStream.close();
        } catch (Exception e) {  //catch the exception
            Utils.getErrors(e);
        }
        final String shareSub = mActivity.getString(R.string.app_name) + " - " + mActivity.getString(R.string.share) + Uri.parse("https://play.google.com/store/apps/details?id=" + mActivity.getPackageName());
        File imageFile = new File(new File(mActivity.getCacheDir(), "images"), "image.png");
        // Turns the cache file into a content URI through the provider authority in
        // getUriForFileProvider. The file must lie under a path that provider exposes.
        Uri photoUri = getUriForFileProvider(mActivity, imageFile);

        if (photoUri != null) {
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            // Lets the app chosen from the chooser read the content URI without holding storage
            // permission.
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            shareIntent.setDataAndType(photoUri, mActivity.getContentResolver().getType(photoUri));
            shareIntent.putExtra(Intent.EXTRA_STREAM, photoUri);
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareSub);
            // By Intent's contract, setType replaces the type from setDataAndType and also clears
            // its data URI. The image therefore reaches the receiver through EXTRA_STREAM.
            shareIntent.setType("image/png");
            mActivity.startActivity(Intent.createChooser(shareIntent, SHARE_VIA));
        }

        // Returns the path whether or not the write succeeded and whether or not a share sheet was
        // shown.
        return imageFile.getAbsolutePath();
    }

    public static void share(Activity mActivity, String url) {
    }

    public static void saveImageToCache(Activity mActivity, Bitmap bitmap) {
        try {
            File cachePath = new File(mActivity.getCacheDir(), "images");
            cachePath.mkdirs(); // don't forget to make the directory
            // File name is the current time down to the second. Two saves within the same second
            // write to the same file.
            SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd hh-mm-ss", Locale.US);
            String strDate = s.format(new Date());
            String imageName = strDate + EXT_PNG;

            FileOutputStream outputStream = new FileOutputStream(new File(cachePath, imageName));
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
            outputStream.close();
            File imagePath = new File(mActivity.getCacheDir(), "images");
            File imageFile = new File(imagePath, imageName);
            getUriForFileProvider(mActivity, imageFile);
        } catch (Exception e) {  //catch the exception
            Utils.getErrors(e);
        }

    }

    public static void copyToClipboard(final Context mContext, final String text) {
        ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        // CLIP_TEXT is the clip's label, which the user does not see. The text itself is the
        // clip's content.
        ClipData clip = ClipData.newPlainText(CLIP_TEXT, text);
        clipboard.setPrimaryClip(clip);
        showToast(mContext, mContext.getResources().getString(R.string.copied));
    }

    /**
     * Any exception, such as a missing vibrator service, is ignored, so vibration is best-effort.
     */
    public static void setVibrate(final Context mContext) {
        try {
            final Vibrator vibrator;
            vibrator = (android.os.Vibrator) mContext.getSystemService(Context.VIBRATOR_SERVICE);
            vibrator.vibrate(VibrationEffect.createOneShot(DEFAULT_VIBRATE, VibrationEffect.DEFAULT_AMPLITUDE));
        } catch (final Exception ignored) {
        }
    }

    /**
     * Plays beep.mp3 from assets through an AssetFileDescriptor. The offset and length point at
     * the asset's bytes inside the package file.
     */
    public static void scanSound(Context context) {
        try {
            final MediaPlayer mMediaPlayer = new MediaPlayer();
            try (AssetFileDescriptor descriptor = context.getAssets().openFd(SOUND_FILENAME)) {
                mMediaPlayer.setDataSource(descriptor.getFileDescriptor(),
                        descriptor.getStartOffset(),
                        descriptor.getLength());
                // prepare() runs synchronously before start(). Closing the descriptor when the try
                // block ends does not stop playback once the player is prepared.
                mMediaPlayer.prepare();
                // Releases the player when playback ends, since each call creates a new
                // MediaPlayer.
                mMediaPlayer.setOnCompletionListener(MediaPlayer::release);
                mMediaPlayer.start();
            }
        } catch (final Exception ignored) {

        }
    }

    public static void loadFirstTimeInterstitialAds(Activity mActivity, final Handler mHandler) {
        final Message msgObj = Message.obtain();
    }

    /**
     * Returns null when the text does not match the given pattern, so callers must null-check the
     * result.
     */
    public static Date stringToDate(final String aDate, SimpleDateFormat simpleDateFormat) {
        Date result = null;
        try {
            result = simpleDateFormat.parse(aDate);
        } catch (final ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Parses aDate with the caller's input pattern and reformats it with DISPLAY_FORMAT. On any
     * exception, including null input, it returns "".
     */
    public static String dateToString(final String aDate, SimpleDateFormat simpleDateFormat) {
        String result = EMPTY;
        try {
            final Date date = simpleDateFormat.parse(aDate);
            if (date != null) {
                result = DISPLAY_FORMAT.format(date);
            }
        } catch (final Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static String getScanDB() {
        // Database file name "scandb.db". openWebWithNewTask passes it to
        // DataSQLDatabaseManager.get.
        return "scandb" + EXT_DB;
    }

    public static void showWifiError(final Context mContext) {
        Toast.makeText(mContext, mContext.getString(R.string.errMsgWifi), Toast.LENGTH_LONG).show();
        Intent i = new Intent(Settings.ACTION_WIFI_SETTINGS);
        // NEW_TASK is needed because mContext may be a non-Activity context, which cannot start an
        // activity without it.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(i);
    }

    public static void connectToWifi(final Context mContext, final String encryption, final String wifiSSID,
                                     final String wifiPass, final boolean hidden) {
        // WifiConfiguration treats quoted values as ASCII text, so the SSID and password are
        // wrapped in double quotes. For example, Home becomes "\"Home\"".
        String networkSSID = String.format("\"%s\"", wifiSSID);
        String networkPass = String.format("\"%s\"", wifiPass);

        WifiConfiguration conf = new WifiConfiguration();
        conf.SSID = networkSSID;
        conf.hiddenSSID = hidden;
        // The security type is matched with contains, in the order WEP, WPA, then nopass. For
        // example, "WPA2" falls into the WPA branch. A value matching none of these leaves only
        // the SSID and hidden flag set.
        if (encryption.contains(WIFI_WEP)) {
            conf.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
            conf.allowedProtocols.set(WifiConfiguration.Protocol.RSN);
            conf.allowedProtocols.set(WifiConfiguration.Protocol.WPA);
            conf.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.OPEN);
            conf.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.SHARED);
            conf.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.CCMP);
            conf.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.TKIP);
            conf.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP40);
            conf.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP104);
            // A key made only of hex digits is stored unquoted, so it is read as a hex key. Any
            // other key is stored in its quoted ASCII form.
            if (wifiPass.matches("^[0-9a-fA-F]+$")) {
                conf.wepKeys[0] = wifiPass;
            } else {
                conf.wepKeys[0] = networkPass;
            }
            conf.wepTxKeyIndex = 0;
        } else if (encryption.contains(WIFI_WPA)) {
            conf.allowedProtocols.set(WifiConfiguration.Protocol.RSN);
            conf.allowedProtocols.set(WifiConfiguration.Protocol.WPA);
            conf.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
            conf.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.CCMP);
            conf.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.TKIP);
            conf.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP40);
            conf.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP104);
            conf.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP);
            conf.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP);
            // The quoted form marks the pre-shared key as a passphrase rather than a raw hex key.
            conf.preSharedKey = networkPass;
        } else if (encryption.contains(WIFI_NOPASS)) {
            conf.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
            conf.allowedProtocols.set(WifiConfiguration.Protocol.RSN);
            conf.allowedProtocols.set(WifiConfiguration.Protocol.WPA);
            // Open networks need no authentication algorithm bits, so any defaults are cleared.
            conf.allowedAuthAlgorithms.clear();
            conf.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.CCMP);
            conf.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.TKIP);
            conf.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP40);
            conf.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP104);
            conf.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP);
            conf.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP);
        }

        // Takes the WifiManager from the application context rather than from the caller's
        // context.
        WifiManager wifiManager = (WifiManager) mContext.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (!wifiManager.isWifiEnabled()) {
            wifiManager.setWifiEnabled(true);
        }
        // addNetwork's returned id is not kept. The loop finds the saved entry by its quoted SSID
        // instead and connects to the first match, then stops.
        wifiManager.addNetwork(conf);
        List<WifiConfiguration> list = wifiManager.getConfiguredNetworks();
        for (WifiConfiguration i : list) {
            if (i.SSID != null && i.SSID.equals("\"" + wifiSSID + "\"")) {
                wifiManager.disconnect();
                wifiManager.enableNetwork(i.networkId, true);
                wifiManager.reconnect();
                break;
            }
        }
    }

    /**
     * Returns the text between the first occurrence of parameterName and the next token after it.
     * For example, with ("WIFI:S:Home;T:WPA;;", "S:", ";") tmpStr is "S:Home;T:WPA;;" and
     * indexOf(";") is 6, so substring(2, 6) gives "Home". A missing parameter returns "". If no
     * token follows the parameter, substring throws StringIndexOutOfBoundsException.
     */
    public static String getParam(String sourceStr, String parameterName, String token) {
        if (sourceStr.contains(parameterName)) {
            String tmpStr = sourceStr.substring(sourceStr.indexOf(parameterName));
            return tmpStr.substring(parameterName.length(), tmpStr.indexOf(token));
        } else {
            return "";
        }
    }

    /**
     * Stores a history row (message, type, resource name of imgId, url) in table tblName of the
     * scan database, then opens the url. A failed save is logged and the link still opens. Only
     * when getErrors itself throws does the method return early.
     */
    public static void openWebWithNewTask(Context mContext, String url, String strMsg, int imgId, String type, String tblName) {
        try {
            DataSQLDatabaseManager.get(mContext, getScanDB()).addHistory(new HistoryModel(strMsg, type, mContext.getResources().getResourceName(imgId), url), tblName);
        } catch (Exception e) {
            try {
                getErrors(e);
            } catch (Exception ex) {
                getErrors(ex);
                return;
            }
        }

        try {
            openWebNewTask(mContext, url);
        } catch (Exception e) {
            getErrors(e);
        }

    }

    public static void openWebNewTask(Context mContext, String url) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse(url));
            // NEW_TASK lets this start from a non-Activity context. A missing handler or a bad URL
            // goes to getErrors.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(intent);
        } catch (Exception e) {
            getErrors(e);
        }

    }

    public static void clearAllQRData(final ImageView outputBitmap, final MenuItem menuSaveItem, final MenuItem menuShareItem) {
        // Posting to the main looper runs the view and menu changes on the UI thread, DELAY_TIME
        // milliseconds later. Any exception there is swallowed.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            try {
                outputBitmap.setImageResource(R.drawable.ic_qr_placeholder);
                menuSaveItem.setVisible(false);
                menuShareItem.setVisible(false);
            } catch (final Exception e) {
            }
        }, Utils.DELAY_TIME);
    }

    public static void clearAllQRData(final ImageView outputBitmap, final MenuItem menuSaveItem, final MenuItem menuShareItem, int selectedType) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            try {
                // selectedType 0 shows the QR placeholder. Any other value shows the barcode
                // placeholder, so 1 gives the barcode image.
                if (selectedType == ZERO)
                    outputBitmap.setImageResource(R.drawable.ic_qr_placeholder);
                else
                    outputBitmap.setImageResource(R.drawable.ic_barcode_placeholder);

                menuSaveItem.setVisible(false);
                menuShareItem.setVisible(false);
            } catch (final Exception e) {
            }
        }, Utils.DELAY_TIME);
    }

    public static void whatsAppIntent(Activity mActivity) {
        try {
            // Same text as shareImage's caption: app name, share string and the store URL for this
            // package.
            final String shareSub = mActivity.getString(R.string.app_name) + " - " + mActivity.getString(R.string.share) + Uri.parse("https://play.google.com/store/apps/details?id=" + mActivity.getPackageName());
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType(SET_INTENT_TYPE_PLAIN);
            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareSub);
            mActivity.startActivity(Intent.createChooser(sharingIntent, "Share with"));

        } catch (final Exception e) {
            getErrors(e);
        }
    }

    public static void paymentIntent(Activity mActivity, String scanResultTxt) {
        try {
            Intent upi = new Intent(Intent.ACTION_MAIN, null);
            upi.addCategory(Intent.CATEGORY_DEFAULT);
            upi.addCategory(Intent.CATEGORY_BROWSABLE);
            upi.setAction(Intent.ACTION_VIEW);
            Uri uri = new Uri.Builder()
                    .scheme("upi")
                    .authority("pay")
                    .build();
            upi.setData(uri);

            Intent chooser = new Intent(Intent.ACTION_VIEW);
            chooser.setData(Uri.parse(scanResultTxt));
            final Intent intent = Intent.createChooser(chooser, "Pay with");
            // If no activity resolves the chooser, nothing starts and no message is shown. Request
            // code 1 identifies the result in the activity's onActivityResult.
            if (null != intent.resolveActivity(mActivity.getPackageManager())) {
                mActivity.startActivityForResult(intent, 1);
            }

        } catch (Exception e) {
            // Every exception in the block shows the same "no UPI app" toast.
            Toast.makeText(mActivity, mActivity.getString(R.string.msgNoUpiAppFound), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Whether the device runs Android 10 (Q) or later.
     */
    public static boolean isAboveQ() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }


    /**
     * File name is "PIC_" plus a timestamp to the second, with extension ".jpg".
     */
    public static File createImageFile(final Context mContext) throws IOException {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US);
        String imageFileName = "PIC_" + sdf.format(new Date());
        String imageFileEXT = ".jpg";

        final File imageF;
        if (isAboveQ()) {
            // On Android 10 and later the file goes in the app's external Pictures/QRCode folder.
            // createTempFile adds random characters between prefix and suffix, so names never
            // collide. If getExternalFilesDir returns null, createTempFile falls back to the
            // default temp directory.
            File storageDir = mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES + File.separator + IMG_FOLDER);
            imageF = File.createTempFile(imageFileName, imageFileEXT, storageDir);
        } else {
            // Below Android 10 the file goes in a QRCode folder at the root of shared external
            // storage. If a file with the same name exists, createNewFile returns false and that
            // file is returned.
            File storageDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath(), IMG_FOLDER);
            if (!storageDir.exists()) {
                storageDir.mkdirs();
            }
            imageF = new File(storageDir, imageFileName + imageFileEXT);
            imageF.createNewFile();
        }
        return imageF;

    }

    public static void openWebLink(final Context mContext, final String url) {
        Uri webpage = Uri.parse(url);
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            webpage = Uri.parse("http://" + url);
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
        mContext.startActivity(intent);
    }

    public static Uri getUriForFileProvider(Context mActivity, File fileRef) {
        // The authority string must match the provider declared in the app's manifest. Otherwise,
        // or for a file outside its configured paths, FileProvider throws
        // IllegalArgumentException.
        return FileProvider.getUriForFile(mActivity, "com.star.media.newslink.fileprovider", fileRef);
    }

    public static String getAppVersionName() {
        // Returns a fixed literal. It is not read from the installed package.
        return "91.91.04";
    }

    /**
     * The "Label: value" lines of a PayPal payment link (payment type, e-mail, item, amount and so
     * on), as the result screen shows them. Keys are matched by prefix and each value is the text
     * between the first and second "="; keys not listed are left out.
     */
    public static String getPayPalDetails(Context mContext, String mResult) {
        StringBuilder mData = new StringBuilder();
        // Strips the fixed prefix so the text starts with the cmd value, then keeps only the part
        // before any '?'. For example, "…webscr?cmd=_xclick&business=a%40b.com&amount=5" leaves
        // "_xclick&business=a%40b.com&amount=5".
        String[] mArray = mResult.replace("https://www.paypal.com/cgi-bin/webscr?cmd=", "").split("\\?");
        // split drops trailing empty strings, so text made only of '?' characters gives an empty
        // array. This guard then returns "".
        if (mArray.length > 0) {
            String[] mArray1 = mArray[0].split("&");
            // The first '&'-separated segment is the cmd value, such as "_xclick". It is compared
            // ignoring case, and an unknown value leaves the result empty.
            String mPayPalShoppingCart = mArray1[0].split("&")[0];
            if (mPayPalShoppingCart.equalsIgnoreCase("_xclick")) {
                // Buy Now - Buy Now Button Code
                mData.append(mContext.getString(R.string.strPaymentType)).append(": ").append(mContext.getString(R.string.strBuyNow)).append("\n");
                // Lines appear in the order the parameters occur in the link, not the order of
                // these branches. Keys this branch does not list, such as "add=", are skipped.
                for (String result1 : mArray1) {
                    if (result1.startsWith("business=")) {
                        String email = Uri.decode(result1.split("=", -1)[1]);
                        mData.append(mContext.getString(R.string.strEmail)).append(": ").append(email).append("\n");
                    } else if (result1.startsWith("item_name=")) {
                        String itemName = Uri.decode(result1.split("=", -1)[1]);
                        mData.append(mContext.getString(R.string.strItemName)).append(": ").append(itemName).append("\n");
                    } else if (result1.startsWith("amount=")) {
                        // Numeric and code values are shown as written in the link, without URL
                        // decoding.
                        String amount = result1.split("=", -1)[1];
                        mData.append(mContext.getString(R.string.strAmount)).append(": ").append(amount).append("\n");
                    } else if (result1.startsWith("shipping=")) {
                        String shipping = result1.split("=", -1)[1];
                        mData.append(mContext.getString(R.string.strShipping)).append(": ").append(shipping).append("\n");
                    } else if (result1.startsWith("tax_rate=")) {
                        String taxRate = result1.split("=", -1)[1];
                        mData.append(mContext.getString(R.string.strTaxRate)).append(": ").append(taxRate).append("\n");
                    } else if (result1.startsWith("currency_code=")) {
                        String currencyCode = result1.split("=", -1)[1];
                        mData.append(mContext.getString(R.string.strCurrency)).append(": ").append(currencyCode).append("\n");
                    } else if (result1.startsWith("button_subtype=")) {
                        String buttonSubType = result1.split("=", -1)[1];
                        mData.append(mContext.getString(R.string.strButtonSubType)).append(": ").append(buttonSubType).append("\n");
                    } else if (result1.startsWith("lc=")) {
                        String lc = result1.split("=", -1)[1];
                        mData.append(mContext.getString(R.string.strLC)).append(": ").append(lc).append("\n");
                    } else if (result1.startsWith("no_note=")) {
                        String noNote = result1.split("=", -1)[1];
                        mData.append(mContext.getString(R.string.strNo_Note)).append(": ").append(noNote).append("\n");
                    }
                }
            } else if (mPayPalShoppingCart.equalsIgnoreCase("_cart")) {
                //PayPal Shopping Cart - Buy Now or Add to Cart
                mData.append(mContext.getString(R.string.strPaymentType)).append(": ").append(mContext.getString(R.string.strAddToCard)).append("\n");
                // Cart links accept the same keys as buy-now links plus "add=", which is shown
                // under its own label.
                for (String href : mArray1) {
                    if (href.startsWith("business=")) {
                        String email = Uri.decode(href.split("=", -1)[1]);
                        mData.append(mContext.getString(R.string.strEmail)).append(": ").append(email).append("\n");
                    } else if (href.startsWith("item_name=")) {
                        String itemName = Uri.decode(href.split("=", -1)[1]);
                        mData.append(mContext.getString(R.string.strItemName)).append(": ").append(itemName).append("\n");
                    } else if (href.startsWith("amount=")) {
                        String amount = href.split("=", -1)[1];
                        mData.append(mContext.getString(R.string.strAmount)).append(": ").append(amount).append("\n");
                    } else if (href.startsWith("shipping=")) {
                        String shipping = href.split("=", -1)[1];
                        mData.append(mContext.getString(R.string.strShipping)).append(": ").append(shipping).append("\n");
                    } else if (href.startsWith("tax_rate=")) {
                        String taxRate = href.split("=", -1)[1];
                        mData.append(mContext.getString(R.string.strTaxRate)).append(": ").append(taxRate).append("\n");
                    } else if (href.startsWith("currency_code=")) {
                        String currencyCode = href.split("=", -1)[1];
                        mData.append(mContext.getString(R.string.strCurrency)).append(": ").append(currencyCode).append("\n");
                    } else if (href.startsWith("button_subtype=")) {
                        String buttonSubType = href.split("=", -1)[1];
                        mData.append(mContext.getString(R.string.strButtonSubType)).append(": ").append(buttonSubType).append("\n");
                    } else if (href.startsWith("add=")) {
                        String add = href.split("=", -1)[1];
                        mData.append(mContext.getString(R.string.strAddSmallCase)).append(": ").append(add).append("\n");
                    } else if (href.startsWith("lc=")) {
                        String lc = href.split("=", -1)[1];
                        mData.append(mContext.getString(R.string.strLC)).append(": ").append(lc).append("\n");
                    } else if (href.startsWith("no_note=")) {
                        String noNote = href.split("=", -1)[1];
                        mData.append(mContext.getString(R.string.strNo_Note)).append(": ").append(noNote).append("\n");
                    }
                }
            } else if (mPayPalShoppingCart.equalsIgnoreCase("_donations")) {
                //Donation - Donate
                mData.append(mContext.getString(R.string.strPaymentType)).append(": ").append(mContext.getString(R.string.strDonations)).append("\n");
                // Donation links show fewer fields: e-mail, item, amount, currency, lc and
                // no_note. Shipping, tax rate, button subtype and add are ignored.
                for (int i = 0; i < mArray1.length; i++) {
                    if (mArray1[i].startsWith("business=")) {
                        String email = Uri.decode(mArray1[i].split("=", -1)[1]);
                        mData.append(mContext.getString(R.string.strEmail)).append(": ").append(email).append("\n");
                    } else if (mArray1[i].startsWith("item_name=")) {
                        String itemName = Uri.decode(mArray1[i].split("=", -1)[1]);
                        mData.append(mContext.getString(R.string.strItemName)).append(": ").append(itemName).append("\n");
                    } else if (mArray1[i].startsWith("amount=")) {
                        String amount = mArray1[i].split("=", -1)[1];
                        mData.append(mContext.getString(R.string.strAmount)).append(": ").append(amount).append("\n");
                    } else if (mArray1[i].startsWith("currency_code=")) {
                        String currencyCode = mArray1[i].split("=", -1)[1];
                        mData.append(mContext.getString(R.string.strCurrency)).append(": ").append(currencyCode).append("\n");
                    } else if (mArray1[i].startsWith("lc=")) {
                        String lc = mArray1[i].split("=", -1)[1];
                        mData.append(mContext.getString(R.string.strLC)).append(": ").append(lc).append("\n");
                    } else if (mArray1[i].startsWith("no_note=")) {
                        String noNote = mArray1[i].split("=", -1)[1];
                        mData.append(mContext.getString(R.string.strNo_Note)).append(": ").append(noNote).append("\n");
                    }
                }
            }
        }
        // Each line ends in "\n", including the last. An unrecognised cmd value or an empty split
        // returns "".
        return mData.toString();
    }
}
