/*
 * Scans a business card photo for contact details and offers actions on them. A photo comes either
 * from the camera, written to a file whose path and Uri survive recreation, or from a picked image
 * Uri. Either one is shown in the image view and passed through imageFromPath to ML Kit text
 * recognition. The recognized lines are tested against e-mail, web and phone patterns and prefix
 * helpers, and the last matching line of each kind fills the shared string fields and text views.
 * setData then reveals rows and action buttons for non-empty values, the call, e-mail,
 * save-contact and share handlers read those same fields, and clearData empties them before each
 * new scan.
 */
package com.zalrefen.media.newslink.scanner.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.text.Text;
import com.google.mlkit.vision.text.TextRecognition;
import com.google.mlkit.vision.text.TextRecognizer;
import com.google.mlkit.vision.text.latin.TextRecognizerOptions;
import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.scanner.utils.Utils;
import com.yarolegovich.lovelydialog.LovelyStandardDialog;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;

/**
 * One scan's state lives in instance fields, so the recognition callback, setData and the click
 * handlers all read the same values.
 */
public class BusinessCardActivity extends BaseActivity implements View.OnClickListener {

    private ImageView outputBitmap, imgCamera, imgGallery;
    /**
     * strEmailAddress, strMobileNumber and strWebsite hold the parsed values that setData,
     * callIntent, emailIntent and saveIntent read; mCurrentPhotoPath is the camera output file.
     */
    private String mCurrentPhotoPath, strEmailAddress, strMobileNumber, strWebsite;
    private TextView txtEmailAddress, txtMobileNumber, txtWebsite;
    private ConstraintLayout layoutEmail, layoutCall, layoutShare, layoutSave, layoutEmailAddress, layoutMobile, layoutWebsite;
    private CardView cardScannedData;
    /**
     * Holds the recognized lines of the latest successful scan, split on '~'.
     */
    private String[] strVal;
    private ProgressDialog progressBar;
    /**
     * Either the FileProvider Uri given to the camera or the content Uri returned by the picker;
     * emailIntent attaches whichever was set last.
     */
    private Uri mCurrentPhotoUri;

    @Override
    public void onDestroy() {
        // Views and scanned values are released before super.onDestroy(). A recognition result
        // that arrives after this is dropped (see recognizeText).
        outputBitmap = null;
        imgCamera = null;
        imgGallery = null;
        mCurrentPhotoPath = null;
        strEmailAddress = null;
        strMobileNumber = null;
        strWebsite = null;
        txtEmailAddress = null;
        txtMobileNumber = null;
        txtWebsite = null;
        layoutEmail = null;
        layoutCall = null;
        layoutShare = null;
        layoutSave = null;
        layoutEmailAddress = null;
        layoutMobile = null;
        layoutWebsite = null;
        cardScannedData = null;
        strVal = null;
        progressBar = null;
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme must be chosen before initViews inflates the layout, because setTheme has no
        // effect on views that already exist.
        boolean isDarkTheme = getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE).getBoolean("Dark", false);
        if (isDarkTheme)
            setTheme(R.style.AppThemeActionBarDark);
        else
            setTheme(R.style.AppThemeActionBarLight);

