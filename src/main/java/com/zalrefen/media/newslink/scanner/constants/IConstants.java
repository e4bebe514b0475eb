/*
 * Holds shared strings and numbers for the scanner: vCard, event, Wi-Fi, email and payment payload
 * keys, SQL statement fragments, display labels, error messages and preference keys. As interface
 * fields they are all implicitly public static final, so code reaches them by implementing the
 * interface or by static import, and each SimpleDateFormat is one instance shared by every user.
 * Most strings carry their own separators or spaces, so callers join them by plain concatenation.
 */
package com.zalrefen.media.newslink.scanner.constants;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

public interface IConstants {

    /**
     * Shared formatter instances. In EVENT_DATE_FORMAT the quoted 'T' and 'Z' are literal letters,
     * and the time is written and read in UTC, as the trailing "Z" says. Locale.US keeps digits
     * and month names fixed whatever the device locale.
     */
    SimpleDateFormat EVENT_DATE_FORMAT = new SimpleDateFormat("yyyyMMdd'T'HHmmss'Z'", Locale.US) {{
        setTimeZone(TimeZone.getTimeZone("UTC"));
    }};
    /**
     * No time zone is set, so this formatter uses the device default; "d" drops leading zeros and
     * "MMM" gives a three-letter English month, followed by a four-digit year and a 24-hour time.
     */
    SimpleDateFormat DISPLAY_FORMAT = new SimpleDateFormat("d MMM yyyy HH:mm", Locale.US);
    long CLICK_DELAY_TIME = 250L;
    String CODE_SCANNER_ALREADY_SET = "Code scanner has already been set";
    String ILLEGAL_DECODER = "Illegal decoder state";
    String CS_DECODER = "cs-decoder";

    int DELAY_TIME = 100;

    String FORMAT_STRING = "%s";
    /**
     * vCard markers and field keys; the keys end in a colon so a value is appended directly, e.g.
     * CONTACT_TEL + "12" gives "TEL:12".
     */
    String CONTACT_START_PREFIX = "BEGIN:VCARD";
    String CONTACT_VERSION = "VERSION:3.0";
    String CONTACT_NAME = "N:";
    String CONTACT_ADR = "ADR:";
    String CONTACT_ORG = "ORG:";
    String CONTACT_TITLE = "TITLE:";
    String CONTACT_EMAIL = "EMAIL:";
    String CONTACT_TEL = "TEL:";
    String CONTACT_URL = "URL:";
    String CONTACT_NOTE = "NOTE:";
    String CONTACT_END_PREFIX = "END:VCARD";
    /**
     * Event payload keys; the compact UTC layout of EVENT_DATE_FORMAT matches the iCalendar
     * date-time form written after DTSTART: and DTEND:.
     */
    String EVENT_START_PREFIX = "BEGIN:VEVENT";
    String EVENT_END_PREFIX = "END:VEVENT";
    String EVENT_SUMMARY = "SUMMARY:";
    String EVENT_LOCATION = "LOCATION:";
    String EVENT_DESCRIPTION = "DESCRIPTION:";
    String EVENT_DTEND = "DTEND:";
    String EVENT_DTSTART = "DTSTART:";

    String YOUTUBE_ONLY_PREFIX = "youtube";
    String YOUTUBE_PREFIX = "https://www.youtube.com/";
    String YOUTUBE_PREFIX_1 = "http://www.youtube.com/";
    /**
     * Unlike the first two prefixes, these two end without a slash.
     */
    String YOUTUBE_PREFIX_2 = "http://youtube.com";
    String YOUTUBE_PREFIX_3 = "https://youtube.com";
    String ZOOM_PREFIX = "zoom.us/j/";
    String APP_LAUNCHER_PREFIX = "appLauncher:";
    String WHATSAPP_PREFIX = "https://wa.me";

    int ZERO = 0;
    int ONE = 1;
    int TWO = 2;
    int THREE = 3;
    int FOUR = 4;

    String AT = "@";
    String WIFI_PREFIX = "WIFI:";

    String SKYPE_PREFIX = "skype:";
    String PHONE_PREFIX = "tel:";

    /**
     * "http" alone is also a prefix of "https", so a check against it covers both schemes.
     */
    String HTTP_PATTERN_ONLY = "http";
    String HTTP_PATTERN = "http://";
    String QUESTION_MARK = "?";
    String NEW_LINE = "\n";
    String SLASH = "/";

