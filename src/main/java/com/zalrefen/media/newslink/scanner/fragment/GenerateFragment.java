/*
 * Shows a three-column grid of code-generator features and turns a picked image or a raw string
 * into a result screen or an action. A tap on a tile either opens the matching activity through
 * Screens.showCustomScreen or, for the entry at index 14 of the featureItems array, starts a
 * gallery pick. The picked image is decoded with ZXing, and its text is classified by prefix or
 * marker into a type such as email, SMS, Wi-Fi, event or contact. It is then formatted into a
 * labeled summary and handed to ResultActivity inside a HistoryModel. setData classifies a raw
 * string the same way but mostly fires system intents or Utils helpers directly. onCreateView sets
 * up the grid, the gallery launcher and a back handler that clears the fragment manager, and
 * onDestroyView undoes these and clears the cached context fields.
 */
package com.zalrefen.media.newslink.scanner.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.CalendarContract;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.zalrefen.media.newslink.MainActivity;
import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.scanner.activity.AppLauncherActivity;
import com.zalrefen.media.newslink.scanner.activity.BitCoinActivity;
import com.zalrefen.media.newslink.scanner.activity.BusinessCardActivity;
import com.zalrefen.media.newslink.scanner.activity.ContactActivity;
import com.zalrefen.media.newslink.scanner.activity.EmailActivity;
import com.zalrefen.media.newslink.scanner.activity.EventActivity;
import com.zalrefen.media.newslink.scanner.activity.LocationActivity;
import com.zalrefen.media.newslink.scanner.activity.MeetingActivity;
import com.zalrefen.media.newslink.scanner.activity.PayPalActivity;
import com.zalrefen.media.newslink.scanner.activity.PaymentActivity;
import com.zalrefen.media.newslink.scanner.activity.PhoneActivity;
import com.zalrefen.media.newslink.scanner.activity.ResultActivity;
import com.zalrefen.media.newslink.scanner.activity.SMSActivity;
import com.zalrefen.media.newslink.scanner.activity.ScanActivity;
import com.zalrefen.media.newslink.scanner.activity.SkypeActivity;
import com.zalrefen.media.newslink.scanner.activity.TextActivity;
import com.zalrefen.media.newslink.scanner.activity.URLActivity;
import com.zalrefen.media.newslink.scanner.activity.WifiActivity;
import com.zalrefen.media.newslink.scanner.activity.YouTubeActivity;
import com.zalrefen.media.newslink.scanner.adapters.FeatureAdapter;
import com.zalrefen.media.newslink.scanner.constants.IConstants;
import com.zalrefen.media.newslink.scanner.model.FeatureModel;
import com.zalrefen.media.newslink.scanner.model.HistoryModel;
import com.zalrefen.media.newslink.scanner.utils.ActivityUtils;
import com.zalrefen.media.newslink.scanner.utils.Screens;
import com.zalrefen.media.newslink.scanner.utils.Utils;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * The cached activity, context, launcher and adapter are filled in onCreateView and set to null in
 * onDestroyView, so listeners and setData that read them depend on a view being alive.
 */
public class GenerateFragment extends Fragment {

    /**
     * Grid adapter built in onCreateView from the feature names and icons; released through its
     * remove method in onDestroyView.
     */
    FeatureAdapter featureAdapter;
    RecyclerView recyclerView;
    /**
     * Cached in onCreateView and read later by the grid listener, the gallery callback and
     * setData; cleared in onDestroyView.
     */
    private Context mContext;
    private Activity mActivity;
    /**
     * Activity class chosen by the latest grid tap. It is kept across taps, so a tap matching no
     * name in the chain leaves the previous value in place; the gallery tile does not read it.
     */
    private Class<?> cls;
    /**
     * Launcher for an image pick with the GetContent contract; its result runs the
     * decode-and-classify callback set up in onCreateView.
     */
    private ActivityResultLauncher<String> launchGallery;
    /**
     * Back handler used below API 33; added to the AndroidX dispatcher against the view lifecycle
     * owner.
     */
    private OnBackPressedCallback onBackPressedCallback;
    /**
     * Back handler used on API 33 and above; registered directly on the activity's
     * OnBackInvokedDispatcher, so it has to be unregistered by hand in onDestroyView.
     */
    private OnBackInvokedCallback callback;

    /**
     * Drops view-side references and the back handler before super.onDestroyView runs. Each
     * unregister step sits in an empty catch, so a missing host activity, a host that is not
     * MainActivity or a handler that was never created does not stop the rest of the teardown.
     */
    @Override
    public void onDestroyView() {
        // Clean up RecyclerView
        if (recyclerView != null) {
            // Detaching the adapter and layout manager breaks the links from the view to them
            // before the field itself is cleared.
            recyclerView.setAdapter(null);
            recyclerView.setLayoutManager(null);
            recyclerView = null;
        }

        // Clean up FeatureAdapter
        if (featureAdapter != null) {
            featureAdapter.remove();
            featureAdapter = null;
        }

        // Clean up Activity
        mActivity = null;
        // Clean up Context
        mContext = null;

        // Clean up Launcher
        launchGallery = null;
        // cls is cleared too, so a new view starts with no chosen activity.
        cls = null;

        // The version split matches onCreateView: API 33 and above registered on the platform
        // dispatcher, lower versions on the AndroidX dispatcher.
        if (Build.VERSION.SDK_INT >= 33) {
            // getActivity may already be null here or not a MainActivity; either failure is
            // swallowed, and callback then keeps its value because the assignment is skipped.
            try {
                ((MainActivity) getActivity()).getOnBackInvokedDispatcher().unregisterOnBackInvokedCallback(callback);
                callback = null;
            } catch (Exception e) {
            }
        } else {
            try {
                // If onBackPressedCallback is null, as when onCreateView never ran, the
                // NullPointerException is swallowed and teardown goes on.
                onBackPressedCallback.setEnabled(false);
                onBackPressedCallback.remove();
                onBackPressedCallback = null;
            } catch (Exception e) {
            }


        }
        // The parent call comes last, after every reference held by this fragment has been
        // cleared.
        super.onDestroyView();
    }