        // Bar colours follow the same dark-mode preference as the theme.
        if (isDarkTheme) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.appWindowBackground));
            getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.darklist));
        } else {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.white));
            getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.white));
        }

        initViews();
        // The camera writes into this path while the screen may be recreated.
        if (savedInstanceState != null) {
            mCurrentPhotoPath = savedInstanceState.getString("mCurrentPhotoPath");
            mCurrentPhotoUri = savedInstanceState.getParcelable("mCurrentPhotoUri");
        }
        initFunctionality(R.string.strBusinessCard);
        initData();
        initListeners();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys match the ones read back in onCreate, so a camera result that arrives after
        // recreation still finds its file.
        outState.putString("mCurrentPhotoPath", mCurrentPhotoPath);
        outState.putParcelable("mCurrentPhotoUri", mCurrentPhotoUri);
    }

    public void initViews() {
        setContentView(R.layout.activity_business_card);
        // Making the toolbar the action bar routes its items, including home, to
        // onOptionsItemSelected.
        setSupportActionBar(findViewById(R.id.toolbar));

        outputBitmap = findViewById(R.id.outputBitmap);
        imgCamera = findViewById(R.id.imgCamera);
        imgGallery = findViewById(R.id.imgGallery);
        txtEmailAddress = findViewById(R.id.txtEmail);
        txtMobileNumber = findViewById(R.id.txtMobile);
        txtWebsite = findViewById(R.id.txtWebsite);
        cardScannedData = findViewById(R.id.cardview);
        layoutMobile = findViewById(R.id.layoutMobile);
        layoutEmailAddress = findViewById(R.id.layoutEmailAddress);
        layoutWebsite = findViewById(R.id.layoutWebsite);
        layoutShare = findViewById(R.id.layoutShare);
        layoutSave = findViewById(R.id.layoutSave);
        layoutEmail = findViewById(R.id.layoutEmail);
        layoutCall = findViewById(R.id.layoutCall);

    }

    public void initData() {

    }

    public void initListeners() {
        // Only these six views get this activity as listener; layoutWebsite gets its own listener
        // in setData.
        imgGallery.setOnClickListener(this);
        imgCamera.setOnClickListener(this);
        layoutCall.setOnClickListener(this);
        layoutEmail.setOnClickListener(this);
        layoutSave.setOnClickListener(this);
        layoutShare.setOnClickListener(this);
    }

    /**
     * Launchers are registered as field initializers, during construction and before the activity
     * starts, which registerForActivityResult requires.
     */
    final ActivityResultLauncher<Intent> pickPhotoLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // A cancelled pick changes nothing, and since onClick already ran clearData,
                    // the screen stays empty.
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        try {
                            final Intent data = result.getData();
                            if (data != null) {
                                // The picked Uri is kept so that emailIntent can attach the same
                                // image.
                                mCurrentPhotoUri = data.getData();
                                outputBitmap.setImageURI(data.getData());
                                imageFromPath(mActivity, data.getData());
                            }
                        } catch (Exception e) {
                            Utils.getErrors(e);
                        }
                    }
                }
            });

    private void pickPhoto() {
        Intent photoPickerIntent = new Intent();
        photoPickerIntent.setAction(Intent.ACTION_GET_CONTENT);
        photoPickerIntent.setType("image/*");
        pickPhotoLauncher.launch(photoPickerIntent);
    }

    final ActivityResultLauncher<Intent> resultTakePhotoLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        try {
                            // The camera wrote the full image to the EXTRA_OUTPUT file, so the
                            // result Intent is not read; the path comes from takePhoto or from the
                            // restored bundle.
                            Bitmap bitmap = BitmapFactory.decodeFile(mCurrentPhotoPath);
                            Drawable d = new BitmapDrawable(getResources(), bitmap);
                            outputBitmap.setImageDrawable(d);
                            // The same file is handed to recognition as a file Uri. The
                            // FileProvider Uri built in takePhoto() goes to the camera app and
                            // is the e-mail's attachment.
                            imageFromPath(mActivity, Uri.fromFile(new File(mCurrentPhotoPath)));
                        } catch (Exception e) {
                            Utils.getErrors(e);
                        }
                    }
                }
            });

    private void takePhoto() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Without an app that handles image capture, the click does nothing.
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            File photoFile = null;
            try {
                photoFile = Utils.createImageFile(mActivity);
                mCurrentPhotoPath = photoFile.getAbsolutePath();
            } catch (IOException ex) {
                Utils.getErrors(ex);
            }
            // If createImageFile throws, photoFile stays null and the camera is not launched,
            // while mCurrentPhotoPath keeps its previous value.
            if (photoFile != null) {
                mCurrentPhotoUri = Utils.getUriForFileProvider(mActivity, photoFile);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, mCurrentPhotoUri);
                resultTakePhotoLauncher.launch(takePictureIntent);
            }
        }
    }

    private void imageFromPath(Context context, Uri uri) {
        try {
            // When reading the Uri throws, the error is logged and recognition never starts, so no
            // progress dialog appears.
            recognizeText(InputImage.fromFilePath(context, uri));
        } catch (Exception e) {
            Utils.getErrors(e);
        }
    }

    private void recognizeText(InputImage image) {
        showProgressDialog();
        // A recognizer client is created for each scan.
        TextRecognizer recognizer = TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS);
        recognizer.process(image)
                .addOnSuccessListener(text -> {
                    // The screen was left while recognition ran: onDestroy released the views.
                    if (isDestroyed()) return;
                    // Join every recognized line with '~' so each line can be checked on its own
                    StringBuilder builder = new StringBuilder();
                    for (Text.TextBlock block : text.getTextBlocks())
                        for (int i = 0; i < block.getLines().size(); i++) {
                            builder.append(block.getLines().get(i).getText()).append("~");
                        }
                    // The dialog is hidden before parsing, so the no-data dialog below does not
                    // appear under it.
                    hideProgressDialog();
                    // The -1 limit keeps the empty string after the final '~': "a~b~" gives
                    // ["a","b",""]. A card with no text gives [""], which none of the tests match.
                    strVal = builder.toString().split("~", -1);
                    for (String s : strVal) {
                        if (Patterns.EMAIL_ADDRESS.matcher(s).matches() || !replaceEmail(s).equalsIgnoreCase("")) {
                            strEmailAddress = s;
                            strEmailAddress = replaceEmail(s);
                            txtEmailAddress.setText(strEmailAddress);
                        }
                        if (Patterns.WEB_URL.matcher(s).matches() || !replaceWeb(s).equalsIgnoreCase("")) {
                            strWebsite = s;
                            if (!replaceWeb(s).isEmpty())
                                strWebsite = replaceWeb(s);
                            txtWebsite.setText(strWebsite);
                        }

                        // As with the website, a bare PHONE match keeps the raw line, while a
                        // prefixed line uses replaceMobile's output.
                        if (Patterns.PHONE.matcher(s).matches() || !replaceMobile(s).equalsIgnoreCase("")) {
                            strMobileNumber = s;
                            if (!replaceMobile(s).isEmpty())
                                strMobileNumber = replaceMobile(s);
                            txtMobileNumber.setText(strMobileNumber);
                        }
                    }
                    // A field is null when the screen was recreated while the camera or gallery
                    // was open, as clearData() ran on the old instance.
                    if (TextUtils.isEmpty(strEmailAddress) && TextUtils.isEmpty(strMobileNumber) && TextUtils.isEmpty(strWebsite)) {
                        // When nothing was found, a dialog that cannot be cancelled asks the user
                        // to try again, and OK resets the screen through clearData.
                        new LovelyStandardDialog(mActivity, LovelyStandardDialog.ButtonLayout.HORIZONTAL)
                                .setNegativeButtonColorRes(R.color.grey_40)
                                .setPositiveButtonColorRes(R.color.background_deletion_swipe)
                                .setTopColorRes(R.color.colorPrimary)
                                .setCancelable(false)
                                .setMessage(getString(R.string.strTryAgain))
                                .setTitle(getString(R.string.strNoDataScanned))
                                .setPositiveButton(getString(R.string.strOK), v -> clearData())
                                .show();
                    } else
                        setData();
                })
                .addOnFailureListener(e -> {
                    // On failure the dialog is hidden and the screen is reset without showing a
                    // message.
                    if (isDestroyed()) return;
                    hideProgressDialog();
                    clearData();
                });
    }

    /**
     * Returns "" when no prefix matches; recognizeText treats "" as no match. The prefix tests are
     * case-sensitive. Example: "web: Site.org" loses "web:", is lowercased and trimmed to
     * "site.org".
     */
    private String replaceWeb(String str) {
        if (str.startsWith("web:") || str.startsWith("w:") || str.startsWith("www.")) {
            return str.replace("web:", "").replace("w:", "").replace("web :", "").toLowerCase().trim();
        } else {
            return "";
        }
    }

    /**
     * The prefix tests look at the original case, but stripping runs after lowercasing, so an
     * "Email:" line that also has '@' is still stripped. Any line containing '@' counts as a
     * candidate.
     */
    private String replaceEmail(String str) {
        if (str.startsWith("email:") || str.startsWith("e:") || str.startsWith("email :") || str.contains("@")) {
            return str.toLowerCase().replace("email:", "").replace("e:", "").replace("email :", "").trim();
        } else {
            return "";
        }
    }

    /**
     * Only the listed prefixes count, and the result is not trimmed: "M +44 20 1234" gives "+44 20
     * 1234", while "tel: 555" gives " 555" with a leading space.
     */
    private String replaceMobile(String str) {
        if (str.startsWith("+") || str.startsWith("tel:") || str.startsWith("T +") || str.startsWith("M:") || str.startsWith("M +") || str.startsWith("Mob:") || str.startsWith("P:")) {
            return str.replace("tel:", "").replace("T +", "+").replace("M +", "+").replace("M:", "").replace("Mob:", "").replace("P:", "");
        } else {
            return "";
        }
    }

    /**
     * Opens the contacts insert screen with the work e-mail and phone. The website is not passed,
     * and a missing value goes in as the "" left by clearData.
     */
    private void saveIntent() {
        Intent intent = new Intent(Intent.ACTION_INSERT);
        intent.setType(ContactsContract.RawContacts.CONTENT_TYPE);
        // At least one of e-mail or phone is required; otherwise only a toast is shown.
        if (TextUtils.isEmpty(strEmailAddress) && TextUtils.isEmpty(strMobileNumber)) {
            Toast.makeText(getApplicationContext(), R.string.msgNoContactInfo, Toast.LENGTH_LONG).show();
        } else {
            intent.putExtra(ContactsContract.Intents.Insert.EMAIL, strEmailAddress);
            intent.putExtra(ContactsContract.Intents.Insert.EMAIL_TYPE, ContactsContract.CommonDataKinds.Email.TYPE_WORK);
            intent.putExtra(ContactsContract.Intents.Insert.PHONE, strMobileNumber);
            intent.putExtra(ContactsContract.Intents.Insert.PHONE_TYPE, ContactsContract.CommonDataKinds.Phone.TYPE_WORK);
            startActivity(intent);
        }
    }

    /**
     * The text views were already filled in the recognition loop, so setData only changes
     * visibility. Rows for empty values keep the GONE state from clearData.
     */
    public void setData() {
        cardScannedData.setVisibility(View.VISIBLE);
        if (!Utils.isEmpty(strEmailAddress)) {
            layoutEmail.setVisibility(View.VISIBLE);
            layoutEmailAddress.setVisibility(View.VISIBLE);
        }

        if (!Utils.isEmpty(strWebsite)) {
            layoutWebsite.setVisibility(View.VISIBLE);
        }

        if (!Utils.isEmpty(strMobileNumber)) {
            layoutCall.setVisibility(View.VISIBLE);
            layoutMobile.setVisibility(View.VISIBLE);
        }
        try {
            // The listener is replaced on each scan and reads strWebsite when clicked, not when it
            // is set.
            layoutWebsite.setOnClickListener(v -> {
                if (!Utils.isEmpty(strWebsite)) {
                    Utils.openWebLink(mActivity, strWebsite);
                }
            });
        } catch (Exception ignored) {
        }
    }

    /**
     * Resets the fields to "".
     */
    public void clearData() {
        // Values are reset to "" and not null, so the TextUtils.isEmpty tests and the contact
        // extras see empty strings.
        strWebsite = "";
        strEmailAddress = "";
        strMobileNumber = "";
        // The card and every row and action button are hidden until setData shows them again.
        cardScannedData.setVisibility(View.GONE);
        layoutMobile.setVisibility(View.GONE);
        layoutCall.setVisibility(View.GONE);
        layoutEmail.setVisibility(View.GONE);
        layoutEmailAddress.setVisibility(View.GONE);
        layoutWebsite.setVisibility(View.GONE);
        txtEmailAddress.setText("");
        txtMobileNumber.setText("");
        txtWebsite.setText("");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home button closes the screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.imgCamera) {
            // Old results are cleared before the camera or picker opens, so a cancelled or failed
            // scan leaves an empty card.
            clearData();
            takePhoto();
        } else if (v.getId() == R.id.imgGallery) {
            clearData();
            pickPhoto();
        } else if (v.getId() == R.id.layoutCall) {
            callIntent();
        } else if (v.getId() == R.id.layoutEmail) {
            try {
                emailIntent();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (v.getId() == R.id.layoutSave) {
            saveIntent();
        } else if (v.getId() == R.id.layoutShare) {
            // Shares the bitmap the image view currently shows: the camera file or the picked
            // image.
            outputBitmap.invalidate();
            BitmapDrawable drawable = (BitmapDrawable) outputBitmap.getDrawable();
            Bitmap bitmap = drawable.getBitmap();
            Utils.shareImage(mActivity, bitmap);
        }
    }

    public void emailIntent() throws IOException {
        // The attachment is the photo shown: the camera file or the picked image.
        String subject = mActivity.getString(R.string.app_name) + " - " + mActivity.getString(R.string.share) + Uri.parse("https://play.google.com/store/apps/details?id=" + mActivity.getPackageName());
        Uri imageUri = mCurrentPhotoUri;
        Intent senderIntent = new Intent(Intent.ACTION_SENDTO);
        senderIntent.setData(Uri.parse("mailto:"));
        Intent intent = new Intent(Intent.ACTION_SEND);
        // The recipient is the scanned address, or "" when none was found.
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{strEmailAddress});
        intent.putExtra(Intent.EXTRA_TEXT, subject);
        // The read grant lets the chosen mail app open the attachment Uri, which may be a
        // FileProvider Uri.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.putExtra(Intent.EXTRA_STREAM, imageUri);
        // The mailto selector restricts the chooser to apps that handle mailto, while the
        // ACTION_SEND intent still carries the recipient, text and attachment.
        intent.setSelector(senderIntent);
        try {
            mActivity.startActivity(Intent.createChooser(intent, "intent"));
        } catch (ActivityNotFoundException ex) {
            Utils.getErrors(ex);
        }
    }

    public void callIntent() {
        // The number is used exactly as parsed, spaces included; ACTION_VIEW on a tel: Uri opens
        // the dialer without placing the call.
        String phNoText = "tel:" + strMobileNumber;
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(phNoText)));
    }

    public void showProgressDialog() {
        // A new dialog is made for each scan and can be cancelled, which dismisses it while
        // recognition keeps running.
        progressBar = new ProgressDialog(mActivity);
        progressBar.setCancelable(true);
        progressBar.setMessage(getString(R.string.msgWaitingScanningData));
        progressBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressBar.setProgress(0);
        progressBar.setMax(100);
        progressBar.show();
    }

    public void hideProgressDialog() {
        // Acts on the dialog from the most recent showProgressDialog call.
        progressBar.hide();
    }
}