    /**
     * Ends with a question mark so query parameters can be appended straight after it.
     */
    String URL_Mezuza = "https://qrapp.example?";
    String EMPTY = "";
    String DEFTYPE = "drawable";
    String STRERROR_MSG_PREFIX = "QrApp ::";
    String KEY_RESULT_GET_PACKAGENAME = "PackageName";
    int LAUNCH_ACTIVITY_CODE = 1;
    String KEY_RESULT_SMS_BODY = "sms_body";
    String KEY_RESULT_SCANNED_GENERATED = "item_click_data";
    String KEY_RESULT_SWITCHBTN_POSITION = "switchbtn_position";
    String RESULT_ACTIVITY = "ResultActivity";
    String RESULT = "result";
    String AND = "&";
    String EQUAL = "=";

    /**
     * SQL fragments with spacing built in: CREATE_STATEMENT + TBL_SCANNEDHISTORY +
     * OPEN_ROUND_BRACKET + ID + INT_PK_AUTO_INCREMENT gives "create table if not exists
     * ScanHistory(id INTEGER PRIMARY KEY AUTOINCREMENT,", and NAME + DATA_TYPE_TEXT gives "name
     * TEXT ".
     */
    String DATA_TYPE_TEXT = " TEXT ";
    String CLIP_TEXT = "label";
    String SEMICOLON = ";";
    String CREATE_STATEMENT = "create table if not exists ";
    String OPEN_ROUND_BRACKET = "(";
    String INT_PK_AUTO_INCREMENT = " INTEGER PRIMARY KEY AUTOINCREMENT,";
    String CLOSE_ROUND_BRACKET = ")";

    String INSERT_STATEMENT_1 = "INSERT INTO ";
    String SELECT_STATEMENT = "SELECT * FROM ";
    String DROP_STATEMENT = "DROP TABLE IF EXISTS ";
    String DELETE_STATEMENT_1 = "DELETE FROM ";

    String WHERE_STATEMENT = " WHERE ";
    String TBL_SCANNEDHISTORY = "ScanHistory";
    String ID = "id";
    String NAME = "name";
    String IMAGE_NAME = "imageName";
    String TBL_GENERATEDHISTORY = "GenerateHistory";
    String COLON_SPACE = ": ";
    String COMMA_SPACE = ", ";
    String COLON = ":";
    String COMMA = ",";
    String TYPE = "type";
    /**
     * Escaped because String.split takes a regular expression, in which a bare ? is a quantifier.
     */
    String SPLIT_QUESTION_MARK = "\\?";
    String S_QUOTATION_SPACE = "' ";

    /**
     * Keys inside a WIFI: payload; WIFI_NOPASS, WIFI_WEP and WIFI_WPA are values for the T: key.
     */
    String WIFI_HIDDEN = "H:";
    String WIFI_NOPASS = "nopass";
    String WIFI_PASS = "P:";
    String WIFI_TYPE = "T:";
    String WIFI_WEP = "WEP";
    String WIFI_WPA = "WPA";
    String WIFI_SSID = "S:";
    String SMS_PREFIX = "smsto:";
    String Q_EQUAL = "q=";

    String LOCATION_PREFIX = "geo:";
    /**
     * Same text as QUESTION_MARK followed by Q_EQUAL.
     */
    String QESTIONMARK_Q_EQUAL = "?q=";
    /**
     * Display labels, each ending in " : " so the value follows directly.
     */
    String APPEND_CONTACT_NAME = "Name : ";
    String APPEND_CONTACT_ORG = "Org : ";
    String APPEND_TITLE = "Title : ";
    String APPEND_CONTACT_PHONE = "Phone : ";
    String APPEND_CONTACT_EMAIL = "Email : ";
    String APPEND_CONTACT_ADDRESS = "Address : ";
    String APPEND_CONTACT_URL = "Url : ";
    String APPEND_CONTACT_NOTE = "Note : ";
    String APPEND_WIFI_SSID = "SSID : ";
    String APPEND_WIFI_PASS = "Pass : ";
    String APPEND_WIFI_TYPE = "Type : ";
    String S_QUOTATION = "'";
    String APPEND_EVENT_LOCATION = "Location : ";
    String APPEND_EVENT_DESCRIPTION = "Description : ";
    String APPEND_EVENT_DTSTART = "Start DateTime : ";
    String APPEND_EVENT_DTEND = "End DateTime : ";
    /**
     * The question-mark form starts the query and the ampersand form follows an earlier parameter;
     * these and the cc, bcc and body keys keep a trailing space after the equals sign.
     */
    String APPEND_EMAIL_SUBJECT_QUE_MARK = "?subject= ";
    String APPEND_EMAIL_SUBJECT_AMR_MARK = "&subject= ";
    String APPEND_EMAIL_CC = "cc= ";
    String APPEND_EMAIL_BCC = "&bcc= ";
    String APPEND_EMAIL_BODY = "&body= ";
    /**
     * Keys of a MATMSG: email payload, as opposed to the mailto: URI and its query names below.
     */
    String EMAIL_PREFIX_1 = "MATMSG:";
    String EMAIL_MATMSG_TO = "TO:";
    String EMAIL_MATMSG_SUBJECT = "SUB:";
    String EMAIL_MATMSG_BODY = "BODY:";
    String EMAIL_PREFIX = "mailto:";
    String EMAIL_SUBJECT = "subject";
    String EMAIL_CC = "cc";
    String EMAIL_BCC = "bcc";
    String EMAIL_BODY = "body";
    String SHARE_VIA = "Share via";
    String SET_INTENT_TYPE_PLAIN = "text/plain";
    String SET_INTENT_TYPE_IMG = "image/*";
    String IMAGEPNG = "image/png";

