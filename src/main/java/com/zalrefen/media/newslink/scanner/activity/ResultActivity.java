/*
 * Shows one saved history entry, read from the launching intent, with its QR or barcode image
 * regenerated from the stored result and its readable text, toolbar title and type icon. onCreate
 * applies the theme from shared preferences, inflates the layout, then calls initViews,
 * historyFunctionality and initListeners in that order: the toolbar has to be registered and mText
 * found before the entry is shown. The generated bitmap is kept in output, which the image views,
 * save and share all use. A floating action menu exposes copy, share, save, delete and a type
 * button; the type button sends the raw result to identifyType, which builds a matching platform
 * intent.
 */
package com.zalrefen.media.newslink.scanner.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.CalendarContract;
import android.provider.ContactsContract;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.databinding.ActivityResultBinding;
import com.zalrefen.media.newslink.scanner.animation.ViewAnimation;
import com.zalrefen.media.newslink.scanner.dbhelper.DataSQLDatabaseManager;
import com.zalrefen.media.newslink.scanner.model.HistoryModel;
import com.zalrefen.media.newslink.scanner.utils.CodeGenerator;
import com.zalrefen.media.newslink.scanner.utils.SaveImage;
import com.zalrefen.media.newslink.scanner.utils.Utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class ResultActivity extends BaseActivity {

    /**
     * Holds the displayed text. For PayPal entries this is the reformatted text, not the raw
     * result, and copy and share send exactly this text.
     */
    private TextView mText;
    private ActivityResultBinding resultBinding;
    private ImageView outputBitmap, outputBarcodeBitmap;
    private ConstraintLayout layoutBitmap;
    /**
     * Last bitmap delivered by CodeGenerator. It stays null until the result listener fires, and
     * save ignores taps while it is null.
     */
    private Bitmap output;
    /**
     * True while the floating action menu is expanded. The fab listener sets it and onBackPressed
     * reads it.
     */
    private boolean isRotated = false;

    /**
     * Entry deserialized from the KEY_RESULT_SCANNED_GENERATED extra. It is null when that extra
     * is absent, which is why each listener checks it first.
     */
    private HistoryModel historyModel;

    /**
     * Constant table. In this class ZERO, ONE and TWO serve as array indexes, as the default
     * switch position and as the barcode type code. The string keys drive the SMS, WiFi, calendar
     * and contact parsing in identifyType.
     */
    long CLICK_DELAY_TIME = 250L;
    long DELAY_MILLIS = 2000L;
    long EXIT_TIME = 0L;
    int DELAY_TIME = 100;
    int SPAN_COUNT = 3;
    int QUALITY = 100;
    int ZERO = 0;
    int ONE = 1;
    int TWO = 2;
    int THREE = 3;
    int FOUR = 4;
    int THIRTY = 30;
    int MDEFAULT_VIBRATE = 500;
    int PERMISSION_REQ = 445;
    int LAUNCH_ACTIVITY_CODE = 1;
    String AT = "@";
    String EMPTY = "";
    String NEW_LINE = "\n";
    String SLASH = "/";
    String AND = "&";
    String SEMICOLON = ";";
    String COLON = ":";
    String COLON_SPACE = ": ";
    String QUESTION_MARK = "?";
    String SPLIT_QUESTION_MARK = "\\?";
    String COMMA = ",";
    String COMMA_SPACE = ", ";
    String FORMAT_STRING = "%s";
    String EQUAL = "=";
    String S_QUOTATION = "'";
    String S_QUOTATION_SPACE = "' ";
    String OPEN_ROUND_BRACKET = "(";
    String CLOSE_ROUND_BRACKET = ")";
    String SIMPLE_DATE_FORMAT_PATTERN = "MMMM dd";
    String APPEND_TITLE = "Title : ";
    String DEFTYPE = "drawable";
    String COLLAPASEHINT = "collapseHint";
    String SESSION_KEY_ON_OFF_VIBRATE = "onOffVibrate";
    String SESSION_KEY_ON_OFF_SOUND = "onOffSound";
    String SESSION_KEY_ON_OFF_DARK_MODE = "onOffDarkMode";
    String SESSION_KEY_SELECTED_COLOR = "selectedColor";
    String SESSION_KEY_SELECTED_LOGO = "selectedLogo";
    String EXT_DB = ".db";
    String EXT_PNG = ".png";
    String IMAGEPNG = "image/png";
    String SOUND_FILENAME = "beep.mp3";
    String KEY_RESULT_SCANNED_GENERATED = "item_click_data";
    String KEY_RESULT_SMS_BODY = "sms_body";
    /**
     * Extra read by the delete button: 0, which is also the default when the extra is missing,
     * deletes from GenerateHistory, and any other value deletes from ScanHistory.
     */
    String KEY_RESULT_SWITCHBTN_POSITION = "switchbtn_position";
    String KEY_RESULT_GET_PACKAGENAME = "PackageName";
    String SKYPE_PREFIX = "skype:";
    String PHONE_PREFIX = "tel:";
    String SMS_PREFIX = "smsto:";
    String EMAIL_PREFIX = "mailto:";
    String EMAIL_CC = "cc";
    String EMAIL_BCC = "bcc";
    String EMAIL_SUBJECT = "subject";
    String EMAIL_BODY = "body";
    String APPEND_EMAIL_CC = "cc= ";
    String APPEND_EMAIL_BCC = "&bcc= ";
    String APPEND_EMAIL_SUBJECT_AMR_MARK = "&subject= ";
    String APPEND_EMAIL_SUBJECT_QUE_MARK = "?subject= ";
    String APPEND_EMAIL_BODY = "&body= ";
    String EMAIL_PREFIX_1 = "MATMSG:";
    String EMAIL_MATMSG_TO = "TO:";
    String EMAIL_MATMSG_SUBJECT = "SUB:";
    String EMAIL_MATMSG_BODY = "BODY:";
    String LOCATION_PREFIX = "geo:";
    String QESTIONMARK_Q_EQUAL = "?q=";
    String Q_EQUAL = "q=";
    String WIFI_PREFIX = "WIFI:";
    String WIFI_SSID = "S:";
    String WIFI_PASS = "P:";
    String WIFI_TYPE = "T:";
    String WIFI_HIDDEN = "H:";
    String APPEND_WIFI_SSID = "SSID : ";
    String APPEND_WIFI_PASS = "Pass : ";
    String APPEND_WIFI_TYPE = "Type : ";
    String WIFI_WEP = "WEP";
    String WIFI_WPA = "WPA";
    String WIFI_NOPASS = "nopass";
    String YOUTUBE_PREFIX = "https://www.youtube.com/";
    String YOUTUBE_PREFIX_1 = "http://www.youtube.com/";
    String YOUTUBE_PREFIX_2 = "http://youtube.com";
    String YOUTUBE_PREFIX_3 = "https://youtube.com";
    String YOUTUBE_ONLY_PREFIX = "youtube";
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
    String URL_Mezuza = "https://scanly.example?";
    String WHATSAPP_PREFIX = "https://wa.me";
    String UPI_PREFIX = "upi://pay?";
    String APPEND_PAYEE_ADDRESS = "pa=";
    String APPEND_PAYEE_NAME = "&pn=";
    String APPEND_TRANSCTION_NOTE = "&tn=";
    String APPEND_AMOUNT = "&am=";
    String APPEND_CURRENCY = "&cu=";
    /**
     * SimpleDateFormat is not thread-safe and keeps mutable state. identifyType sets its zone to
     * UTC just before each parse, so it starts in the default zone until the first calendar entry
     * is handled.
     */
    SimpleDateFormat EVENT_DATE_FORMAT = new SimpleDateFormat("yyyyMMdd'T'HHmmss'Z'", Locale.US);
    SimpleDateFormat DISPLAY_FORMAT = new SimpleDateFormat("d MMM yyyy HH:mm", Locale.US);
    String STRERROR_MSG_PREFIX = "Scanly ::";
    String SET_INTENT_TYPE_PLAIN = "text/plain";
    String SET_INTENT_TYPE_IMG = "image/*";
    String SHARE_VIA = "Share via";
    String CLIP_TEXT = "label";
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
    String ID = "id";
    String IMAGE_NAME = "imageName";
    String NAME = "name";
    String TYPE = "type";
    String SELECTED_TYPE = "selectedType";
    String RESULT = "result";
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


    /**
     * Drops the views, bitmap and entry before the superclass teardown. A CodeGenerator callback
     * that arrives after this finds them null and returns without touching the layout.
     */
    @Override
    public void onDestroy() {
        outputBitmap = null;
        output = null;
        outputBarcodeBitmap = null;
        mText = null;
        resultBinding = null;
        historyModel = null;
        super.onDestroy();
    }

    /**
     * setTheme has to run before DataBindingUtil.setContentView inflates the layout, or the
     * inflated views would not pick up the dark or light theme read from the "Dark" preference,
     * which defaults to false.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharedPreferences mySharedPreferences = getSharedPreferences("com.zalrefen.media.newslink", MODE_PRIVATE);
        boolean darkMode = mySharedPreferences.getBoolean("Dark", false);
        if (darkMode) {
            setTheme(R.style.AppThemeActionBarDark);
        } else {
            setTheme(R.style.AppThemeActionBarLight);
        }
        if (darkMode) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.appWindowBackground));
            getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.darklist));
        } else {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.white));
            getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.white));
        }
        resultBinding = DataBindingUtil.setContentView(this, R.layout.activity_result);
        // rotateFab returns the new expanded state, which is stored in isRotated; all five action
        // icons are then shown or hidden together. imgTypeRes is made INVISIBLE in
        // historyFunctionality, so it only appears once the menu opens.
        resultBinding.fabAdd.setOnClickListener(view -> {
            isRotated = ViewAnimation.rotateFab(view, !isRotated);
            if (isRotated) {
                ViewAnimation.showIn(resultBinding.imgCopy);
                ViewAnimation.showIn(resultBinding.imgDelete);
                ViewAnimation.showIn(resultBinding.imgSave);
                ViewAnimation.showIn(resultBinding.imgShare);
                ViewAnimation.showIn(resultBinding.imgTypeRes);
            } else {
                ViewAnimation.showOut(resultBinding.imgCopy);
                ViewAnimation.showOut(resultBinding.imgDelete);
                ViewAnimation.showOut(resultBinding.imgSave);
                ViewAnimation.showOut(resultBinding.imgShare);
                ViewAnimation.showOut(resultBinding.imgTypeRes);
            }
        });
        initViews();
        historyFunctionality();
        initListeners();
    }

    private void initViews() {
        // Registers the toolbar as the action bar. This must come before historyFunctionality,
        // whose getSupportActionBar calls depend on it.
        setSupportActionBar(resultBinding.toolbar);
        mText = findViewById(R.id.input_text_Result);
        mText.setTextColor(Color.parseColor("#5C6BC0"));
        layoutBitmap = findViewById(R.id.layoutBitmapImage);
        outputBarcodeBitmap = findViewById(R.id.outputBarcodeBitmap);
        outputBitmap = findViewById(R.id.outputBitmap);
    }


    /**
     * Fills the screen from the intent entry: it starts code generation, sets the text, chooses a
     * type icon for both the menu button and the toolbar, and then configures the up arrow.
     */
    private void historyFunctionality() {
        //Get values from bundle data
        historyModel = (HistoryModel) getIntent().getSerializableExtra(KEY_RESULT_SCANNED_GENERATED);
        if (historyModel != null) {
            getSupportActionBar().setTitle("  " + historyModel.getType());
            // Generation uses the raw result string, while the text view shows the entry's name
            // field.
            generateCode(historyModel.getResult());
            String type = historyModel.getType();
            // This PayPal check is case-sensitive, unlike the equalsIgnoreCase checks of the icon
            // chain below.
            if (type.equals(getString(R.string.strPayPal))) {
                mText.setText(setPayPalData(historyModel.getName()));
            } else {
                mText.setText(historyModel.getName());
            }
            // resId stays 0 when the type matches no branch. In that case the toolbar icon step
            // below is skipped. The first match wins, and Zoom and Google Meet share one icon.
            int resId = 0;
            if (type.equalsIgnoreCase(getString(R.string.strText))) {
                resId = R.drawable.ic_text;
            } else if (type.equalsIgnoreCase(getString(R.string.strEmail))) {
                resId = R.drawable.ic_mail;
            } else if (type.equalsIgnoreCase(getString(R.string.strSMS))) {
                resId = R.drawable.ic_sms;
            } else if (type.equalsIgnoreCase(getString(R.string.strWhatspp))) {
                resId = R.drawable.ic_whatsapp_old;
            } else if (type.equalsIgnoreCase(getString(R.string.strUrl))) {
                resId = R.drawable.ic_link;
            } else if (type.equalsIgnoreCase(getString(R.string.strContact))) {
                resId = R.drawable.ic_contact;
            } else if (type.equalsIgnoreCase(getString(R.string.strPhone))) {
                resId = R.drawable.ic_phone;
            } else if (type.equalsIgnoreCase(getString(R.string.strLocation))) {
                resId = R.drawable.ic_location;
            } else if (type.equalsIgnoreCase(getString(R.string.strCalendar))) {
                resId = R.drawable.ic_calendar;
            } else if (type.equalsIgnoreCase(getString(R.string.strWiFi))) {
                resId = R.drawable.ic_wifi;
            } else if (type.equalsIgnoreCase(getString(R.string.strSkype))) {
                resId = R.drawable.ic_skype;
            } else if (type.equalsIgnoreCase(getString(R.string.strYouTube))) {
                resId = R.drawable.ic_youtube;
            } else if (type.equalsIgnoreCase(getString(R.string.strAppLauncher))) {
                resId = R.drawable.ic_app_launcher;
            } else if (type.equalsIgnoreCase(getString(R.string.strPayment))) {
                resId = R.drawable.rupee_24;
            } else if (type.equalsIgnoreCase(getString(R.string.strZoom)) || type.equalsIgnoreCase(getString(R.string.strGoogleMeet))) {
                resId = R.drawable.ic_zoom_;
            } else if (type.equalsIgnoreCase(getString(R.string.strBitCoin))) {
                resId = R.drawable.ic_bitcoin;
            } else if (type.equalsIgnoreCase(getString(R.string.strEthereum))) {
                resId = R.drawable.ic_ethereum;
            } else if (type.equalsIgnoreCase(getString(R.string.strPayPal))) {
                resId = R.drawable.ic_paypal;
            }
            resultBinding.imgTypeRes.setImageResource(resId);
            resultBinding.imgTypeRes.setVisibility(View.INVISIBLE);
            resultBinding.imgTypeRes.setColorFilter(ContextCompat.getColor(mContext, R.color.colorPrimary), android.graphics.PorterDuff.Mode.SRC_IN);


            // Only a BitmapDrawable can be scaled to the 20x20 toolbar icon. Any other kind, such
            // as a vector drawable, makes the cast throw, and the catch then tints and uses the
            // original drawable unscaled.
            if (resId > 0) {
                Drawable myDrawable = AppCompatResources.getDrawable(mActivity, resId);
                try {
                    Bitmap myLogo = ((BitmapDrawable) myDrawable).getBitmap();
                    Bitmap newbMap = Bitmap.createScaledBitmap(myLogo, 20, 20, true);
                    Drawable newdraw = new BitmapDrawable(getResources(), newbMap);
                    newdraw.setTint(getResources().getColor(R.color.colorAccent));
                    getSupportActionBar().setIcon(newdraw);
                } catch (Exception exception) {
                    myDrawable.setTint(getResources().getColor(R.color.colorAccent));
                    getSupportActionBar().setIcon(myDrawable);
                }

            }

        } else {
            // With no entry the title falls back to the plain-text label, and no code is
            // generated.
            getSupportActionBar().setTitle(getString(R.string.strText));
        }
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // Runs after home-as-up is enabled, which is what supplies the navigation icon that gets
        // tinted here.
        resultBinding.toolbar.getNavigationIcon().setColorFilter(getResources().getColor(R.color.colorAccent), PorterDuff.Mode.SRC_ATOP);
    }

    /**
     * Rebuilds a PayPal summary from newline-separated lines. Each line that starts with one of
     * seven resource labels is re-emitted as label, ": " and the value, followed by a newline. The
     * value is the second piece after splitting on ": ", so for "Amount: 10: x" only "10"
     * survives. Lines that match no label are dropped, and the output keeps the input order.
     */
    private String setPayPalData(String resultString) {
        StringBuilder sb = new StringBuilder();
        String[] resultArr = resultString.split(NEW_LINE);
        for (String string : resultArr) {
            if (string.startsWith(getString(R.string.strPaymentType))) {
                String[] paymentTypeArr = string.split(COLON_SPACE);
                String paymentType = paymentTypeArr[ONE];
                sb.append(getString(R.string.strPaymentType)).append(COLON_SPACE).append(paymentType).append(NEW_LINE);

            }
            if (string.startsWith(getString(R.string.strEmail))) {
                String[] emailArr = string.split(COLON_SPACE);
                String email = emailArr[ONE];
                sb.append(getString(R.string.strEmail)).append(COLON_SPACE).append(email).append(NEW_LINE);
            }
            if (string.startsWith(getString(R.string.strItemName))) {
                String[] itemNameArr = string.split(COLON_SPACE);
                String itemName = itemNameArr[ONE];
                sb.append(getString(R.string.strItemName)).append(COLON_SPACE).append(itemName).append(NEW_LINE);
            }
            if (string.startsWith(getString(R.string.strAmount))) {
                String[] amountArr = string.split(COLON_SPACE);
                String amount = amountArr[ONE];
                sb.append(getString(R.string.strAmount)).append(COLON_SPACE).append(amount).append(NEW_LINE);
            }
            if (string.startsWith(getString(R.string.strCurrency))) {
                String[] currencyArr = string.split(COLON_SPACE);
                String currency = currencyArr[ONE];
                sb.append(getString(R.string.strCurrency)).append(COLON_SPACE).append(currency).append(NEW_LINE);
            }

            if (string.startsWith(getString(R.string.strShipping))) {
                String[] shippingArr = string.split(COLON_SPACE);
                String shipping = shippingArr[ONE];
                sb.append(getString(R.string.strShipping)).append(COLON_SPACE).append(shipping).append(NEW_LINE);
            }
            if (string.startsWith(getString(R.string.strTaxRate))) {
                String[] taxRateArr = string.split(COLON_SPACE);
                String taxRate = taxRateArr[ONE];
                sb.append(getString(R.string.strTaxRate)).append(COLON_SPACE).append(taxRate).append(NEW_LINE);
            }


        }
        // Returns an empty string when no line matched any label.
        return String.valueOf(sb);
    }

    private void initListeners() {
        // Acts on the raw stored result rather than on the displayed text, because the intents
        // need the original URI or payload.
        resultBinding.imgTypeRes.setOnClickListener(view -> {
            if (historyModel != null) {
                identifyType(historyModel.getType(), historyModel.getResult());
            }
        });

        resultBinding.imgCopy.setOnClickListener(view -> Utils.copyToClipboard(mContext, mText.getText().toString()));

        // Share names the image after the displayed text, while save below names it after the raw
        // result and requires a generated bitmap.
        resultBinding.imgShare.setOnClickListener(view -> {
            saveCode(true, mText.getText().toString(), output);
        });
        resultBinding.imgSave.setOnClickListener(view -> {
            if (output != null && historyModel != null) {
                saveCode(false, historyModel.getResult(), output);
            }
        });
        // Deletes the row by id from the table chosen by the switch-position extra, then closes
        // the screen. If the delete throws, the error is logged and the activity stays open.
        resultBinding.imgDelete.setOnClickListener(view -> {
            if (historyModel != null) {
                try {
                    if (getIntent().getIntExtra(KEY_RESULT_SWITCHBTN_POSITION, ZERO) == ZERO) {
                        DataSQLDatabaseManager.get(mContext, Utils.getScanDB()).deleteHistory(historyModel.getId(), TBL_GENERATEDHISTORY);
                    } else
                        DataSQLDatabaseManager.get(mContext, Utils.getScanDB()).deleteHistory(historyModel.getId(), TBL_SCANNEDHISTORY);
                    finish();
                } catch (Exception exception) {
                    Utils.getErrors(exception);
                }
            }
        });
    }

    /**
     * Routes the toolbar up arrow through onBackPressed, so an expanded menu is collapsed before
     * the screen is left.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onBackPressed() {
        try {
            // Close the expanded action menu first instead of leaving the screen
            if (isRotated) {
                // callOnClick runs the same listener as a tap, so isRotated flips back to false
                // and the icons animate out. The next back press then reaches the superclass.
                resultBinding.fabAdd.callOnClick();
                return;
            }
        } catch (Exception e) {
        }
        super.onBackPressed();
    }

    /**
     * A selectedType of 1 produces a barcode and any other value produces a QR code. The result
     * listener is attached before execute starts generation.
     */
    private void generateCode(final String data) {
        CodeGenerator generator = new CodeGenerator();
        if (historyModel.getSelectedType() == ONE) {
            generator.generateBarFor(data, mActivity);
        } else {
            generator.generateQRFor(data, mActivity);
        }
        generator.setResultListener(bitmap -> {
            // Guards against a result that arrives after onDestroy has cleared these fields.
            if (historyModel == null || outputBitmap == null || outputBarcodeBitmap == null) {
                return;
            }
            output = bitmap;
            if (historyModel.getSelectedType() == ONE) {
                // Fresh LayoutParams carry no constraints, so they replace whatever constraints
                // the layout file gave layoutBitmap. The margins are raw pixels: 150 on each side
                // and a -10 top margin, which gives the wide barcode a narrower box.
                ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(150, -10, 150, 0);
                layoutBitmap.setLayoutParams(layoutParams);
                outputBitmap.setVisibility(View.GONE);
                outputBarcodeBitmap.setVisibility(View.VISIBLE);
                Drawable drawable = new BitmapDrawable(getResources(), bitmap);
                outputBarcodeBitmap.setImageDrawable(drawable);
            } else {
                outputBarcodeBitmap.setVisibility(View.GONE);
                outputBitmap.setVisibility(View.VISIBLE);
                Drawable drawable = new BitmapDrawable(getResources(), bitmap);
                outputBitmap.setImageDrawable(drawable);
            }
        });
        generator.execute();
    }


    /**
     * The share flag goes both to SaveImage and to the listener. After saving, the listener either
     * opens a share sheet with the saved path or shows the saved-to-storage toast.
     */
    private void saveCode(boolean share, String name, Bitmap bitmap) {
        SaveImage saveImage = new SaveImage(name, bitmap, mActivity, share);
        saveImage.setSaveListener(imgPath -> {
            if (share) {
                Utils.share(mActivity, imgPath);
            } else {
                Utils.showToastSaveSDCard(mContext);
            }
        });
        saveImage.execute();
    }

    /**
     * Maps the entry type, compared case-insensitively against string resources, to an action on
     * the raw result. Types that match no branch, such as plain text, do nothing.
     */
    private void identifyType(String type, String resultType) {
        if (type.equalsIgnoreCase(getString(R.string.strUrl)) || type.equalsIgnoreCase(getString(R.string.strSkype))
                || type.equalsIgnoreCase(getString(R.string.strYouTube)) || type.equalsIgnoreCase(getString(R.string.strLocation))
                || type.equalsIgnoreCase(getString(R.string.strPhone)) || type.equalsIgnoreCase(getString(R.string.strWhatspp))
                || type.equalsIgnoreCase(getString(R.string.strGoogleMeet)) || type.equalsIgnoreCase(getString(R.string.strZoom))
                || type.equalsIgnoreCase(getString(R.string.strPayPal))) {
            try {
                // The result must already be a URI that some installed app can VIEW. If none can,
                // startActivity throws, and the error is only logged.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(resultType));
                startActivity(intent);
            } catch (Exception e) {
                Utils.getErrors(e);
            }
        } else if (type.equalsIgnoreCase(getString(R.string.strBitCoin)) || type.equalsIgnoreCase(getString(R.string.strEthereum))) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(resultType));
                startActivity(intent);
            } catch (Exception e) {
                Utils.getErrors(e);
                // When no app handles the crypto URI, this opens a fixed store listing instead.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.coinbase.android&hl=en_IN&gl=US"));
                startActivity(intent);
            }
        } else if (type.equalsIgnoreCase(getString(R.string.strSMS))) {
            try {
                // A limit of 3 keeps any colons inside the message. For example, "smsto:12345:hi:
                // there" splits into "smsto", "12345" and "hi: there". With no colon at all the
                // array has one element and the not-found toast is shown.
                String[] resultArr = resultType.split(":", 3);
                String mobileNumber = resultArr.length > ONE ? resultArr[ONE] : "";
                String sms = resultArr.length > TWO ? resultArr[TWO] : "";
                if (resultArr.length > ONE) {
                    // The SENDTO URI carries only the number, and the message body travels in the
                    // sms_body extra.
                    Uri uri = Uri.parse(String.format(SMS_PREFIX + FORMAT_STRING, mobileNumber));
                    Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
                    intent.putExtra(KEY_RESULT_SMS_BODY, sms);
                    startActivity(intent);
                } else {
                    Toast.makeText(mActivity, R.string.strErrorNotFound, Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                Utils.getErrors(e);
            }
        } else if (type.equalsIgnoreCase(getString(R.string.strEmail))) {
            try {
                Intent intent = new Intent(Intent.ACTION_SENDTO);
                // The stored result is used unchanged as the SENDTO data, so the mail URI it
                // carries decides the recipient.
                intent.setData(Uri.parse(resultType));
                startActivity(intent);
            } catch (Exception e) {
                Utils.getErrors(e);
            }
        } else if (type.equalsIgnoreCase(getString(R.string.strWiFi))) {
            // When Utils.isAboveQ is true, only an error is shown. Otherwise the SSID and password
            // are parsed through WifiActivity.wifiParam, and the type and hidden flag through
            // getParam with ";" as the terminator.
            if (Utils.isAboveQ()) {
                Utils.showWifiError(mContext);
            } else {
                String wifiSsid = WifiActivity.wifiParam(resultType, WIFI_SSID);
                String wifiPass = WifiActivity.wifiParam(resultType, WIFI_PASS);
                String wifiType = Utils.getParam(resultType, WIFI_TYPE, SEMICOLON);
                String hiddenSSID = Utils.getParam(resultType, WIFI_HIDDEN, SEMICOLON);
                boolean shouldConnect = false;
                // Boolean.parseBoolean accepts "true" in any case. A missing H value or any other
                // text leaves shouldConnect false.
                if (hiddenSSID != null && Boolean.parseBoolean(hiddenSSID)) {
                    shouldConnect = true;
                }
                Utils.connectToWifi(mContext, wifiType, wifiSsid, wifiPass, shouldConnect);
            }
        } else if (type.equalsIgnoreCase(getString(R.string.strCalendar))) {
            try {
                String eventSummary = Utils.getParam(resultType, EVENT_SUMMARY, NEW_LINE);
                // The DTSTART value must match yyyyMMdd'T'HHmmss'Z': eight date digits, "T", six
                // time digits, and "Z". The "Z" is matched as a literal and the time is read in
                // UTC. An empty value leaves the
                // start null.
                EVENT_DATE_FORMAT.setTimeZone(TimeZone.getTimeZone("UTC"));
                // getParam runs twice per date, once for the emptiness test and once for parsing.
                // An empty or missing value leaves the date null, and the begin or end extra is
                // then omitted.
                Date start = Utils.isEmpty(Utils.getParam(resultType, EVENT_DTSTART, NEW_LINE)) ? null : Utils.stringToDate(Utils.getParam(resultType, EVENT_DTSTART, NEW_LINE), EVENT_DATE_FORMAT);
                Date end = Utils.isEmpty(Utils.getParam(resultType, EVENT_DTEND, NEW_LINE)) ? null : Utils.stringToDate(Utils.getParam(resultType, EVENT_DTEND, NEW_LINE), EVENT_DATE_FORMAT);
                String location = Utils.getParam(resultType, EVENT_LOCATION, NEW_LINE);
                String description = Utils.getParam(resultType, EVENT_DESCRIPTION, NEW_LINE);
                Intent intent = new Intent(Intent.ACTION_INSERT, CalendarContract.Events.CONTENT_URI);
                if (start != null)
                    intent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, start.getTime());
                if (end != null)
                    intent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, end.getTime());
                // Title, location and description are always put, even when getParam found nothing
                // for them.
                intent.putExtra(CalendarContract.Events.TITLE, eventSummary);
                intent.putExtra(CalendarContract.Events.EVENT_LOCATION, location);
                intent.putExtra(CalendarContract.Events.DESCRIPTION, description);
                startActivity(intent);
            } catch (Exception e) {
                Utils.getErrors(e);
            }
        } else if (type.equalsIgnoreCase(getString(R.string.strContact))) {
            // Both "BEGIN:" and "VERSION:" end in "N:", so removing these two lines first keeps a
            // substring search for the name key from landing inside them.
            resultType = resultType.replace(CONTACT_START_PREFIX, EMPTY);
            resultType = resultType.replace(CONTACT_VERSION, EMPTY);
            String strName = Utils.getParam(resultType, CONTACT_NAME, NEW_LINE);
            String strOrg = Utils.getParam(resultType, CONTACT_ORG, NEW_LINE);
            String strTitle = Utils.getParam(resultType, CONTACT_TITLE, NEW_LINE);
            String strPhone = Utils.getParam(resultType, CONTACT_TEL, NEW_LINE);
            String strEmail = Utils.getParam(resultType, CONTACT_EMAIL, NEW_LINE);
            String strNote = Utils.getParam(resultType, CONTACT_NOTE, NEW_LINE);

            Intent intent = new Intent(Intent.ACTION_INSERT);
            intent.setType(ContactsContract.Contacts.CONTENT_TYPE);
            // Each missing or empty field is sent as an empty string, so every insert extra holds
            // a String.
            intent.putExtra(ContactsContract.Intents.Insert.NAME, Utils.isEmpty(strName) ? EMPTY : strName);
            intent.putExtra(ContactsContract.Intents.Insert.COMPANY, Utils.isEmpty(strOrg) ? EMPTY : strOrg);
            intent.putExtra(ContactsContract.Intents.Insert.JOB_TITLE, Utils.isEmpty(strTitle) ? EMPTY : strTitle);
            intent.putExtra(ContactsContract.Intents.Insert.PHONE, Utils.isEmpty(strPhone) ? EMPTY : strPhone);
            intent.putExtra(ContactsContract.Intents.Insert.NOTES, Utils.isEmpty(strNote) ? EMPTY : strNote);
            intent.putExtra(ContactsContract.Intents.Insert.EMAIL, Utils.isEmpty(strEmail) ? EMPTY : strEmail);
            startActivity(intent);
        } else if (type.equalsIgnoreCase(getString(R.string.strAppLauncher).toLowerCase())) {
            // Takes everything after the first 12 characters, the length of "appLauncher:". For
            // example, "appLauncher:com.example.app" gives "com.example.app", which is passed to
            // Utils.isAppInstalled.
            String packageName = resultType.substring(APP_LAUNCHER_PREFIX.length());
            Utils.isAppInstalled(mActivity, packageName);
        } else if (type.equalsIgnoreCase(getString(R.string.strPayment).toLowerCase())) {
            // The whole raw payment result is handed to Utils.paymentIntent without any parsing
            // here.
            Utils.paymentIntent(mActivity, resultType);
        }

    }


}
