/*
 * Shows the full details of one listing that the launching intent passes as a parcelable bean
 * under the key "news_bean". onCreate sets the theme and layout, initViews wires the views, and
 * getCustomPlaceList fetches the record through RestClient; on success BindCustomItemDetails fills
 * the text rows, photo list and header image, and marks the place on an embedded map. The map and
 * the server reply can arrive in either order, and both meet in onMapReady through the shared
 * placeLocation and mMap fields. Favourite state lives in DatabaseHandler, keyed by listing id.
 * Tapping a row opens an external app, and a phone call first passes the runtime CALL_PHONE
 * permission flow.
 */
package com.zalrefen.media.newslink.googlenearbyplace.custom_place;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.github.ivbaranov.mfb.MaterialFavoriteButton;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.google.maps.android.ui.IconGenerator;
import com.squareup.picasso.Picasso;
import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.googlenearbyplace.custom_news_list.CustomItemDetailsBean;
import com.zalrefen.media.newslink.googlenearbyplace.database.DatabaseHandler;
import com.zalrefen.media.newslink.googlenearbyplace.home.ItemOffsetDecoration;
import com.zalrefen.media.newslink.googlenearbyplace.retrofit.RestClient;
import com.zalrefen.media.newslink.googlenearbyplace.utils.BaseActivity;
import com.zalrefen.media.newslink.googlenearbyplace.utils.Constants;
import com.zalrefen.media.newslink.googlenearbyplace.utils.CustomRatingBar;
import com.zalrefen.media.newslink.googlenearbyplace.utils.CustomUtils;
import com.zalrefen.media.newslink.googlenearbyplace.utils.GetAddress;
import com.zalrefen.media.newslink.googlenearbyplace.utils.LocaleManager;
import com.zalrefen.media.newslink.googlenearbyplace.utils.WorkaroundMapFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The activity registers itself as the click listener for the rows, the map-ready callback, the
 * photo-tap listener, the info window adapter and the marker click listener.
 */
