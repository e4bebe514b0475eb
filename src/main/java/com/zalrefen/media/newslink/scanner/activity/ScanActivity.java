/*
 * Runs a camera barcode scanner screen and turns each decoded text into an action. onCreate
 * applies a light or dark theme from shared preferences, builds the CodeScanner over the layout's
 * view and registers a decode callback. onResume starts the preview and onPause releases it. The
 * callback moves to the UI thread and plays a sound or vibration per SessionManager settings. It
 * then tests the text against a fixed chain of prefixes and substrings, where the first match
 * wins. Most branches build a readable summary, store it with a type label and icon name in the
 * "ScanHistory" table, and then hand off to an intent or a Utils helper.
 */
package com.zalrefen.media.newslink.scanner.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.CalendarContract;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.util.Patterns;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.google.zxing.BarcodeFormat;
import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.scanner.constants.IConstants;
import com.zalrefen.media.newslink.scanner.dbhelper.DataSQLDatabaseManager;
import com.zalrefen.media.newslink.scanner.model.HistoryModel;
import com.zalrefen.media.newslink.scanner.scanner.CodeScanner;
import com.zalrefen.media.newslink.scanner.scanner.CodeScannerView;
import com.zalrefen.media.newslink.scanner.utils.SessionManager;
import com.zalrefen.media.newslink.scanner.utils.Utils;

import java.util.Date;

/**
 * Owns the scanner and its view for the life of the screen; both are created in initViews and
 * dropped in onDestroy, and the lifecycle methods in between assume they exist.
 */
public class ScanActivity extends BaseActivity {

    private CodeScannerView scannerView;
    /**
     * Created in initViews from scannerView; onResume, onPause, the tap listener and onDestroy all
     * go through this reference.
     */
    private CodeScanner mCodeScanner;
    /**
     * Read inside each decode to decide on sound and vibration; built in onCreate before the
     * callback is registered.
     */
    private SessionManager sessionManager;
    /**
     * Table name passed to every history write and to each Utils.openWebWithNewTask call, so all
     * scan types share one table.
     */
    private static final String scanHistoryTable = "ScanHistory";