    long EXIT_TIME = 0;

    String EXT_PNG = ".png";
    String EXT_DB = ".db";

    String UPI_PREFIX = "upi://pay?";
    String APPEND_PAYEE_ADDRESS = "pa=";
    String APPEND_PAYEE_NAME = "&pn=";
    String APPEND_AMOUNT = "&am=";
    String APPEND_CURRENCY = "&cu=";
    String APPEND_TRANSCTION_NOTE = "&tn=";

    /**
     * The prefix ends in "cmd=", so one of the three type values goes directly after it; the other
     * keys have no leading ampersand, so AND must be placed between them.
     */
    String PAYPAL_PREFIX = "https://www.paypal.com/cgi-bin/webscr?cmd=";
    String PAYPAL_TYPE_ADD_TO_CART = "_cart";
    String PAYPAL_TYPE_BUY_NOW = "_xclick";
    String PAYPAL_TYPE_DONATIONS = "_donations";
    String PAYPAL_ITEM_NAME = "item_name=";
    String PAYPAL_BUTTON_SUB_TYPE = "button_subtype=";
    String PAYPAL_AMOUNT = "amount=";
    String PAYPAL_BUSINESS = "business=";
    String PAYPAL_CURRENCY_CODE = "currency_code=";
    String PAYPAL_SHIPPING = "shipping=";
    String PAYPAL_TAX_RATE = "tax_rate=";
    String PAYPAL_ADD = "add=";
    String PAYPAL_NO_NOTE = "no_note=";
    String PAYPAL_LC = "lc=";
    String BITCOIN_PREFIX = "bitcoin:";
    /**
     * Shares its text with PAYPAL_AMOUNT.
     */
    String BITCOIN_AMOUNT = "amount=";
    String BITCOIN_LABEL = "label=";
    String BITCOIN_MESSAGE = "message=";

    String ETHEREUM_PREFIX = "ethereum:";
    String ETHEREUM_VALUE = "value=";
    int MDEFAULT_VIBRATE = 500;

    long DELAY_MILLIS = 2000;

    /**
     * Messages for exceptions; INVALID_ROTATION lists the four accepted angles in degrees.
     */
    String INVALID_DISPLAY_ROTATION = "Invalid display rotation";
    String INVALID_ROTATION = "Invalid rotation (valid: 0, 90, 180, 270)";
    String UNABLE_ACCESS_WINDOW = "Unable to access window manager";
    String FRAME_RATIO_GT_ZERO = "Frame aspect ratio values should be greater than zero";
    String MAX_FRAME_SIZE_BETWEEN = "Max frame size value should be between 0.1 and 1, inclusive";
    String FRAME_THICKNESS_NO_NEGATIVE = "Frame thickness can't be negative";
    String FRAME_CORNERS_SIZE_NO_NEGATIVE = "Frame corners size can't be negative";
    String FRAME_CORNERS_RADIUS_NO_NEGATIVE = "Frame corners radius can't be negative";
    String UNABLE_ACCESS_CAMERA = "Unable to access camera";
    String UNABLE_CONFIGURE_CAMERA = "Unable to configure camera";
    String UNABLE_CONFIGURE_CAMERA_SIZE = "Unable to configure camera preview size";

    String COLLAPASEHINT = "collapseHint";

    String TAG_DATETIME_FRAGMENT = "TAG_DATETIME_FRAGMENT";

    int SPAN_COUNT = 3;
    String SIMPLE_DATE_FORMAT_PATTERN = "MMMM dd";
    int THIRTY = 30;
    String SOUND_FILENAME = "beep.mp3";
    int QUALITY = 100;
    String SELECTED_TYPE = "selectedType";

    int PERMISSION_REQ = 445;

    /**
     * Preference keys for the dark mode, vibrate and sound switches and for the chosen logo and
     * colour.
     */
    String SESSION_KEY_ON_OFF_DARK_MODE = "onOffDarkMode";
    String SESSION_KEY_ON_OFF_VIBRATE = "onOffVibrate";
    String SESSION_KEY_ON_OFF_SOUND = "onOffSound";
    String SESSION_KEY_SELECTED_LOGO = "selectedLogo";
    String SESSION_KEY_SELECTED_COLOR = "selectedColor";

}