public class CustomPlaceDetailsActivity extends BaseActivity implements View.OnClickListener,
        OnMapReadyCallback, CustomPhotosCollectionAdapter.OnPlaceItemClickListener, GoogleMap.InfoWindowAdapter, GoogleMap.OnMarkerClickListener {
    private static final String TAG = CustomPlaceDetailsActivity.class.getCanonicalName();
    /**
     * Null until BindCustomItemDetails runs, which sets it from the geocoded address and then from
     * the parsed coordinates. onMapReady reads it to decide whether to drop a marker.
     */
    LatLng placeLocation;
    DatabaseHandler db;
    Typeface FontRegular, FontBold;
    GetAddress getAddress;
    /**
     * The current position from Constants.MyLocation, resolved once in initViews. It serves as the
     * origin of the directions link.
     */
    String currentAddress;
    LinearLayout llTodayTime, llPhone, llDirections, llPhotos, llCustomNews, llError;
    ImageView ivPlace;
    TextView tvEmail, tvWebsite, tvPhoneNumber, tvOpeningHours, tvAddress, tvError;
    LinearLayout llWebsite, llEmail;
    /**
     * Tags both the CALL_PHONE request and the settings screen launch, so that
     * onRequestPermissionsResult handles only its own request.
     */
    final int PERMISSION_REQUEST_CODE = 1;
    private ProgressBar progressBar;
    MaterialFavoriteButton mfbFavourite;
    RecyclerView RvPhotos;
    CustomRatingBar ratingBar;
    TextView tvTitlePhotos, tvTitleCollections;
    TextView tvPlaceName, tvRating;
    /**
     * The record from the server. The onClick guard and getInfoContents read it, and it stays null
     * until a successful response is bound.
     */
    CustomItemDetailsBean customItemDetailsBean;
    /**
     * The summary bean taken from the intent. It supplies the listing id for the request and the
     * favourites, the JSON stored as a favourite, the marker label and the category in the info
     * window.
     */
    CustomItemBean customNewsBean;
    ScrollView scrollViewMain;
    CustomPhotosCollectionAdapter customPhotosCollectionAdapter;
    private ViewPager pager;
    private TextView tvToolbarTitle;
    private ImageButton btnToolbarBack;

    /**
     * Set by the first onMapReady call that gets a non-null map. BindCustomItemDetails also uses
     * it to tell whether the map still has to be requested.
     */
    private GoogleMap mMap;

    /**
     * Drops view, adapter, map and database references once the activity is gone. The map is
     * cleared of markers, and the recycler loses its layout manager and adapter before the fields
     * are nulled.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        llCustomNews = null;
        llError = null;
        tvError = null;
        customNewsBean = null;
        tvToolbarTitle = null;
        btnToolbarBack = null;
        progressBar = null;
        if (pager != null) {
            pager.removeAllViews();
            pager = null;
        }
        if (mMap != null) {
            mMap.clear();
            mMap = null;
        }

        ivPlace = null;
        tvPlaceName = null;
        tvRating = null;
        tvPhoneNumber = null;
        tvEmail = null;
        tvWebsite = null;
        llWebsite = null;
        llEmail = null;
        tvOpeningHours = null;
        tvAddress = null;
        ratingBar = null;
        llPhotos = null;
        if (RvPhotos != null) {
            RvPhotos.setLayoutManager(null);
            RvPhotos.setAdapter(null);
            RvPhotos = null;
        }

        tvTitleCollections = null;
        tvTitlePhotos = null;
        FontRegular = null;
        FontBold = null;
        llTodayTime = null;
        llPhone = null;
        llDirections = null;
        getAddress = null;
        currentAddress = null;
        placeLocation = null;
        customItemDetailsBean = null;
        scrollViewMain = null;
        if (customPhotosCollectionAdapter != null) {
            customPhotosCollectionAdapter.remove();
            customPhotosCollectionAdapter = null;
        }
        mfbFavourite = null;
        if (db != null) {
            // A failing close is caught and ignored, so db.remove() and the nulling below still
            // run.
            try {
                db.close();
            } catch (Exception e) {

            }
            db.remove();
            db = null;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The theme must be set before setContentView inflates the layout, or the views would take
        // the default theme. The "Dark" flag comes from app-private preferences, and when it is
        // missing the light theme is used.
        SharedPreferences sharedPreferences = getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE);
        if (sharedPreferences.getBoolean("Dark", false)) {
            setTheme(R.style.AppThemeActionBarDark);
        } else {
            setTheme(R.style.AppThemeActionBarLight);
        }

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_custom_place_details);
        // Everything after setContentView is guarded. If the intent has no "news_bean" extra,
        // customNewsBean is null and getListing_id throws; the exception is caught and printed,
        // and no request is sent.
        try {
            db = new DatabaseHandler(CustomPlaceDetailsActivity.this);

            customNewsBean = getIntent().getParcelableExtra("news_bean");
            initViews();
            Log.e("getListing_id : ", customNewsBean.getListing_id());
            getCustomPlaceList(customNewsBean.getListing_id());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Sends the detail request asynchronously; Retrofit on Android delivers the callbacks on the
     * main thread, so they can touch views. A status of "true" binds the record. Any other status
     * is read as a removed post, and a dialog asks whether to drop it from favourites; both
     * answers leave the screen. A network failure is only logged, and the progress bar keeps
     * showing.
     */
    private void getCustomPlaceList(String listing_id) {
        RestClient.get1().getCustomListDetails(listing_id).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                // An answer that arrives after the screen closed has no views or database to fill.
                if (response.body() == null || isDestroyed()) {
                    return;
                }
                Log.e("CustomPlaceDetails-", response.body().toString());
                try {
                    // The Gson body is turned back into text and parsed with org.json. A missing
                    // "status" key throws JSONException, which is caught below. Android's
                    // getString turns a JSON boolean true into the text "true", so that form also
                    // matches.
                    JSONObject jsonObject = new JSONObject(response.body().toString());
                    if (jsonObject.getString("status").equals("true")) {
                        //binding place details
                        BindCustomItemDetails(response.body().toString());
                    } else {
                        // The yes button removes the listing from favourites before going back,
                        // and the no button only goes back.
                        CustomUtils.showConfirmDialog(getString(R.string.post_removed), CustomPlaceDetailsActivity.this, getString(R.string.yes), (dialog, id) -> {
                            db.RemoveCusFromFavourite(customNewsBean.getListing_id());
                            CustomPlaceDetailsActivity.this.onBackPressed();
                        }, getString(R.string.no), (dialog, id) -> {
                            CustomPlaceDetailsActivity.this.onBackPressed();
                        });
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                Log.e("CustomResErr-", t.toString());
            }
        });
    }

    /**
     * Only the first element of "result" is read. Each field uses getString, which throws on a
     * missing key, so the binding stops before any view is filled and the progress bar stays.
     */
    private void BindCustomItemDetails(String string) throws JSONException {
        JSONObject object = new JSONObject(string);
        JSONArray result = object.getJSONArray("result");

        JSONObject jsonObject = result.getJSONObject(0);
        customItemDetailsBean = new CustomItemDetailsBean();

        customItemDetailsBean.setListing_id(jsonObject.getString("listing_id"));
        customItemDetailsBean.setListing_img(jsonObject.getString("listing_img"));
        customItemDetailsBean.setListing_name(jsonObject.getString("listing_name"));
        customItemDetailsBean.setListing_number(jsonObject.getString("listing_number"));
        customItemDetailsBean.setListing_address(jsonObject.getString("listing_address"));
        customItemDetailsBean.setListing_time(jsonObject.getString("listing_time"));
        customItemDetailsBean.setListing_lat(jsonObject.getString("listing_lat"));
        customItemDetailsBean.setListing_long(jsonObject.getString("listing_long"));
        customItemDetailsBean.setListing_email(jsonObject.getString("listing_email"));
        customItemDetailsBean.setListing_website(jsonObject.getString("listing_website"));

        // "gallery_images" must be an array. An empty one still yields an empty list, so the size
        // check below never meets a null.
        JSONArray gallery_images = jsonObject.getJSONArray("gallery_images");
        if (gallery_images.length() > 0) {
            llPhotos.setVisibility(View.VISIBLE);

            Gson gson = new Gson();
            // The anonymous TypeToken subclass carries the generic type ArrayList<String> to Gson,
            // which a plain class literal cannot express.
            java.lang.reflect.Type listType = new TypeToken<ArrayList<String>>() {
            }.getType();
            ArrayList<String> images = gson.fromJson(gallery_images.toString(), listType);
            customItemDetailsBean.setGallery_images(images);
        } else {
            llPhotos.setVisibility(View.GONE);
            customItemDetailsBean.setGallery_images(new ArrayList<String>());
        }

        // This only turns the heart on. The favourite listener checks isCusRecordExist, so a true
        // state for a listing already stored never adds a second row.
        if (db.isCusRecordExist(customItemDetailsBean.getListing_id())) {
            mfbFavourite.setFavorite(true);
        }
        // The adapter and the item decoration are created once per successful bind. Turning off
        // nested scrolling makes the list scroll with the outer ScrollView rather than on its own.
        if (customItemDetailsBean.getGallery_images().size() > 0) {
            customPhotosCollectionAdapter = new CustomPhotosCollectionAdapter(this,
                    customItemDetailsBean.getGallery_images());
            customPhotosCollectionAdapter.setOnPlaceClickListener(this);
            RvPhotos.setAdapter(customPhotosCollectionAdapter);

            ItemOffsetDecoration itemDecoration = new ItemOffsetDecoration(this,
                    R.dimen.item_offset_2);
            RvPhotos.addItemDecoration(itemDecoration);
            RvPhotos.setNestedScrollingEnabled(false);
            llPhotos.setVisibility(View.VISIBLE);
        } else {
            llPhotos.setVisibility(View.GONE);
        }

        // The map is requested only while mMap is null, so getMapAsync runs at most once per bind
        // before the map is ready. The fragment with id map must be a WorkaroundMapFragment, or
        // the cast fails.
        if (mMap == null) {
            WorkaroundMapFragment mapFragment = (WorkaroundMapFragment) getSupportFragmentManager()
                    .findFragmentById(R.id.map);
            mapFragment.getMapAsync(this);
        }

        // The image URL is a fixed base path followed by the listing_img file name. For example,
        // "a.jpg" is appended straight after the final slash. On a failed load, Picasso shows
        // ic_google_map instead.
        String url = "http://listings.example/city-directory/attachments/list/" + customItemDetailsBean.getListing_img();

        Picasso.get().load(url).fit().noFade().centerCrop().error(R.drawable.ic_google_map).into(ivPlace);

        // The geocoded address is only a fallback. Numeric coordinates parsed next replace it.
        if (customItemDetailsBean.getListing_address() != null && !customItemDetailsBean.getListing_address().equals("")) {
            placeLocation = getAddress.getLocationFromAddress(customItemDetailsBean.getListing_address());
        }

        // For example, listing_lat "12.5" and listing_long "77.1" give LatLng(12.5, 77.1),
        // whatever the geocoder returned.
        try {
            placeLocation = new LatLng(Double.parseDouble(customItemDetailsBean.getListing_lat()),
                    Double.parseDouble(customItemDetailsBean.getListing_long()));
        } catch (NumberFormatException e) {
            // Empty or non-numeric coordinates: the location found from the address stays.
        }
        // The map and the server response arrive in either order. If the map is not ready yet,
        // getMap() is null and this call does nothing; the async callback places the marker later,
        // because placeLocation is set by then (it stays null, and no marker is placed, only for a
        // listing with neither coordinates nor an address the geocoder finds). If the map was ready
        // first, its callback found no placeLocation, and this call adds the marker.
        onMapReady(getMap());

        tvPlaceName.setText(customItemDetailsBean.getListing_name());

        // An empty value shows the not_available text. The row stays tappable, and onClick tests
        // the raw field again to show a toast instead of acting.
        if (!customItemDetailsBean.getListing_number().equals("")) {
            tvPhoneNumber.setText(customItemDetailsBean.getListing_number());
        } else {
            tvPhoneNumber.setText(getString(R.string.not_available));
        }

        if (customItemDetailsBean.getListing_email()!=null && !customItemDetailsBean.getListing_email().equals("")) {
            tvEmail.setText(customItemDetailsBean.getListing_email());
        } else {
            tvEmail.setText(getString(R.string.not_available));
        }
        if (customItemDetailsBean.getListing_website()!=null && !customItemDetailsBean.getListing_website().equals("")) {
            tvWebsite.setText(customItemDetailsBean.getListing_website());
        }else{
            tvWebsite.setText(getString(R.string.not_available));
        }
        if (!customItemDetailsBean.getListing_time().equals("")) {
            tvOpeningHours.setText(customItemDetailsBean.getListing_time());
        } else {
            tvOpeningHours.setText(getString(R.string.not_available));
        }

        if (!customItemDetailsBean.getListing_address().equals("")) {
            tvAddress.setText(customItemDetailsBean.getListing_address());
        } else {
            tvAddress.setText(getString(R.string.not_available));
        }

        // The spinner is hidden only at the end of a complete bind, so a bind that stops early
        // leaves it showing.
        progressBar.setVisibility(View.GONE);
    }


    /**
     * Wraps the base context with the locale from LocaleManager before any resource is loaded, so
     * that every string on this screen resolves in the chosen language.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleManager.setLocale(newBase));
        Log.d(TAG, "attachBaseContext");
    }

    /**
     * Must run after setContentView, because it looks up views from that layout. It sets fonts,
     * registers this activity as the click listener of the toolbar back button and the phone,
     * directions, email and website rows, and installs the favourite listener.
     */
    private void initViews() {
        mfbFavourite = findViewById(R.id.mfbFavourite);
        // Checking the heart stores customNewsBean as JSON under its listing id, unless that id is
        // already stored. Unchecking deletes the row for that id.
        mfbFavourite.setOnFavoriteChangeListener((buttonView, favorite) -> {
            if (favorite) {
                if (!db.isCusRecordExist(customNewsBean.getListing_id())) {
                    String placeJson = new Gson().toJson(customNewsBean, CustomItemBean.class);
                    db.AddToCusFavourite(customNewsBean.getListing_id(), placeJson);
                } else {
                    Log.e("placebean", "already exist");
                }
            } else {
                db.RemoveCusFromFavourite(customNewsBean.getListing_id());
            }
            Log.e("Favourite", "- " + favorite);
        });
        progressBar = findViewById(R.id.progressBar);
        getAddress = new GetAddress(this);
        // Resolved synchronously at startup, so the directions origin reflects the location when
        // the screen opened.
        currentAddress = getAddress.fetchCurrentAddress(Constants.MyLocation);
        FontRegular = CustomUtils.getFontTypeRegular(this);
        FontBold = CustomUtils.getFontTypeBold(this);
        ratingBar = findViewById(R.id.ratingBar);
        ivPlace = findViewById(R.id.ivPlace);
        tvPlaceName = findViewById(R.id.tvPlaceName);
        tvRating = findViewById(R.id.tvRating);
        tvPhoneNumber = findViewById(R.id.tvPhoneNumber);
        tvOpeningHours = findViewById(R.id.tvOpeningHours);
        tvAddress = findViewById(R.id.tvAddress);
        tvEmail = findViewById(R.id.tvEmail);
        tvWebsite = findViewById(R.id.tvWebsite);
        llWebsite = findViewById(R.id.llWebsite);
        llWebsite.setOnClickListener(this);
        llEmail = findViewById(R.id.llEmail);
        llEmail.setOnClickListener(this);
        tvRating.setTypeface(FontRegular);
        tvPlaceName.setTypeface(FontRegular);
        tvPhoneNumber.setTypeface(FontRegular);
        tvOpeningHours.setTypeface(FontRegular);
        tvAddress.setTypeface(FontRegular);
        llTodayTime = findViewById(R.id.llTodayTime);
        llPhone = findViewById(R.id.llPhone);
        llPhone.setOnClickListener(this);
        llDirections = findViewById(R.id.llDirections);
        llDirections.setOnClickListener(this);
        llPhotos = findViewById(R.id.llPhotos);
        RvPhotos = findViewById(R.id.RvPhotos);

        tvTitlePhotos = findViewById(R.id.tvTitlePhotos);
        tvTitleCollections = findViewById(R.id.tvTitleCollections);
        tvTitlePhotos.setTypeface(FontBold);
        tvTitleCollections.setTypeface(FontRegular);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);

        tvToolbarTitle = (TextView) findViewById(R.id.tvToolbarTitle);
        // Html.fromHtml lets the toolbar title string resource carry inline markup.
        tvToolbarTitle.setText(Html.fromHtml(getResources().getString(R.string.toolbar_title)));
        tvToolbarTitle.setTypeface(CustomUtils.getFontTypeRegular(this));

        btnToolbarBack = (ImageButton) findViewById(R.id.btnToolbarBack);
        btnToolbarBack.setOnClickListener(this);

        llError = (LinearLayout) findViewById(R.id.llError);
        llCustomNews = (LinearLayout) findViewById(R.id.llCustomNews);
        tvError = (TextView) findViewById(R.id.tvError);

    }


    /**
     * Also reached from the toolbar back button and from both buttons of the removed-post dialog,
     * and each of these closes the screen.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onClick(View v) {
        // The rows act on the fetched details: until they arrive, or when the fetch failed, a tap
        // on them does nothing.
        if (customItemDetailsBean == null && v.getId() != R.id.btnToolbarBack) {
            return;
        }
        switch (v.getId()) {
            case R.id.btnToolbarBack:
                onBackPressed();
                break;
            // Builds a maps directions URL with the current address as origin and the listing
            // address as destination, for driving navigation. setClassName pins the intent to the
            // Maps app activity, so no chooser is shown.
            case R.id.llDirections:
                String uri = "https://www.google.com/maps/dir/?api=1&origin=" + currentAddress + "&destination=" + customItemDetailsBean.getListing_address() + "&travelmode=driving&dir_action=navigate";
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
                intent.setClassName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity");
                startActivity(intent);
                break;

            case R.id.llEmail:
                if (customItemDetailsBean.getListing_email().equals("")) {
                    CustomUtils.ShortToast(CustomPlaceDetailsActivity.this, getString(R.string.email_is_not_available));
                } else {
                    CustomUtils.ShareEmail(CustomPlaceDetailsActivity.this, customItemDetailsBean.getListing_email());
                }
                break;

            // If the permission is already held, the call starts now. Otherwise a request is sent,
            // and the call resumes in onRequestPermissionsResult.
            case R.id.llPhone:
                if (customItemDetailsBean.getListing_number().equals("")) {
                    CustomUtils.ShortToast(CustomPlaceDetailsActivity.this, getString(R.string.phone_number_is_not_available));
                } else {
                    if (checkAndRequestPermissions()) {
                        MakeACall();
                    }
                }
                break;

            case R.id.llWebsite:
                if (customItemDetailsBean.getListing_website().equals("")) {
                    CustomUtils.ShortToast(CustomPlaceDetailsActivity.this, getString(R.string.website_is_not_available));
                } else {
                    try {
                        Intent webIntent = new Intent(Intent.ACTION_VIEW);
                        if (customItemDetailsBean.getListing_website().contains("https://")) {
                            webIntent.setData(Uri.parse(customItemDetailsBean.getListing_website()));
                        } else {
                            webIntent.setData(Uri.parse("https://" + customItemDetailsBean.getListing_website()));
                        }

                        startActivity(webIntent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
    }


    /**
     * Returns true when CALL_PHONE is already granted. Otherwise it sends an asynchronous request
     * and returns false, so the caller must not dial yet.
     */
    private boolean checkAndRequestPermissions() {
        int callPermission = ContextCompat.checkSelfPermission(this, android.Manifest.permission.CALL_PHONE);

        List<String> listPermissionsNeeded = new ArrayList<>();


        if (callPermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(android.Manifest.permission.CALL_PHONE);
        }

        if (!listPermissionsNeeded.isEmpty()) {
            ActivityCompat.requestPermissions(this, listPermissionsNeeded.toArray
                    (new String[listPermissionsNeeded.size()]), PERMISSION_REQUEST_CODE);
            return false;
        }
        return true;
    }

    /**
     * An empty grantResults array, as when the request is cancelled, does nothing. If CALL_PHONE
     * is granted, the call goes ahead. If it is denied and a rationale should be shown, an OK
     * dialog asks again. If it is denied and no rationale should be shown, the app settings screen
     * opens. For example, a denial gives grantResults [-1], which is not PERMISSION_GRANTED, so
     * the denial branches are taken.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case PERMISSION_REQUEST_CODE:
                // This default is used only when CALL_PHONE is missing from the returned
                // permissions while grantResults is non-empty. The loop overwrites it with the
                // real result.
                Map<String, Integer> perms = new HashMap<>();
                perms.put(android.Manifest.permission.CALL_PHONE, PackageManager.PERMISSION_GRANTED);


                if (grantResults.length > 0) {
                    for (int i = 0; i < permissions.length; i++)
                        perms.put(permissions[i], grantResults[i]);

                    if (perms.get(android.Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                        MakeACall();
                    } else {
                        if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CALL_PHONE)) {
                            showDialogOK(getString(R.string.permission_required),
                                    (dialog, which) -> {
                                        switch (which) {
                                            case DialogInterface.BUTTON_POSITIVE:
                                                checkAndRequestPermissions();
                                                break;

                                        }
                                    });
                        } else {
                            Toast.makeText(this, getString(R.string.goto_settings_and_enable_permission), Toast.LENGTH_LONG).show();
                            // proceed to settings
                            Intent i = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            i.setData(Uri.fromParts("package", getPackageName(), null));
                            startActivityForResult(i, PERMISSION_REQUEST_CODE);
                        }
                    }
                }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }


    /**
     * ACTION_CALL dials the tel: URI directly, without a confirmation step. The method checks the
     * permission again and returns silently if it is still missing, so it never starts an
     * unpermitted call.
     */
    private void MakeACall() {
        Intent intent = new Intent(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:" + customItemDetailsBean.getListing_number()));

        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE)
                != PackageManager.PERMISSION_GRANTED) {

            return;
        }
        startActivity(intent);
    }

    /**
     * A dialog with a single positive button. Dismissing it in any other way calls no listener.
     */
    private void showDialogOK(String message, DialogInterface.OnClickListener okListener) {
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton(getString(R.string.ok), okListener)
                .create()
                .show();
    }


    /**
     * Opens CustomImagesDialogFragment on the full image list at the tapped index, through the
     * support fragment manager.
     */
    @Override
    public void OnPhotoClick(List<String> images, int position, ImageView ivMainImage) {

        CustomImagesDialogFragment fragment = CustomImagesDialogFragment.newInstance(images, position);
        if (fragment != null) {
            fragment.show(getSupportFragmentManager(), "CustomImagesDialogFragment");
        }

    }

    /**
     * Can run twice: once from getMapAsync and once from BindCustomItemDetails with the held map.
     * A null map is ignored. Each run with a location adds a marker and moves the camera.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        if (googleMap != null) {
            mMap = googleMap;
            mMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
            mMap.getUiSettings()
                    .setZoomControlsEnabled(true);
            mMap.setInfoWindowAdapter(this);
            mMap.setOnMarkerClickListener(this);
            scrollViewMain = findViewById(R.id.scrollViewMain);

            WorkaroundMapFragment mapFragment = (WorkaroundMapFragment) getSupportFragmentManager()
                    .findFragmentById(R.id.map);
            // When the map fragment is touched, the parent ScrollView is told not to intercept the
            // touch, so a drag pans the map instead of scrolling the page.
            mapFragment.setListener(() -> scrollViewMain.requestDisallowInterceptTouchEvent(true));

            if (placeLocation != null) {

                // The label comes from the intent bean's name, not from the fetched record.
                addIcon(customNewsBean.getListing_name(), placeLocation);

                // Zoom 17 and a 40-degree tilt give a close, angled street view, reached by an
                // animated camera move.
                CameraPosition cameraPosition = new CameraPosition.Builder()
                        .target(placeLocation)
                        .zoom(17)
                        .tilt(40)
                        .build();
                mMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
            }
        }
    }

    /**
     * Returns null until the first onMapReady call with a non-null map.
     */
    protected GoogleMap getMap() {
        return mMap;
    }

    /**
     * Calls getMap() without a null check, so callers must first have a ready map, as onMapReady
     * does.
     */
    private void addIcon(String text, LatLng position) {
        // Marker icon that shows the given text on a colored bubble
        TextView textView = new TextView(this);
        textView.setText(text);
        textView.setTextColor(getResources().getColor(R.color.colorWhite));
        // These padding values are in pixels, so the bubble's margins look smaller on denser
        // screens.
        textView.setPadding(15, 5, 15, 5);
        IconGenerator iconGenerator = new IconGenerator(this);
        iconGenerator.setColor(getResources().getColor(R.color.color_skip_btn));
        iconGenerator.setContentView(textView);
        Bitmap bitmap = iconGenerator.makeIcon();
        MarkerOptions markerOptions = new MarkerOptions()
                .position(position)
                .icon(BitmapDescriptorFactory.fromBitmap(bitmap));
        getMap().addMarker(markerOptions);
    }

    /**
     * Returning null keeps the map's default window frame and makes the map ask getInfoContents
     * for the body.
     */
    @Override
    public View getInfoWindow(Marker marker) {
        return null;
    }

    /**
     * Builds a new view each time it is called. A marker exists only after a bind set
     * placeLocation, and that happens after customItemDetailsBean is assigned, so the field is
     * non-null here.
     */
    @Override
    public View getInfoContents(Marker marker) {
        View v = LayoutInflater.from(this).inflate(R.layout.info_window_layout, null);
        CustomRatingBar ratingBar = v.findViewById(R.id.ratingBar);
        ImageView ivPlaceImage = v.findViewById(R.id.ivPlace);
        TextView tvPlaceName = v.findViewById(R.id.tvPlaceName);
        TextView tvPlaceType = v.findViewById(R.id.tvPlaceType);
        TextView tvPlaceRating = v.findViewById(R.id.tvPlaceRating);
        // The one marker is this listing; a listing has no rating.
        Picasso.get().load("http://listings.example/city-directory/attachments/list/" + customItemDetailsBean.getListing_img()).into(ivPlaceImage);
        tvPlaceName.setText(customItemDetailsBean.getListing_name());
        tvPlaceType.setText(customNewsBean.getCategory_name());
        ratingBar.setVisibility(View.GONE);
        tvPlaceRating.setVisibility(View.GONE);

        return v;
    }

    /**
     * Returning false keeps the map's default handling: it centres on the marker and opens its
     * info window.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        return false;
    }
}