    @Override
    public void onDestroy() {
        // Resources are released here as well as in onPause; the null guard and the swallowed
        // exception let this run after onPause has already released them. Clearing the field
        // afterwards keeps a later pass from touching the scanner again.
        if (mCodeScanner != null) {
            try {
                mCodeScanner.releaseResources();
            } catch (Exception ignored) {}
            mCodeScanner = null;
        }
        sessionManager=null;
        // Detaching child views and clearing the field before super.onDestroy drops this
        // activity's hold on the view tree.
        if (scannerView != null) scannerView.removeAllViews();
        scannerView = null;
        super.onDestroy();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Reads the "Dark" flag from the app's private preference file; a missing key counts as
        // the light theme.
        final boolean isDarkThemeOn = getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE)
                .getBoolean("Dark", false);
        // setTheme runs here, before initViews calls setContentView, so the chosen theme applies
        // to the inflated layout.
        if (isDarkThemeOn) {
            setTheme(R.style.AppThemeActionBarDark);
        } else {
            setTheme(R.style.AppThemeActionBarLight);
        }
        // Bar colours follow the same flag: appWindowBackground and darklist for the dark theme,
        // white for both bars otherwise.
        if (isDarkThemeOn) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.appWindowBackground));
            getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.darklist));

        } else {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.white));
            getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.white));

        }

        // Must exist before the decode callback fires, since the callback reads isSoundOn and
        // isVibrateOn from it.
        sessionManager = new SessionManager(mActivity);
        // initViews creates mCodeScanner, so it has to run before setDecodeCallback on the next
        // line or that call would hit a null field.
        initViews();

        // Each decode is posted to the UI thread, where the Toasts and startActivity calls below
        // run. Any exception not caught inside a branch falls to the empty outer catch, so that
        // scan is dropped without feedback.
        mCodeScanner.setDecodeCallback(result -> mActivity.runOnUiThread(() -> {
            try {
                if (sessionManager.isSoundOn()) {
                    Utils.scanSound(mActivity);
                }

                if (sessionManager.isVibrateOn()) {
                    Utils.setVibrate(mActivity);
                }

                // The checks below run in order and the first match wins. mailto, smsto, skype,
                // tel and geo compare prefixes ignoring case, and MATMSG and WIFI compare prefixes
                // case-sensitively. The rest look for a substring anywhere, so a YouTube or PayPal
                // link is caught before the general web-URL test. A text holding "BEGIN:VEVENT" is
                // treated as an event even if it also holds "BEGIN:VCARD".
                String getScanResult = result.getText();

                // An empty or null text shows the invalid message and stops before any history
                // entry is written.
                if (TextUtils.isEmpty(getScanResult)) {
                    Toast.makeText(mActivity, R.string.msgInvalid, Toast.LENGTH_SHORT).show();
                    return;
                }

                //Email
                if (getScanResult.toLowerCase().startsWith("mailto:")) {
                    try {

                        StringBuilder displayMessage = new StringBuilder();

                        String[] mailToUrl = getScanResult.replace("mailto:", "").split("\\?");

                        // split drops trailing empty strings, so a scan of just "mailto:?" leaves
                        // "?", which splits to an empty array; the branch then returns without
                        // saving or launching.
                        if (mailToUrl.length <= 0) return;
                        String To = mailToUrl[0];
                        // Each part is shown only when present; the To line ends with a newline
                        // while each later line is prefixed with one.
                        if (!Utils.isEmpty(To))
                            displayMessage.append(getString(R.string.strTo)).append(": ").append(To).append("\n");
                        if (mailToUrl.length > 1) {
                            if (!Utils.isEmpty(mailToUrl[1])) {
                                // Parse the query part through a dummy host to read its parameters
                                Uri mailToUri = Uri.parse("https://host.example?" + mailToUrl[1]);
                                // Only cc, bcc, subject and body are shown, each with the value
                                // decoded by getQueryParameter; other parameters are ignored.
                                if (mailToUri.getQueryParameterNames().size() > 0) {
                                    if (!Utils.isEmpty(mailToUri.getQueryParameter("cc")))
                                        displayMessage.append("\n").append(getString(R.string.strCC)).append(": ").append(mailToUri.getQueryParameter("cc"));
                                    if (!Utils.isEmpty(mailToUri.getQueryParameter("bcc")))
                                        displayMessage.append("\n").append(getString(R.string.strBCC)).append(": ").append(mailToUri.getQueryParameter("bcc"));
                                    if (!Utils.isEmpty(mailToUri.getQueryParameter("subject")))
                                        displayMessage.append("\n").append(getString(R.string.strSubject)).append(": ").append(mailToUri.getQueryParameter("subject"));
                                    if (!Utils.isEmpty(mailToUri.getQueryParameter("body")))
                                        displayMessage.append("\n").append(getString(R.string.strBody)).append(": ").append(mailToUri.getQueryParameter("body"));
                                }
                            }
                        }

                        try {
                            // The history write sits in its own try, so a storage failure is
                            // logged through Utils.getErrors and the mail intent still starts.
                            DataSQLDatabaseManager.get(mContext, Utils.getScanDB()).addHistory(new HistoryModel(displayMessage.toString(),
                                    getString(R.string.strEmail),
                                    getResources().getResourceName(R.drawable.ic_bgmail), getScanResult), scanHistoryTable);
                        } catch (Exception e) {
                            Utils.getErrors(e);
                        }

                        // The compose intent is handed the full scanned URI unchanged, not the
                        // shortened display text.
                        final Intent createIntent = new Intent(Intent.ACTION_SENDTO);
                        createIntent.setData(Uri.parse(getScanResult));
                        startActivity(createIntent);
                    } catch (Exception e) {
                        Utils.getErrors(e);
                    }

                } else if (getScanResult.startsWith("MATMSG:")) {   //Email
                    try {
                        StringBuilder Body = new StringBuilder();
                        // The TO, SUB and BODY values are each read by Utils.getParam up to the
                        // next semicolon.
                        String To = Utils.getParam(getScanResult, "TO:", ";");
                        String Subject = Utils.getParam(getScanResult, "SUB:", ";");
                        String Message = Utils.getParam(getScanResult, "BODY:", ";");

                        final StringBuilder displayMessage = new StringBuilder();
                        if (!Utils.isEmpty(To)) {
                            Body.append("mailto:").append(To);
                            displayMessage.append(getString(R.string.strTo)).append(": ").append(To).append("\n");
                        }
                        if (!Utils.isEmpty(Subject)) {
                            Body.append("?subject=").append(Uri.encode(Subject));
                            displayMessage.append(getString(R.string.strSubject)).append(": ").append(Subject).append("\n");
                        }
                        if (!Utils.isEmpty(Message)) {
                            // The body joins with "?" when there is no subject and with "&" after
                            // one, so the query stays well formed either way.
                            Body.append(Utils.isEmpty(Subject) ? "?body=" : "&body=").append(Uri.encode(Message));
                            displayMessage.append(getString(R.string.strBody)).append(": ").append(Message).append("\n");
                        }

                        try {
                            DataSQLDatabaseManager.get(mContext, Utils.getScanDB()).addHistory(new HistoryModel(displayMessage.toString(),
                                    getString(R.string.strEmail),
                                    getResources().getResourceName(R.drawable.ic_bgmail), getScanResult), scanHistoryTable);
                        } catch (Exception e) {
                            Utils.getErrors(e);
                        }

                        final Intent createIntent = new Intent(Intent.ACTION_SENDTO);
                        // Unlike the mailto branch, the intent gets the rebuilt URI rather than
                        // the raw MATMSG text.
                        createIntent.setData(Uri.parse(Body.toString()));
                        startActivity(createIntent);
                    } catch (Exception e) {
                        Utils.getErrors(e);
                    }


                } else if (getScanResult.toLowerCase().startsWith("smsto:")) {  //SMS
                    try {
                        // For example, "smsto:+123:Hello" gives ["smsto", "+123", "Hello"]. The
                        // split stops at three parts, so body text after a further colon is kept
                        // in index 2.
                        String[] smsToUrl = getScanResult.split(":", 3);
                        // Collects the lines shown in history: the number when a second part
                        // exists, then the message when a third does.
                        final StringBuilder smsQueryToAddress = new StringBuilder();
                        String To = "";
                        if (smsToUrl.length > 1) {
                            To = smsToUrl[1];
                            smsQueryToAddress.append(getString(R.string.strPhoneNumber)).append(": ").append(To).append("\n");
                        }
                        String Body = "";
                        if (smsToUrl.length > 2) {
                            Body = smsToUrl[2];
                            smsQueryToAddress.append(getString(R.string.strMessage)).append(": ").append(Body);
                        }

                        // The scan is stored even when no number was found, before the check below
                        // decides whether to launch.
                        try {
                            DataSQLDatabaseManager.get(mContext, Utils.getScanDB()).addHistory(new HistoryModel(smsQueryToAddress.toString(),
                                    getString(R.string.strSMS),
                                    getResources().getResourceName(R.drawable.ic_bgsms), getScanResult), scanHistoryTable);
                        } catch (Exception e) {
                            Utils.getErrors(e);
                        }

                        if (smsToUrl.length > 1) {
                            // The URI is rebuilt from the number alone and the text goes in the
                            // "sms_body" extra. For "smsto:+123:Hello" that gives "smsto:+123"
                            // with body "Hello".
                            Uri uri = Uri.parse(String.format("smsto:%s", To));
                            final Intent createIntent = new Intent(Intent.ACTION_SENDTO, uri);
                            createIntent.putExtra("sms_body", Body);
                            startActivity(createIntent);
                        } else
                            Toast.makeText(mActivity, R.string.strErrorNotFound, Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        Utils.getErrors(e);
                        // An exception anywhere in the branch is logged and shown as the same
                        // not-found message used for a missing number.
                        Toast.makeText(mActivity, R.string.strErrorNotFound, Toast.LENGTH_SHORT).show();
                    }

                } else if (getScanResult.toLowerCase().startsWith("skype:")) {   //Skype
                    // The display text strips the lowercase "skype:" prefix, while the full scan
                    // is passed alongside it with the icon, label and table.
                    Utils.openWebWithNewTask(mContext, getScanResult, getString(R.string.strSkype) + ": " + getScanResult.replace("skype:", ""),
                            R.drawable.ic_bgskype, getString(R.string.strSkype), scanHistoryTable);

                } else if (getScanResult.toLowerCase().startsWith("tel:")) { //Phone
                    // Same pattern as Skype: "tel:+123" is shown as the phone-number label
                    // followed by "+123".
                    Utils.openWebWithNewTask(mContext, getScanResult, getString(R.string.strPhoneNumber) + ": " + getScanResult.replace("tel:", ""),
                            R.drawable.ic_bgphone, getString(R.string.strPhone), scanHistoryTable);

                } else if (getScanResult.toLowerCase().startsWith("geo:")) {  //Location
                    // The code expects "geo:lat,lng...q=label". A missing longitude or label part
                    // is shown as empty text.
                    String[] locationData = getScanResult.replace("geo:", "").split(",", 2);
                    // Example: "geo:12.5,45.1?q=Park" gives locationData ["12.5", "45.1?q=Park"].
                    // The longitude line keeps the text before "?", which is "45.1", and labelPart
                    // ["45.1?", "Park"] supplies "Park". With only "geo:12.5", lngPart is "" and
                    // both later lines are empty.
                    String lngPart = locationData.length > 1 ? locationData[1] : "";
                    String[] labelPart = lngPart.split("q=");
                    String displayResult = getString(R.string.strLocationLAT) + ": " + locationData[0] + "\n" +
                            getString(R.string.strLocationLng) + ": " + lngPart.split("\\?")[0] + "\n" +
                            getString(R.string.strLocation) + ": " + (labelPart.length > 1 ? labelPart[1] : "");

                    Utils.openWebWithNewTask(mContext, getScanResult, displayResult,
                            R.drawable.ic_bglocation, getString(R.string.strLocation), scanHistoryTable);

                } else if (getScanResult.startsWith("WIFI:")) {  //WIFI
                    // SSID and password come from WifiActivity.wifiParam, while the type and
                    // hidden flag use Utils.getParam up to the next semicolon.
                    String wifiName = WifiActivity.wifiParam(getScanResult, "S:");
                    String wifiPass = WifiActivity.wifiParam(getScanResult, "P:");
                    String wifiEncryption = Utils.getParam(getScanResult, "T:", ";");
                    String hiddenSsid = Utils.getParam(getScanResult, "H:", ";");

                    // Boolean.parseBoolean is true only for "true" in any letter case; a missing
                    // value or any other text, such as "1", gives false.
                    boolean checkHidden = Boolean.parseBoolean(hiddenSsid);

                    final StringBuilder wifiDetails = new StringBuilder();
                    // The labels here are fixed English text, unlike the string resources used by
                    // the other branches.
                    wifiDetails.append("SSID").append(" : ").append(wifiName).append("\n");
                    wifiDetails.append("Pass").append(" : ").append(wifiPass).append("\n");
                    wifiDetails.append("Type").append(" : ").append(wifiEncryption);
                    // The network is stored before any connection attempt, so the entry is kept
                    // even if the connect call below throws.
                    try {
                        DataSQLDatabaseManager.get(mContext, Utils.getScanDB()).addHistory(new HistoryModel(wifiDetails.toString(),
                                getString(R.string.strWiFi),
                                getResources().getResourceName(R.drawable.ic_bgwifi), getScanResult), scanHistoryTable);
                    } catch (Exception e) {
                        Utils.getErrors(e);
                    }

                    // When Utils.isAboveQ() holds, only Utils.showWifiError runs; otherwise the
                    // parsed type, name, password and hidden flag go to Utils.connectToWifi.
                    if (Utils.isAboveQ()) {
                        Utils.showWifiError(mContext);
                    } else {
                        Utils.connectToWifi(mContext, wifiEncryption, wifiName, wifiPass, checkHidden);
                    }

                } else if (getScanResult.contains("https://www.youtube.com/")) {    //YouTube
                    // The URL doubles as the display text.
                    Utils.openWebWithNewTask(mContext, getScanResult, getScanResult,
                            R.drawable.ic_bgyoutube, getString(R.string.strYouTube), scanHistoryTable);

                } else if (getScanResult.contains("BEGIN:VEVENT")) {                //Calendar

                    try {
                        // Each event field is read by Utils.getParam up to the next line break.
                        final String eventTitle = Utils.getParam(getScanResult, "SUMMARY:", "\n");
                        final Date eventStartTime;
                        // A start time is parsed only when DTSTART has text; an empty value leaves
                        // null, and the begin-time extra is then left off the intent below. DTEND
                        // works the same way.
                        if (!Utils.isEmpty(Utils.getParam(getScanResult, "DTSTART:", "\n"))) {
                            eventStartTime = Utils.stringToDate(Utils.getParam(getScanResult, "DTSTART:", "\n"), IConstants.EVENT_DATE_FORMAT);
                        } else eventStartTime = null;

                        final Date eventEndTime;
                        if (!Utils.isEmpty(Utils.getParam(getScanResult, "DTEND:", "\n"))) {
                            eventEndTime = Utils.stringToDate(Utils.getParam(getScanResult, "DTEND:", "\n"), IConstants.EVENT_DATE_FORMAT);
                        } else eventEndTime = null;

                        final String eventLocation = Utils.getParam(getScanResult, "LOCATION:", "\n");
                        final String eventDescription = Utils.getParam(getScanResult, "DESCRIPTION:", "\n");

                        final StringBuilder displayMessage = new StringBuilder();
                        displayMessage.append("Title").append(" : ").append(eventTitle).append("\n");
                        // The display lines format the raw DTSTART and DTEND text through
                        // Utils.dateToString, separately from the Date objects used for the
                        // intent.
                        displayMessage.append("Start").append(" DateTime : ").append(Utils.dateToString(Utils.getParam(getScanResult, "DTSTART:", "\n"), IConstants.EVENT_DATE_FORMAT)).append("\n");
                        displayMessage.append("End").append(" DateTime : ").append(Utils.dateToString(Utils.getParam(getScanResult, "DTEND:", "\n"), IConstants.EVENT_DATE_FORMAT)).append("\n");
                        displayMessage.append("Location").append(" : ").append(eventLocation).append("\n");
                        displayMessage.append("Description").append(" : ").append(eventDescription).append("\n");

                        try {
                            DataSQLDatabaseManager.get(mContext, Utils.getScanDB()).addHistory(new HistoryModel(displayMessage.toString(),
                                    getString(R.string.strCalendar),
                                    getResources().getResourceName(R.drawable.ic_bgcalender), getScanResult), scanHistoryTable);
                        } catch (Exception e) {
                            Utils.getErrors(e);
                        }

                        // ACTION_INSERT on Events.CONTENT_URI requests a new-event screen. It is
                        // prefilled with millisecond times from Date.getTime, where present, plus
                        // the title, location and description.
                        final Intent gCal = new Intent(Intent.ACTION_INSERT, CalendarContract.Events.CONTENT_URI);
                        if (eventStartTime != null) {
                            gCal.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, eventStartTime.getTime());
                        }
                        if (eventEndTime != null) {
                            gCal.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, eventEndTime.getTime());
                        }
                        gCal.putExtra(CalendarContract.Events.TITLE, eventTitle);
                        gCal.putExtra(CalendarContract.Events.EVENT_LOCATION, eventLocation);
                        gCal.putExtra(CalendarContract.Events.DESCRIPTION, eventDescription);
                        startActivity(gCal);
                    } catch (Exception e) {
                        Utils.getErrors(e);
                    }


                } else if (getScanResult.contains("BEGIN:VCARD")) {                         //Contact
                    try {
                        // "BEGIN:VCARD" and "VERSION:3.0" are removed before each lookup because
                        // both contain the text "N:" (in "BEGIN:" and "VERSION:"), which is the
                        // key the name lookup searches for.
                        String contactName = Utils.getParam(getScanResult.replace("BEGIN:VCARD", "").replace("VERSION:3.0", ""), "N:", "\n");
                        String contactOrg = Utils.getParam(getScanResult.replace("BEGIN:VCARD", "").replace("VERSION:3.0", ""), "ORG:", "\n");
                        String contactTitle = Utils.getParam(getScanResult.replace("BEGIN:VCARD", "").replace("VERSION:3.0", ""), "TITLE:", "\n");
                        String contactPhone = Utils.getParam(getScanResult.replace("BEGIN:VCARD", "").replace("VERSION:3.0", ""), "TEL:", "\n");
                        String contactUrl = Utils.getParam(getScanResult.replace("BEGIN:VCARD", "").replace("VERSION:3.0", ""), "URL:", "\n");
                        String contactEmail = Utils.getParam(getScanResult.replace("BEGIN:VCARD", "").replace("VERSION:3.0", ""), "EMAIL:", "\n");
                        String contactAdr = Utils.getParam(getScanResult.replace("BEGIN:VCARD", "").replace("VERSION:3.0", ""), "ADR:", "\n");
                        String contactNote = Utils.getParam(getScanResult.replace("BEGIN:VCARD", "").replace("VERSION:3.0", ""), "NOTE:", "\n");

                        final StringBuilder displayMessage = new StringBuilder();
                        // Only non-empty fields get a display line; a card with none yields an
                        // empty summary, which is still stored.
                        if (!Utils.isEmpty(contactName))
                            displayMessage.append("Name").append(" : ").append(contactName).append("\n");
                        if (!Utils.isEmpty(contactOrg))
                            displayMessage.append("Org").append(" : ").append(contactOrg).append("\n");
                        if (!Utils.isEmpty(contactTitle))
                            displayMessage.append("Title").append(" : ").append(contactTitle).append("\n");
                        if (!Utils.isEmpty(contactPhone))
                            displayMessage.append("Phone").append(" : ").append(contactPhone).append("\n");
                        if (!Utils.isEmpty(contactUrl))
                            displayMessage.append("Url").append(" : ").append(contactUrl).append("\n");
                        if (!Utils.isEmpty(contactEmail))
                            displayMessage.append("Email").append(" : ").append(contactEmail).append("\n");
                        if (!Utils.isEmpty(contactAdr))
                            displayMessage.append("Address").append(" : ").append(contactAdr).append("\n");
                        if (!Utils.isEmpty(contactNote))
                            displayMessage.append("Note").append(" : ").append(contactNote).append("\n");


                        try {
                            DataSQLDatabaseManager.get(mContext, Utils.getScanDB()).addHistory(new HistoryModel(displayMessage.toString(),
                                    getString(R.string.strContact),
                                    getResources().getResourceName(R.drawable.ic_bgcontact), getScanResult), scanHistoryTable);
                        } catch (Exception e) {
                            Utils.getErrors(e);
                        }


                        // The contact insert intent carries name, company, job title, phone, notes
                        // and email, each as "" when empty; URL and address appear only in the
                        // stored summary.
                        Intent intent = new Intent(Intent.ACTION_INSERT);
                        intent.setType(ContactsContract.Contacts.CONTENT_TYPE);
                        intent.putExtra(ContactsContract.Intents.Insert.NAME, Utils.isEmpty(contactName) ? "" : contactName);
                        intent.putExtra(ContactsContract.Intents.Insert.COMPANY, Utils.isEmpty(contactOrg) ? "" : contactOrg);
                        intent.putExtra(ContactsContract.Intents.Insert.JOB_TITLE, Utils.isEmpty(contactTitle) ? "" : contactTitle);
                        intent.putExtra(ContactsContract.Intents.Insert.PHONE, Utils.isEmpty(contactPhone) ? "" : contactPhone);
                        intent.putExtra(ContactsContract.Intents.Insert.NOTES, Utils.isEmpty(contactNote) ? "" : contactNote);
                        intent.putExtra(ContactsContract.Intents.Insert.EMAIL, !Utils.isEmpty(contactEmail) ? contactEmail : "");
                        startActivity(intent);
                    } catch (Exception e) {
                        Utils.getErrors(e);
                    }


                } else if (getScanResult.contains("upi://pay?")) {
                    // UPI links go straight to Utils.paymentIntent; this branch itself makes no
                    // addHistory call.
                    Utils.paymentIntent(mActivity, getScanResult);

                } else if (getScanResult.contains("https://wa.me")) {   //Whatsapp
                    try {
                        // whatsAppIntent runs before the history write in the same try, so if it
                        // throws, the scan is not stored.
                        Utils.whatsAppIntent(mActivity);
                        DataSQLDatabaseManager.get(mContext, Utils.getScanDB()).addHistory(new HistoryModel(getScanResult,
                                getString(R.string.strWhatspp),
                                getResources().getResourceName(R.drawable.ic_bgwhatsapp), getScanResult), scanHistoryTable);

                    } catch (Exception e) {
                        Utils.getErrors(e);
                    }

                } else if (getScanResult.contains("zoom.us/j/")) {  //Zoom
                    // Zoom, PayPal, Bitcoin and Ethereum are matched by substring before the
                    // general URL test, so such links keep their own icon and label even when they
                    // are valid web URLs.
                    Utils.openWebWithNewTask(mContext, getScanResult, getScanResult, R.drawable.ic_zoom, getString(R.string.strZoom), scanHistoryTable);

                } else if (getScanResult.contains("https://www.paypal.com/cgi-bin/webscr?cmd=")) {  //PayPal
                    // PayPal is the only one of these whose display text comes from a helper,
                    // Utils.getPayPalDetails, rather than the raw scan.
                    Utils.openWebWithNewTask(mContext, getScanResult, Utils.getPayPalDetails(mContext, getScanResult), R.drawable.ic_bgpaypal, getString(R.string.strPayPal), scanHistoryTable);

                } else if (getScanResult.contains("bitcoin:")) {    //BitCoin
                    Utils.openWebWithNewTask(mContext, getScanResult, getScanResult, R.drawable.ic_bgbitcoin, getString(R.string.strBitCoin), scanHistoryTable);

                } else if (getScanResult.contains("ethereum:")) {   //Ethereum
                    Utils.openWebWithNewTask(mContext, getScanResult, getScanResult, R.drawable.ic_ethereum, getString(R.string.strEthereum), scanHistoryTable);

                } else if (Patterns.WEB_URL.matcher(getScanResult).matches()) { //Http Url
                    // Patterns.WEB_URL must match the whole text, so a URL with surrounding words
                    // falls through to the later branches.
                    Utils.openWebWithNewTask(mContext, getScanResult, getScanResult, R.drawable.ic_bglink, getString(R.string.strUrl), scanHistoryTable);

                } else if (getScanResult.contains("appLauncher:")) {   //App

                    // substring(12) drops the 12 characters of "appLauncher:", so
                    // "appLauncher:com.x" yields "com.x", which is also the stored summary.
                    String appName = getScanResult.substring(12);
                    try {
                        DataSQLDatabaseManager.get(mContext, Utils.getScanDB()).addHistory(new HistoryModel(appName, getString(R.string.strAppLauncher),
                                getResources().getResourceName(R.drawable.ic_bgapp), getScanResult), scanHistoryTable);

                        // The launch helper is called only after the history write succeeds, since
                        // both sit in one try.
                        Utils.isAppInstalled(mActivity, appName);
                    } catch (Exception e) {
                        Utils.getErrors(e);
                    }

                } else {    //Normal Text

                    // Type 0 marks a QR code and 1 any other barcode format; this is the only
                    // branch that passes such a value to HistoryModel.
                    int selectBarCodeType = 0;
                    if (result.getBarcodeFormat() != BarcodeFormat.QR_CODE)
                        selectBarCodeType = 1;
                    HistoryModel getModel = new HistoryModel(getScanResult, getString(R.string.strText),
                            getResources().getResourceName(R.drawable.ic_bgtext), getScanResult, selectBarCodeType);
                    try {
                        // The model returned by addHistoryWithModel goes to ResultActivity under
                        // "item_click_data", with 1 under "switchbtn_position"; a null return
                        // opens nothing.
                        HistoryModel addModel = DataSQLDatabaseManager.get(mContext, Utils.getScanDB()).addHistoryWithModel(getModel, scanHistoryTable);
                        if (addModel != null) {
                            Intent intent = new Intent(mActivity, ResultActivity.class);
                            intent.putExtra("item_click_data", addModel);
                            intent.putExtra("switchbtn_position", 1);
                            startActivity(intent);
                        }
                    } catch (Exception e) {
                        Utils.getErrors(e);
                    }

                }

            } catch (Exception ignored) {
            }
        }));
        scannerView.setOnClickListener(view -> mCodeScanner.startPreview());   //Easy scan again
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // The preview starts on every resume, pairing with releaseResources in onPause;
            // failures are swallowed so the screen still shows.
            mCodeScanner.startPreview();
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onPause() {
        try {
            // Scanner resources are released before super.onPause, so they stay free while another
            // screen is in front until onResume starts the preview again.
            mCodeScanner.releaseResources();
        } catch (Exception ignored) {
        }
        super.onPause();
    }

    private void initViews() {
        // The layout is set before findViewById, and the CodeScanner is built over the view found
        // there, so that id must exist in activity_scan.
        setContentView(R.layout.activity_scan);
        scannerView = findViewById(R.id.scanner_view);
        mCodeScanner = new CodeScanner(mContext, scannerView);
    }
}