    /**
     * Inflates the layout and wires, in order, the generate button, the back handler, the feature
     * grid and the gallery launcher, then returns the view. The grid listener reads launchGallery
     * only when a tile is tapped, so assigning the launcher after the adapter is in place still
     * serves every tap that comes after this method returns.
     */
    @SuppressLint("WrongViewCast")
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_generate, container, false);

        // The button with id generate starts ScanActivity through ActivityUtils, separately from
        // the grid tiles.
        view.findViewById(R.id.generate).setOnClickListener(v -> ActivityUtils.getInstance().invokeActivity(getActivity(), ScanActivity.class, false));

        // Both are cached here; setData reads them as well, so setData depends on onCreateView
        // having run first.
        mActivity = getActivity();
        mContext = getContext();


        // API 33 and above uses the platform back dispatcher; older versions use the AndroidX
        // dispatcher.
        if (Build.VERSION.SDK_INT >= 33) {
            // On back, every fragment known to the activity's fragment manager is removed. One
            // transaction is created before the loop, and each pass adds a removal, commits it at
            // once with commitNow and pops the back stack immediately; an exception in a pass is
            // swallowed so the loop moves on, and a NullPointerException from a missing activity
            // ends the handler quietly.
            callback = () -> {
                try {
                    FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                    FragmentTransaction fragmentTransaction2 = fragmentManager.beginTransaction();
                    List<Fragment> fragmentList2 = fragmentManager.getFragments();
                    for (Fragment item : fragmentList2) {
                        try {
                            fragmentTransaction2.remove(item);
                            fragmentTransaction2.commitNow();
                            getActivity().getSupportFragmentManager().popBackStackImmediate();
                        } catch (Exception ignored) {
                        }
                    }
                } catch (NullPointerException ignored) {
                }
            };
            // The cast assumes the host is MainActivity; a ClassCastException or a null activity
            // is swallowed, leaving the callback unregistered.
            try {
                ((MainActivity) getActivity()).getOnBackInvokedDispatcher().registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, callback);
            } catch (Exception e) {
            }
        } else {
            // Created enabled, so it takes back presses as soon as it is added to the dispatcher.
            onBackPressedCallback = new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    // Same clearing loop as the API 33 callback above.
                    try {
                        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                        FragmentTransaction fragmentTransaction2 = fragmentManager.beginTransaction();
                        List<Fragment> fragmentList2 = fragmentManager.getFragments();
                        for (Fragment item : fragmentList2) {
                            try {
                                fragmentTransaction2.remove(item);
                                fragmentTransaction2.commitNow();
                                getActivity().getSupportFragmentManager().popBackStackImmediate();
                            } catch (Exception ignored) {
                            }
                        }
                    } catch (NullPointerException ignored) {
                    }
                    // After clearing, the callback removes itself from the dispatcher, so a later
                    // back press goes to the next registered callback or to the activity's default
                    // handling.
                    try {
                        remove();
                    } catch (NullPointerException ignored) {
                    }
                }
            };
            try {
                // Adding with the view lifecycle owner ties the callback to this view; the
                // dispatcher drops it once that lifecycle is destroyed.
                requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), onBackPressedCallback);
            } catch (Exception e) {
            }
        }

        recyclerView = view.findViewById(R.id.recyclerView);
        // Three tiles per row.
        recyclerView.setLayoutManager(new GridLayoutManager(mActivity, 3));
        ArrayList<FeatureModel> demoFeatureModels = new ArrayList<>();
        // Tile names come from the featureItems string array; their positions decide which
        // activity each tile opens in the listener below.
        List<String> listofFeatures = Arrays.asList(getResources().getStringArray(R.array.featureItems));

        // Icons are matched to names by index, so this array must keep the same order as
        // featureItems and hold at least as many entries (18 here); a longer name array would
        // throw ArrayIndexOutOfBoundsException in the loop below.
        int[] listofImages = {
                R.drawable.ic_bgtext,
                R.drawable.ic_bgmail,
                R.drawable.ic_bgsms,
                R.drawable.ic_bglink,
                R.drawable.ic_bgcontact,
                R.drawable.ic_bgphone,
                R.drawable.ic_bgcalender,
                R.drawable.ic_bglocation,
                R.drawable.ic_bgwifi,
                R.drawable.ic_bgyoutube,
                R.drawable.ic_bgskype,
                R.drawable.ic_bgapp,
                R.drawable.ic_bgpayment,
                R.drawable.ic_bgcard,
                R.drawable.ic_bgimage,
                R.drawable.ic_bgmeeting,
                R.drawable.ic_bgpaypal,
                R.drawable.ic_bgbitcoin
        };

        // Builds one FeatureModel per name, pairing name i with icon i.
        for (int i = 0; i < listofFeatures.size(); i++) {
            demoFeatureModels.add(new FeatureModel(listofImages[i], listofFeatures.get(i)));
        }

        // The listener maps a tapped tile to an activity by comparing its name, ignoring case,
        // with the entry at each fixed index of featureItems. Indexes 0 to 13 and 15 to 17 set
        // cls; index 14 is left out of this chain because it starts the gallery pick instead. If
        // two entries shared a name, the earlier index in the chain would win.
        featureAdapter = new FeatureAdapter(mActivity, demoFeatureModels, item -> {
            if (item.name().equalsIgnoreCase(listofFeatures.get(0))) {
                cls = TextActivity.class;
            } else if (item.name().equalsIgnoreCase(listofFeatures.get(1))) {
                cls = EmailActivity.class;
            } else if (item.name().equalsIgnoreCase(listofFeatures.get(2))) {
                cls = SMSActivity.class;
            } else if (item.name().equalsIgnoreCase(listofFeatures.get(3))) {
                cls = URLActivity.class;
            } else if (item.name().equalsIgnoreCase(listofFeatures.get(4))) {
                cls = ContactActivity.class;
            } else if (item.name().equalsIgnoreCase(listofFeatures.get(5))) {
                cls = PhoneActivity.class;
            } else if (item.name().equalsIgnoreCase(listofFeatures.get(6))) {
                cls = EventActivity.class;
            } else if (item.name().equalsIgnoreCase(listofFeatures.get(7))) {
                cls = LocationActivity.class;
            } else if (item.name().equalsIgnoreCase(listofFeatures.get(8))) {
                cls = WifiActivity.class;
            } else if (item.name().equalsIgnoreCase(listofFeatures.get(9))) {
                cls = YouTubeActivity.class;
            } else if (item.name().equalsIgnoreCase(listofFeatures.get(10))) {
                cls = SkypeActivity.class;
            } else if (item.name().equalsIgnoreCase(listofFeatures.get(11))) {
                cls = AppLauncherActivity.class;
            } else if (item.name().equalsIgnoreCase(listofFeatures.get(12))) {
                cls = PaymentActivity.class;
            } else if (item.name().equalsIgnoreCase(listofFeatures.get(13))) {
                cls = BusinessCardActivity.class;
            } else if (item.name().equalsIgnoreCase(listofFeatures.get(15))) {
                cls = MeetingActivity.class;
            } else if (item.name().equalsIgnoreCase(listofFeatures.get(16))) {
                cls = PayPalActivity.class;
            } else if (item.name().equalsIgnoreCase(listofFeatures.get(17))) {
                cls = BitCoinActivity.class;
            }

            // Index 14 is the gallery tile: it asks for any image MIME type and hands the chosen
            // image to launchGallery's callback instead of opening a generator screen.
            if (item.name().equalsIgnoreCase(listofFeatures.get(14))) {
                launchGallery.launch("image/*");
            } else {
                // Every other tap opens the class chosen above. Example: a tap on the name at
                // index 5 sets cls to PhoneActivity and opens it.
                Screens.showCustomScreen(mContext, cls);
            }
        });
        // The adapter is attached only after its tile list and listener are ready.
        recyclerView.setAdapter(featureAdapter);

        // Decodes the picked image and classifies its text. A null uri, which GetContent returns
        // when the pick is cancelled, does nothing; a stream that does not decode to a bitmap also
        // returns without any message.
        launchGallery = registerForActivityResult(new ActivityResultContracts.GetContent(), uri -> {
            if (uri != null) {
                try {
                    Bitmap bitmap;
                    // try-with-resources closes the stream after decoding, even when decodeStream
                    // fails.
                    try (InputStream inputStream = mActivity.getContentResolver().openInputStream(uri)) {
                        bitmap = BitmapFactory.decodeStream(inputStream);
                    }
                    if (bitmap == null) {
                        return;
                    }
                    // ZXing reads raw ARGB pixels, so the bitmap is copied into an int array with
                    // one entry per pixel; a 1000 by 800 image needs 800,000 ints. The bitmap is
                    // recycled right after the copy because only the array is used from then on.
                    int width = bitmap.getWidth(), height = bitmap.getHeight();
                    int[] pixels = new int[width * height];
                    bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
                    bitmap.recycle();
                    // RGBLuminanceSource turns the pixels into gray levels, HybridBinarizer turns
                    // those into black and white, and MultiFormatReader tries its supported
                    // barcode formats on the result.
                    RGBLuminanceSource source = new RGBLuminanceSource(width, height, pixels);
                    BinaryBitmap bBitmap = new BinaryBitmap(new HybridBinarizer(source));
                    MultiFormatReader reader = new MultiFormatReader();
                    try {
                        // decode throws NotFoundException when no code is found; that is caught
                        // below and only passed to Utils.getErrors.
                        Result result = reader.decode(bBitmap);

                        String mResult = result.getText();
                        // isTypeText is 0 for a QR code and 1 for any other barcode format, and is
                        // stored in every HistoryModel built below.
                        int isTypeText = 1;
                        if (result.getBarcodeFormat().equals(BarcodeFormat.QR_CODE)) {
                            isTypeText = 0;
                        }

                        // The branches test prefixes or markers in a fixed order, and the first
                        // match wins. Most prefix checks lowercase the text first, but the WIFI:,
                        // upi, PayPal, bitcoin and ethereum checks are case-sensitive. YouTube,
                        // wa.me and PayPal addresses are tested before the general URL pattern, so
                        // they keep their own type.
                        if (result.getText().toLowerCase().startsWith("mailto:")) {
                            String mScanType = getString(R.string.strEmail);
                            try {
                                StringBuilder mData = new StringBuilder();
                                String[] mArray = mResult.replace("mailto:", "").split("\\?");
                                if (mArray.length > 0) {
                                    String mTo = mArray[0];
                                    if (!Utils.isEmpty(mTo)) {
                                        mData.append(getString(R.string.strTo)).append(": ").append(mTo).append("\n");
                                    }
                                    if (mArray.length > 1) {
                                        if (!Utils.isEmpty(mArray[1])) {

                                            // The query is appended to a placeholder https address
                                            // only so that Uri can parse it and return the cc,
                                            // bcc, subject and body parameters by name, decoded.
                                            // With the example above the summary holds the strTo
                                            // line, a blank line, then the strSubject and strBody
                                            // lines, because the recipient line ends with a
                                            // newline and each later field starts with one.
                                            Uri mUri = Uri.parse("https://mail.example?" + mArray[1]);
                                            if (mUri.getQueryParameterNames().size() > 0) {
                                                if (!Utils.isEmpty(mUri.getQueryParameter("cc"))) {
                                                    mData.append("\n").append(getString(R.string.strCC)).append(": ").append(mUri.getQueryParameter("cc"));
                                                }
                                                if (!Utils.isEmpty(mUri.getQueryParameter("bcc"))) {
                                                    mData.append("\n").append(getString(R.string.strBCC)).append(": ").append(mUri.getQueryParameter("bcc"));
                                                }
                                                if (!Utils.isEmpty(mUri.getQueryParameter("subject"))) {
                                                    mData.append("\n").append(getString(R.string.strSubject)).append(": ").append(mUri.getQueryParameter("subject"));
                                                }
                                                if (!Utils.isEmpty(mUri.getQueryParameter("body"))) {
                                                    mData.append("\n").append(getString(R.string.strBody)).append(": ").append(mUri.getQueryParameter("body"));
                                                }
                                            }
                                        }
                                    }
                                }
                                // HistoryModel takes the formatted summary, the type label, the
                                // icon resource name, the raw decoded text and isTypeText;
                                // openResultActivityFromGallery then shows it.
                                HistoryModel mModel = new HistoryModel(mData.toString(), mScanType, getResources().getResourceName(R.drawable.ic_email), result.getText(), isTypeText);
                                openResultActivityFromGallery(mModel);
                            } catch (Exception mE) {
                                Utils.getErrors(mE);
                            }
                        } else if (result.getText().toLowerCase().startsWith("MATMSG:".toLowerCase())) {
                            // MATMSG fields are looked up with Utils.getParam using ';' as the end
                            // marker, and a field whose value is empty is left out of the summary.
                            String mScanType = getString(R.string.strEmail);
                            try {
                                StringBuilder mData = new StringBuilder();
                                String mTo = Utils.getParam(mResult, "TO:", ";");
                                String mSubject = Utils.getParam(mResult, "SUB:", ";");
                                String mBody = Utils.getParam(mResult, "BODY:", ";");
                                if (!Utils.isEmpty(mTo)) {
                                    mData.append(getString(R.string.strTo)).append(": ").append(mTo).append("\n");
                                }
                                if (!Utils.isEmpty(mSubject)) {
                                    mData.append(getString(R.string.strSubject)).append(": ").append(mSubject).append("\n");
                                }
                                if (!Utils.isEmpty(mBody)) {
                                    mData.append(getString(R.string.strBody)).append(": ").append(mBody).append("\n");
                                }
                                HistoryModel mModel = new HistoryModel(mData.toString(), mScanType, getResources().getResourceName(R.drawable.ic_email), result.getText(), isTypeText);
                                openResultActivityFromGallery(mModel);
                            } catch (Exception mE) {
                                Utils.getErrors(mE);
                            }
                        } else if (result.getText().toLowerCase().startsWith("smsto:")) {
                            String mScanType = getString(R.string.strSMS);
                            try {
                                // Splitting on ":" makes part 0 the scheme, part 1 the number and
                                // part 2 the message. Example: "smsto:+123:Hello" gives number
                                // +123 and message Hello. The split stops at three parts, so a
                                // colon in the message stays in part 2.
                                String[] mArray = mResult.split(":", 3);
                                // The number line is written when part 1 exists, the message line
                                // when part 2 exists.
                                StringBuilder mData = new StringBuilder();
                                if (mArray.length > 1) {
                                    String mPhone = mArray[1];
                                    mData.append(getString(R.string.strPhoneNumber)).append(": ").append(mPhone).append("\n");
                                }
                                if (mArray.length > 2) {
                                    String mMessage = mArray[2];
                                    mData.append(getString(R.string.strMessage)).append(": ").append(mMessage);
                                }
                                HistoryModel mModel = new HistoryModel(mData.toString(), mScanType, getResources().getResourceName(R.drawable.ic_sms), result.getText(), isTypeText);
                                openResultActivityFromGallery(mModel);
                            } catch (Exception mE) {
                                // A failure here also shows the strErrorNotFound toast, while the
                                // other parsing branches only call Utils.getErrors.
                                Utils.getErrors(mE);
                                Toast.makeText(mActivity, R.string.strErrorNotFound, Toast.LENGTH_SHORT).show();
                            }
                        } else if (result.getText().toLowerCase().startsWith("skype:")) {
                            String mScanType = getString(R.string.strSkype);
                            // Skype and phone results keep the raw text as their summary.
                            HistoryModel mModel = new HistoryModel(mResult, mScanType, getResources().getResourceName(R.drawable.ic_skype), result.getText(), isTypeText);
                            openResultActivityFromGallery(mModel);
                        } else if (result.getText().toLowerCase().startsWith("tel:")) {
                            String mScanType = getString(R.string.strPhone);
                            HistoryModel mModel = new HistoryModel(mResult, mScanType, getResources().getResourceName(R.drawable.ic_phone), result.getText(), isTypeText);
                            openResultActivityFromGallery(mModel);
                        } else if (result.getText().toLowerCase().startsWith("geo:")) {
                            String mScanType = getString(R.string.strLocation);
                            String mSplitResult = mResult.replace("geo:", "");
                            // The text before the comma is the latitude. The location name is
                            // whatever follows "q=" in the second part. Example:
                            // "geo:12.3,45.6?q=Park" gives LAT 12.3 and Location Park. Text
                            // without a comma throws into the outer catch; without "q=" the name is empty.
                            String[] geoParts = mSplitResult.split(",", 2);
                            // Longitude is the text between the comma and the first '?':
                            // 'geo:12.3,45.6' with no query gives longitude 45.6 and an empty
                            // location name.
                            String mResultData = getString(R.string.strLocationLAT) + ": " + geoParts[0] + "\n" +
                                    getString(R.string.strLocationLng) + ": " + geoParts[1].split("\\?")[0] + "\n" +
                                    getString(R.string.strLocation) + ": " + (geoParts[1].contains("q=") ? geoParts[1].substring(geoParts[1].indexOf("q=") + 2) : "");
                            HistoryModel mModel = new HistoryModel(mResultData, mScanType, getResources().getResourceName(R.drawable.ic_location), result.getText(), isTypeText);
                            openResultActivityFromGallery(mModel);
                        } else if (mResult.startsWith("WIFI:")) {
                            String mScanType = getString(R.string.strWiFi);

                            // SSID and password go through WifiActivity.wifiParam, while the
                            // security type uses Utils.getParam with ';' as the end marker. The
                            // summary lists the password as read, under fixed English labels
                            // rather than string resources.
                            String mUniqueIdentifier = WifiActivity.wifiParam(mResult, "S:");
                            String mPassword = WifiActivity.wifiParam(mResult, "P:");
                            String mEncryptionType = Utils.getParam(mResult, "T:", ";");

                            String mData = "SSID : " + mUniqueIdentifier + "\n" +
                                    "Pass : " + mPassword + "\n" +
                                    "Type : " + mEncryptionType;
                            HistoryModel mModel = new HistoryModel(mData, mScanType, getResources().getResourceName(R.drawable.ic_wifi), result.getText(), isTypeText);
                            openResultActivityFromGallery(mModel);
                        } else if (result.getText().toLowerCase().startsWith("https://www.youtube.com/")) {
                            // Only text that starts with this host prefix, in any letter case,
                            // counts here; other YouTube link forms fall through to the general
                            // URL check.
                            String mScanType = getString(R.string.strYouTube);
                            HistoryModel mModel = new HistoryModel(mResult, mScanType, getResources().getResourceName(R.drawable.ic_youtube), result.getText(), isTypeText);
                            openResultActivityFromGallery(mModel);
                        } else if (result.getText().contains("BEGIN:VEVENT")) {
                            String mScanType = getString(R.string.strCalendar);
                            try {
                                // Event fields are read with '\n' as the end marker. DTSTART and
                                // DTEND are reformatted through Utils.dateToString with
                                // IConstants.EVENT_DATE_FORMAT; any exception in this block goes
                                // to Utils.getErrors and no screen opens.
                                String mTitle = Utils.getParam(mResult, "SUMMARY:", "\n");
                                String mLocation = Utils.getParam(mResult, "LOCATION:", "\n");
                                String mDescription = Utils.getParam(mResult, "DESCRIPTION:", "\n");

                                String mData = "Title : " + mTitle + "\n" +
                                        "Start DateTime : " + Utils.dateToString(Utils.getParam(mResult, "DTSTART:", "\n"), IConstants.EVENT_DATE_FORMAT) + "\n" +
                                        "End DateTime : " + Utils.dateToString(Utils.getParam(mResult, "DTEND:", "\n"), IConstants.EVENT_DATE_FORMAT) + "\n" +
                                        "Location : " + mLocation + "\n" +
                                        "Description : " + mDescription + "\n";

                                HistoryModel mModel = new HistoryModel(mData, mScanType, getResources().getResourceName(R.drawable.ic_calendar), result.getText(), isTypeText);
                                openResultActivityFromGallery(mModel);
                            } catch (Exception mE) {
                                Utils.getErrors(mE);
                            }
                        } else if (result.getText().contains("BEGIN:VCARD")) {
                            String mScanType = getString(R.string.strContact);
                            try {
                                // 'VERSION:' itself contains 'N:', so removing the version line
                                // first keeps a search for the 'N:' key from landing on it. Only
                                // the exact 'VERSION:3.0' text is removed.
                                String mData = mResult.replace("BEGIN:VCARD", "").replace("VERSION:3.0", "");
                                String mName = Utils.getParam(mData, "N:", "\n");
                                String mOrg = Utils.getParam(mData, "ORG:", "\n");
                                String mTitle = Utils.getParam(mData, "TITLE:", "\n");
                                String mPhoneNumber = Utils.getParam(mData, "TEL:", "\n");
                                String mURL = Utils.getParam(mData, "URL:", "\n");
                                String mEMAIL = Utils.getParam(mData, "EMAIL:", "\n");
                                String mADR = Utils.getParam(mData, "ADR:", "\n");
                                String mNOTE = Utils.getParam(mData, "NOTE:", "\n");

                                // Each field gets a line only when it has a value, in the fixed
                                // order name, organization, title, phone, URL, email, address,
                                // note.
                                StringBuilder mReferences = new StringBuilder();
                                if (!Utils.isEmpty(mName)) {
                                    mReferences.append("Name : ").append(mName).append("\n");
                                }
                                if (!Utils.isEmpty(mOrg)) {
                                    mReferences.append("Org : ").append(mOrg).append("\n");
                                }
                                if (!Utils.isEmpty(mTitle)) {
                                    mReferences.append("Title : ").append(mTitle).append("\n");
                                }
                                if (!Utils.isEmpty(mPhoneNumber)) {
                                    mReferences.append("Phone : ").append(mPhoneNumber).append("\n");
                                }
                                if (!Utils.isEmpty(mURL)) {
                                    mReferences.append("Url : ").append(mURL).append("\n");
                                }
                                if (!Utils.isEmpty(mEMAIL)) {
                                    mReferences.append("Email : ").append(mEMAIL).append("\n");
                                }
                                if (!Utils.isEmpty(mADR)) {
                                    mReferences.append("Address : ").append(mADR).append("\n");
                                }
                                if (!Utils.isEmpty(mNOTE)) {
                                    mReferences.append("Note : ").append(mNOTE).append("\n");
                                }

                                HistoryModel mModel = new HistoryModel(mReferences.toString(), mScanType, getResources().getResourceName(R.drawable.ic_contact), result.getText(), isTypeText);
                                openResultActivityFromGallery(mModel);
                            } catch (Exception mE) {
                                Utils.getErrors(mE);
                            }
                        } else if (result.getText().startsWith("upi://pay?")) {
                            String mScanType = getString(R.string.strPayment);
                            try {
                                StringBuilder mData = new StringBuilder();
                                String[] mArray = mResult.replace("upi://pay?pa=", "").split("&");
                                if (mArray.length > 0) {
                                    String paymentDetails = mArray[0];
                                    if (!Utils.isEmpty(paymentDetails)) {
                                        mData.append(getString(R.string.strAdd)).append(": ").append(paymentDetails).append("\n");
                                    }
                                    if (mArray.length > 1) {
                                        if (!Utils.isEmpty(mArray[1])) {
                                            // The remaining fields are read by key (name, note,
                                            // amount and currency), so their order does not
                                            // matter. Each value is the text after the first
                                            // "=". Fields without "=" or with other keys are
                                            // skipped.
                                            for (int i = 1; i < mArray.length; i++) {
                                                String[] mField = mArray[i].split("=", 2);
                                                if (mField.length < 2) {
                                                    continue;
                                                }
                                                if (mField[0].equals("pn")) {
                                                    // Payee name and note are percent-decoded with
                                                    // Uri.decode; amount and currency are copied as
                                                    // written.
                                                    mData.append(getString(R.string.strpayeeName)).append(": ").append(Uri.decode(mField[1])).append("\n");
                                                } else if (mField[0].equals("tn")) {
                                                    mData.append(getString(R.string.strTransactionNote)).append(": ").append(Uri.decode(mField[1])).append("\n");
                                                } else if (mField[0].equals("am")) {
                                                    mData.append(getString(R.string.strAmount)).append(": ").append(mField[1]).append("\n");
                                                } else if (mField[0].equals("cu")) {
                                                    mData.append(getString(R.string.strCurrency)).append(": ").append(mField[1]).append("\n");
                                                }
                                            }
                                        }
                                    }
                                }
                                HistoryModel mModel = new HistoryModel(mData.toString(), mScanType, getResources().getResourceName(R.drawable.ic_rupee), result.getText(), isTypeText);
                                openResultActivityFromGallery(mModel);
                            } catch (Exception mE) {
                                Utils.getErrors(mE);
                            }
                        } else if (result.getText().toLowerCase().startsWith("https://wa.me")) {
                            // wa.me links keep the raw text as their summary.
                            String mScanType = getString(R.string.strWhatspp);
                            HistoryModel mModel = new HistoryModel(mResult, mScanType, getResources().getResourceName(R.drawable.ic_whatsapp), result.getText(), isTypeText);
                            openResultActivityFromGallery(mModel);
                        } else if (result.getText().startsWith("https://www.paypal.com/cgi-bin/webscr?cmd=")) {
                            String mScanType = getString(R.string.strPayPal);
                            // The PayPal summary is built by Utils.getPayPalDetails from the full
                            // link.
                            HistoryModel mModel = new HistoryModel(Utils.getPayPalDetails(mContext, mResult), mScanType, getResources().getResourceName(R.drawable.ic_ethereum), result.getText(), isTypeText);
                            openResultActivityFromGallery(mModel);
                        } else if (Patterns.WEB_URL.matcher(result.getText()).matches()) {
                            // matches requires the whole text to be a web address, not just to
                            // contain one, so text with a URL inside other words falls through.
                            String mScanType = getString(R.string.strUrl);
                            HistoryModel mModel = new HistoryModel(mResult, mScanType, getResources().getResourceName(R.drawable.ic_link), result.getText(), isTypeText);
                            openResultActivityFromGallery(mModel);
                        } else if (result.getText().contains("appLauncher:")) {
                            String mScanType = getString(R.string.strAppLauncher);
                            // substring(12) drops the 12 characters of 'appLauncher:', which
                            // yields the payload only when the text starts with that tag.
                            String mUrl = mResult.substring(12);
                            HistoryModel mModel = new HistoryModel(mUrl, mScanType, getResources().getResourceName(R.drawable.ic_app_launcher), result.getText(), isTypeText);
                            openResultActivityFromGallery(mModel);
                        } else if (result.getText().startsWith("bitcoin:")) {
                            String mScanType = getString(R.string.strBitCoin);
                            StringBuilder mData = new StringBuilder();
                            // The part before '?' is the account; the query is split on '&' and
                            // only amount, label and message are kept, with label and message
                            // percent-decoded. Example: 'bitcoin:ADDR?amount=0.5&label=Shop' gives
                            // account ADDR, amount 0.5 and a note Shop.
                            String[] mArray = mResult.replace("bitcoin:", "").split("\\?");
                            if (mArray.length > 0) {
                                String mAccount = mArray[0];
                                mData.append(getString(R.string.strAccount)).append(": ").append(mAccount).append("\n");
                            }
                            String[] mArray1 = mArray.length > 1 ? mArray[1].split("&") : new String[0];
                            for (String result1 : mArray1) {
                                if (result1.startsWith("amount=")) {
                                    // split('=')[1] needs a value after '='; 'amount=' with
                                    // nothing after it splits into one part and throws
                                    // ArrayIndexOutOfBoundsException, which the outer catch hands
                                    // to Utils.getErrors.
                                    String amount = result1.split("=")[1];
                                    mData.append(getString(R.string.strAmount)).append(": ").append(amount).append("\n");
                                }
                                if (result1.startsWith("label=")) {
                                    String label = result1.split("=")[1];
                                    mData.append(getString(R.string.strNote)).append(": ").append(Uri.decode(label)).append("\n");
                                }
                                if (result1.startsWith("message=")) {
                                    String msg = result1.split("=")[1];
                                    mData.append(getString(R.string.strMessage)).append(": ").append(Uri.decode(msg)).append("\n");
                                }
                            }
                            HistoryModel mModel = new HistoryModel(mData.toString(), mScanType, getResources().getResourceName(R.drawable.ic_bgbitcoin), result.getText(), isTypeText);
                            openResultActivityFromGallery(mModel);
                        } else if (result.getText().startsWith("ethereum:")) {
                            String mScanType = getString(R.string.strEthereum);
                            StringBuilder mData = new StringBuilder();
                            // The address is the text before '?'. The amount is the value of the
                            // first query parameter, whatever its key: 'ethereum:ADDR?value=2'
                            // gives amount 2. With no '?' the amount line stays empty.
                            String[] mArray = mResult.replace("ethereum:", "").split("\\?");
                            String mAccount = mArray[0];
                            String mAmount = mArray.length > 1 ? mArray[1].split("=")[1] : "";
                            mData.append(getString(R.string.strAccount)).append(": ").append(mAccount).append("\n");
                            mData.append(getString(R.string.strAmount)).append(": ").append(mAmount).append("\n");

                            HistoryModel mModel = new HistoryModel(mData.toString(), mScanType, getResources().getResourceName(R.drawable.ic_ethereum), result.getText(), isTypeText);
                            openResultActivityFromGallery(mModel);
                        } else {
                            // Anything no branch claims is shown as plain text.
                            String mScanType = getString(R.string.strText);
                            HistoryModel mModel = new HistoryModel(mResult, mScanType, getResources().getResourceName(R.drawable.ic_text), result.getText(), isTypeText);
                            openResultActivityFromGallery(mModel);
                        }
                    } catch (NotFoundException e) {
                        // No code was found: the picked image is dropped after Utils.getErrors and
                        // no result screen opens.
                        Utils.getErrors(e);
                    }
                } catch (Exception e) {
                    // Catches stream, bitmap and parsing failures anywhere in the callback that
                    // the inner catches did not handle.
                    Utils.getErrors(e);
                }
            }
        });

        return view;
    }

    /**
     * Sends a HistoryModel to ResultActivity; a null model is ignored and a failed start goes to
     * Utils.getErrors. The model travels as the item_click_data extra with switchbtn_position set
     * to 1, the same extras setData uses for its plain-text case.
     */
    public void openResultActivityFromGallery(HistoryModel model) {
        if (model != null) {
            try {
                Intent intent = new Intent(mActivity, ResultActivity.class);
                intent.putExtra("item_click_data", model);
                intent.putExtra("switchbtn_position", 1);
                startActivity(intent);
            } catch (Exception e) {
                Utils.getErrors(e);
            }
        }
    }


    /**
     * Acts on a raw decoded string right away instead of showing a summary: mail, SMS, calendar
     * and contact text start system intents, links and similar schemes open through
     * Utils.openWebNewTask, Wi-Fi text goes to Utils.connectToWifi, and unrecognized text goes to
     * ResultActivity. It reads mActivity and mContext, so onCreateView must have run first. It has
     * no PayPal, bitcoin or ethereum branch; such text reaches the URL check or the plain-text
     * fallback.
     */
    public void setData(String mResult) {
        // TextUtils.isEmpty is true for both null and empty strings, so either one shows the
        // msgInvalid toast.
        if (TextUtils.isEmpty(mResult)) {
            Toast.makeText(mActivity, R.string.msgInvalid, Toast.LENGTH_SHORT).show();
        } else if (mResult.toLowerCase().startsWith("mailto:")) {
            try {
                StringBuilder mData = new StringBuilder();
                // The summary lines are assembled as in the gallery path, but the intent below is
                // built from the original mailto text.
                String[] mArray = mResult.replace("mailto:", "").split("\\?");
                if (mArray.length > 0) {
                    String mTo = mArray[0];
                    if (!Utils.isEmpty(mTo)) {
                        mData.append(getString(R.string.strTo)).append(": ").append(mTo).append("\n");
                    }
                    if (mArray.length > 1) {
                        if (!Utils.isEmpty(mArray[1])) {
                            Uri uri = Uri.parse("https://mail.example?" + mArray[1]);
                            if (uri.getQueryParameterNames().size() > 0) {
                                if (!Utils.isEmpty(uri.getQueryParameter("cc"))) {
                                    mData.append("\n").append(getString(R.string.strCC)).append(": ").append(uri.getQueryParameter("cc"));
                                }
                                if (!Utils.isEmpty(uri.getQueryParameter("bcc"))) {
                                    mData.append("\n").append(getString(R.string.strBCC)).append(": ").append(uri.getQueryParameter("bcc"));
                                }
                                if (!Utils.isEmpty(uri.getQueryParameter("subject"))) {
                                    mData.append("\n").append(getString(R.string.strSubject)).append(": ").append(uri.getQueryParameter("subject"));
                                }
                                if (!Utils.isEmpty(uri.getQueryParameter("body"))) {
                                    mData.append("\n").append(getString(R.string.strBody)).append(": ").append(uri.getQueryParameter("body"));
                                }
                            }
                        }
                    }
                    // ACTION_SENDTO with the mailto URI is answered by an email app; if none can
                    // handle it, startActivity throws ActivityNotFoundException and the catch
                    // passes it to Utils.getErrors.
                    Intent i = new Intent(Intent.ACTION_SENDTO);
                    i.setData(Uri.parse(mResult));
                    startActivity(i);
                }
            } catch (Exception mE) {
                Utils.getErrors(mE);
            }
        } else if (mResult.startsWith("MATMSG:")) {
            // The MATMSG prefix test here is case-sensitive, unlike the gallery path.
            try {
                StringBuilder mData = new StringBuilder();
                String mTo = Utils.getParam(mResult, "TO:", ";");
                String mSubject = Utils.getParam(mResult, "SUB:", ";");
                String mBody = Utils.getParam(mResult, "BODY:", ";");

                if (!Utils.isEmpty(mTo)) {
                    mData.append("mailto:").append(mTo);
                    getString(R.string.strTo);
                }
                if (!Utils.isEmpty(mSubject)) {
                    mData.append("?subject=").append(mSubject);
                    getString(R.string.strSubject);
                }
                if (!Utils.isEmpty(mBody)) {
                    mData.append(Utils.isEmpty(mSubject) ? "?body=" : "&body=").append(mBody);
                    getString(R.string.strBody);
                }
                Intent i = new Intent(Intent.ACTION_SENDTO);
                i.setData(Uri.parse(mData.toString()));
                startActivity(i);

            } catch (Exception mE) {
                Utils.getErrors(mE);
            }
        } else if (mResult.toLowerCase().startsWith("smsto:")) {
            try {
                String mPhone = "", mMessage = "";
                // Same three-part split as the gallery path: scheme, number, message.
                String[] mArray = mResult.split(":", 3);
                if (mArray.length > 1) {
                    mPhone = mArray[1];
                    getString(R.string.strPhoneNumber);
                }
                if (mArray.length > 2) {
                    mMessage = mArray[2];
                    getString(R.string.strMessage);
                }
                if (mArray.length > 1) {
                    // Only the number goes into the smsto URI; the message travels as the sms_body
                    // extra. Example: 'smsto:+123:Hello' addresses +123 with Hello as sms_body.
                    Uri uri = Uri.parse(String.format("smsto:%s", mPhone));
                    Intent it = new Intent(Intent.ACTION_SENDTO, uri);
                    it.putExtra("sms_body", mMessage);
                    startActivity(it);
                } else {
                    Toast.makeText(mActivity, R.string.strErrorNotFound, Toast.LENGTH_SHORT).show();
                }
            } catch (Exception mE) {
                Utils.getErrors(mE);
                Toast.makeText(mActivity, R.string.strErrorNotFound, Toast.LENGTH_SHORT).show();
            }
        } else if (mResult.toLowerCase().startsWith("skype:")) {
            // Skype, phone and geo text is opened as written through Utils.openWebNewTask.
            Utils.openWebNewTask(mContext, mResult);
        } else if (mResult.toLowerCase().startsWith("tel:")) {
            Utils.openWebNewTask(mContext, mResult);
        } else if (mResult.toLowerCase().startsWith("geo:")) {
            Utils.openWebNewTask(mContext, mResult);
        } else if (mResult.startsWith("WIFI:")) {
            // H: is parsed with Boolean.parseBoolean, which gives true only for 'true' in any
            // letter case, so a missing or other value passes false as the hidden flag to
            // Utils.connectToWifi.
            String mUniqueIdentifier = WifiActivity.wifiParam(mResult, "S:");
            String mPassword = WifiActivity.wifiParam(mResult, "P:");
            String mEncryptionType = Utils.getParam(mResult, "T:", ";");
            boolean mHidden = Boolean.parseBoolean(Utils.getParam(mResult, "H:", ";"));
            Utils.connectToWifi(mContext, mEncryptionType, mUniqueIdentifier, mPassword, mHidden);
        } else if (mResult.contains("https://www.youtube.com/")) {
            // Matches the YouTube address anywhere in the text, while the gallery path needs it at
            // the start.
            Utils.openWebNewTask(mContext, mResult);
        } else if (mResult.contains("BEGIN:VEVENT")) {
            try {
                // Start and end are parsed into Date objects only when their fields are not empty;
                // otherwise they stay null and the matching time extra is left off the intent.
                String mTitle = Utils.getParam(mResult, "SUMMARY:", "\n");
                Date mStartDateTime, mEndDateTime;
                if (!Utils.isEmpty(Utils.getParam(mResult, "DTSTART:", "\n")))
                    mStartDateTime = Utils.stringToDate(Utils.getParam(mResult, "DTSTART:", "\n"), IConstants.EVENT_DATE_FORMAT);
                else
                    mStartDateTime = null;

                if (!Utils.isEmpty(Utils.getParam(mResult, "DTEND:", "\n")))
                    mEndDateTime = Utils.stringToDate(Utils.getParam(mResult, "DTEND:", "\n"), IConstants.EVENT_DATE_FORMAT);
                else
                    mEndDateTime = null;

                String mLocation = Utils.getParam(mResult, "LOCATION:", "\n");
                String mDescription = Utils.getParam(mResult, "DESCRIPTION:", "\n");
                String startDateTime = Utils.dateToString(Utils.getParam(mResult, "DTSTART:", "\n"), IConstants.EVENT_DATE_FORMAT);
                String EndDateTime = Utils.dateToString(Utils.getParam(mResult, "DTEND:", "\n"), IConstants.EVENT_DATE_FORMAT);

                // ACTION_INSERT on the Events content URI asks a calendar app to create an event;
                // begin and end go in as epoch milliseconds from Date.getTime.
                Intent intent = new Intent(Intent.ACTION_INSERT, CalendarContract.Events.CONTENT_URI);
                if (mStartDateTime != null)
                    intent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, mStartDateTime.getTime());
                if (mEndDateTime != null)
                    intent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, mEndDateTime.getTime());
                intent.putExtra(CalendarContract.Events.TITLE, mTitle);
                intent.putExtra(CalendarContract.Events.EVENT_LOCATION, mLocation);
                intent.putExtra(CalendarContract.Events.DESCRIPTION, mDescription);
                startActivity(intent);
            } catch (Exception mE) {
                Utils.getErrors(mE);
            }
        } else if (mResult.contains("BEGIN:VCARD")) {
            try {
                // Same version-line removal and field lookup as the gallery branch.
                String mData = mResult.replace("BEGIN:VCARD", "").replace("VERSION:3.0", "");
                String mName = Utils.getParam(mData, "N:", "\n");
                String mOrg = Utils.getParam(mData, "ORG:", "\n");
                String mTitle = Utils.getParam(mData, "TITLE:", "\n");
                String mPhoneNumber = Utils.getParam(mData, "TEL:", "\n");
                String mURL = Utils.getParam(mData, "URL:", "\n");
                String mEMAIL = Utils.getParam(mData, "EMAIL:", "\n");
                String mADR = Utils.getParam(mData, "ADR:", "\n");
                String mNOTE = Utils.getParam(mData, "NOTE:", "\n");

                StringBuilder mReferences = new StringBuilder();
                if (!Utils.isEmpty(mName)) {
                    mReferences.append("Name : ").append(mName).append("\n");
                }
                if (!Utils.isEmpty(mOrg)) {
                    mReferences.append("Org : ").append(mOrg).append("\n");
                }
                if (!Utils.isEmpty(mTitle)) {
                    mReferences.append("Title : ").append(mTitle).append("\n");
                }
                if (!Utils.isEmpty(mPhoneNumber)) {
                    mReferences.append("Phone : ").append(mPhoneNumber).append("\n");
                }
                if (!Utils.isEmpty(mURL)) {
                    mReferences.append("Url : ").append(mURL).append("\n");
                }
                if (!Utils.isEmpty(mEMAIL)) {
                    mReferences.append("Email : ").append(mEMAIL).append("\n");
                }
                if (!Utils.isEmpty(mADR)) {
                    mReferences.append("Address : ").append(mADR).append("\n");
                }
                if (!Utils.isEmpty(mNOTE)) {
                    mReferences.append("Note : ").append(mNOTE).append("\n");
                }

                // The insert intent uses the Contacts content type and passes an empty string for
                // each missing field instead of leaving that extra off.
                Intent contactIntent = new Intent(Intent.ACTION_INSERT);
                contactIntent.setType(ContactsContract.Contacts.CONTENT_TYPE);
                contactIntent.putExtra(ContactsContract.Intents.Insert.NAME, Utils.isEmpty(mName) ? "" : mName);
                contactIntent.putExtra(ContactsContract.Intents.Insert.COMPANY, Utils.isEmpty(mOrg) ? "" : mOrg);
                contactIntent.putExtra(ContactsContract.Intents.Insert.JOB_TITLE, Utils.isEmpty(mTitle) ? "" : mTitle);
                contactIntent.putExtra(ContactsContract.Intents.Insert.PHONE, Utils.isEmpty(mPhoneNumber) ? "" : mPhoneNumber);
                contactIntent.putExtra(ContactsContract.Intents.Insert.NOTES, Utils.isEmpty(mNOTE) ? "" : mNOTE);
                contactIntent.putExtra(ContactsContract.Intents.Insert.EMAIL, Utils.isEmpty(mEMAIL) ? "" : mEMAIL);
                startActivity(contactIntent);
            } catch (Exception mE) {
                Utils.getErrors(mE);
            }
        } else if (mResult.contains("upi://pay?")) {
            // UPI text is handed whole to Utils.paymentIntent together with the activity.
            Utils.paymentIntent(mActivity, mResult);
        } else if (mResult.contains("https://wa.me")) {
            try {
                Utils.whatsAppIntent(mActivity);
            } catch (Exception mE) {
                Utils.getErrors(mE);
            }
        } else if (Patterns.WEB_URL.matcher(mResult).matches()) {
            // Same whole-text URL test as the gallery path.
            Utils.openWebNewTask(mContext, mResult);
        } else if (mResult.contains("appLauncher:")) {
            // As in the gallery path, substring(12) strips the 12-character 'appLauncher:' tag and
            // expects it at the start; the rest goes to Utils.isAppInstalled.
            String mUrl = mResult.substring(12);
            try {
                Utils.isAppInstalled(mActivity, mUrl);
            } catch (Exception e) {
                Utils.getErrors(e);
            }
        } else {
            // Builds the HistoryModel with the four-argument constructor, without the isTypeText
            // value the gallery path passes, and opens ResultActivity with the same two extras as
            // openResultActivityFromGallery.
            String mScanType = getString(R.string.strText);
            String mData = mResult;

            HistoryModel mModel = new HistoryModel(mData, mScanType, getResources().getResourceName(R.drawable.ic_text), mResult);
            try {
                Intent mIntent = new Intent(mActivity, ResultActivity.class);
                mIntent.putExtra("item_click_data", mModel);
                mIntent.putExtra("switchbtn_position", 1);
                startActivity(mIntent);
            } catch (Exception mE) {
                Utils.getErrors(mE);
            }
        }
    }
}
