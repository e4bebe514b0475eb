/*
 * Shows the details of one place that arrives as JSON in the "bean" extra: a header with name,
 * rating and photo, a map marker, the travel distance and time from the stored user location, and
 * then phone, address, opening hours, photos and reviews once a place-details request returns.
 * onCreate decodes the bean and starts two asynchronous Retrofit requests before BindView runs.
 * Their callbacks are delivered later on the main thread, by which time the views are looked up.
 * placeBean holds the list-level data used for the header, the marker and the favourite key.
 * placeBeanDetails holds the detailed response and stays null until that request succeeds, so
 * every handler that reads it runs inside a try block.
 */
package com.zalrefen.media.newslink.googlenearbyplace.place_details;

import android.Manifest;
import android.animation.ValueAnimator;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.maps.android.ui.IconGenerator;
import com.squareup.picasso.Picasso;
import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.bottomnavigationviewex.BottomNavigationViewEx;
import com.zalrefen.media.newslink.googlenearbyplace.bean.Photo;
import com.zalrefen.media.newslink.googlenearbyplace.bean.Review;
import com.zalrefen.media.newslink.googlenearbyplace.database.DatabaseHandler;
import com.zalrefen.media.newslink.googlenearbyplace.favourite.FavouriteActivity;
import com.zalrefen.media.newslink.googlenearbyplace.home.ItemOffsetDecoration;
import com.zalrefen.media.newslink.googlenearbyplace.home.MainActivity;
import com.zalrefen.media.newslink.googlenearbyplace.home.PlaceBean;
import com.zalrefen.media.newslink.googlenearbyplace.retrofit.RestClient;
import com.zalrefen.media.newslink.googlenearbyplace.search_activity.SearchActivity;
import com.zalrefen.media.newslink.googlenearbyplace.utils.BaseActivity;
import com.zalrefen.media.newslink.googlenearbyplace.utils.Constants;
import com.zalrefen.media.newslink.googlenearbyplace.utils.CustomRatingBar;
import com.zalrefen.media.newslink.googlenearbyplace.utils.CustomUtils;
import com.zalrefen.media.newslink.googlenearbyplace.utils.EqualSpacingItemDecoration;
import com.zalrefen.media.newslink.googlenearbyplace.utils.GetAddress;
import com.zalrefen.media.newslink.googlenearbyplace.utils.ImagesDialogFragment;
import com.zalrefen.media.newslink.googlenearbyplace.utils.JsonDataParser;
import com.zalrefen.media.newslink.googlenearbyplace.utils.LocaleManager;
import com.zalrefen.media.newslink.googlenearbyplace.utils.SessionManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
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
 * The activity is its own click listener, map-ready callback, marker listener, info-window
 * adapter, photo-click listener and connection-failure listener, so each of those callbacks is one
 * of the methods below.
 */
public class PlaceDetailsActivity extends BaseActivity implements View.OnClickListener, OnMapReadyCallback,
        GoogleMap.OnMarkerClickListener, GoogleMap.InfoWindowAdapter, PhotosCollectionAdapter.OnPlaceItemClickListener,
        GoogleApiClient.OnConnectionFailedListener {
    private static final String TAG = "PlaceDetailsActivity";
    ImageView ivPlace, ivLike;
    TextView tvPlaceName, tvMinutes, tvKms, tvRating;
    TextView tvPhoneNumber, tvOpeningHours, tvAddress;
    LinearLayout llPhone, llDirections;
    LinearLayout llWeekdays, llPhotos, llReview, llTodayTime;
    ImageView ivExpand;
    CheckBox chkFavourite;
    CustomRatingBar ratingBar;
    ImageButton btnToolbarBack, btnToolbarRight;
    /**
     * One request code is shared by requestPermissions, by the check in
     * onRequestPermissionsResult, and by the settings screen that is started when a permission is
     * refused for good.
     */
    final int PERMISSION_REQUEST_CODE = 1;
    /**
     * The readable address of Constants.MyLocation, filled at the end of onCreate and used as the
     * origin of the directions link.
     */
    String currentAddress;
    GetAddress getAddress;
    DatabaseHandler db;
    private SessionManager sm;
    private int markerCount;
    private GoogleMap mMap;
    private ViewHolder mViewHolder;
    private ArrayList<String> mTitles = new ArrayList<>();
    private ArrayList<Drawable> mTitlesIcon = new ArrayList<>();
    /**
     * The raw JSON string from the "bean" extra, kept as decoded into placeBean.
     */
    String jsondata;
    Dialog dialog;
    Typeface FontRegular, FontBold;
    /**
     * placeBean is decoded from the intent in onCreate. placeBeanDetails is assigned only in the
     * getPlacesDetails callback.
     */
    PlaceBean placeBeanDetails, placeBean;
    /**
     * Created in BindPlaceDetails when reviews exist, and released in onDestroy.
     */
    ItemOffsetDecoration ReviewitemDecoration;

    RecyclerView RvPhotos, RvReview;
    TextView tvTitlePhotos, tvTitleCollections, tvTitleReviews, tvTitleFromusers;
    PhotosCollectionAdapter hotelAdapter;
    ReviewAdapter reviewAdapter;
    TextView tvToolbarTitle;
    /**
     * Provides the entry point to Google Play services.
     */
    private GoogleApiClient mGoogleApiClient;
    /**
     * Represents a geographical location.
     */
    private Location mLastLocation;
    private LocationRequest mLocationRequest;
    private boolean mRequestingLocationUpdates = false;
    private static final int REQUEST_LOCATION = 0;

    /**
     * Tears down what onCreate and the callbacks set up. It dismisses the Play services error
     * dialog, detaches both adapters and list views, clears the map, closes the database and
     * disconnects the API client, then drops the view references. A distance or details callback
     * that arrives after this finds null fields, and both callbacks catch the exception that
     * follows.
     */
    @Override
    public void onDestroy() {
        if (dialog != null) {
            // Any exception from dismissing or cancelling is ignored so that the rest of teardown
            // still runs.
            try {
                dialog.dismiss();
                dialog.cancel();
                dialog = null;
            } catch (Exception e) {
            }
        }

        ReviewitemDecoration = null;

        if (reviewAdapter != null) {
            reviewAdapter.remove();
            reviewAdapter = null;
        }

        ivPlace = null;
        ivLike = null;
        tvPlaceName = null;
        tvRating = null;

        if (hotelAdapter != null) {
            hotelAdapter.remove();
            hotelAdapter = null;
        }

        tvPhoneNumber = null;
        tvOpeningHours = null;
        tvAddress = null;
        ratingBar = null;
        tvToolbarTitle = null;
        btnToolbarBack = null;
        btnToolbarRight = null;
        placeBean = null;
        jsondata = null;
        placeBeanDetails = null;
        mLastLocation = null;
        mLocationRequest = null;
        if (mMap != null)
            mMap.clear();
        mMap = null;
        currentAddress = null;
        FontRegular = null;
        FontBold = null;
        // Detaching the layout manager and adapter makes the list drop its own references to them
        // before the field is cleared.
        if (RvPhotos != null) {
            RvPhotos.setLayoutManager(null);
            RvPhotos.setAdapter(null);
            RvPhotos = null;
        }
        tvTitleReviews = null;
        tvTitleCollections = null;
        if (RvReview != null) {
            RvReview.setLayoutManager(null);
            RvReview.setAdapter(null);
            RvReview = null;
        }
        tvTitlePhotos = null;
        tvTitleFromusers = null;
        tvMinutes = null;
        tvKms = null;
        mViewHolder = null;
        sm = null;
        llWeekdays = null;
        llPhotos = null;
        llTodayTime = null;
        llReview = null;
        ivExpand = null;
        chkFavourite = null;
        // The database is closed before its reference is dropped, so nothing later in this
        // activity may use db.
        if (db != null) {
            db.close();
            db.remove();
            db = null;
        }
        // The client is disconnected before the field is nulled.
        if (mGoogleApiClient != null) {
            mGoogleApiClient.disconnect();
        }
        mGoogleApiClient = null;

        llPhone = null;
        llDirections = null;
        getAddress = null;
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The theme comes from the "Dark" preference, which defaults to light. It must be set
        // before setContentView so that the inflated layout uses it.
        boolean isDarkThemeEnabled = getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE).getBoolean("Dark", false);
        if (isDarkThemeEnabled) {
            setTheme(R.style.AppThemeActionBarDark);
        } else {
            setTheme(R.style.AppThemeActionBarLight);
        }
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_place_details);
        // Wires the bottom bar, which must exist in the layout that was just set.
        SetupBottomNavigationBar();
        // Sign-in options that ask for the account email. The client built with enableAutoManage
        // has its connection tied to this activity's lifecycle and reports failures to
        // onConnectionFailed.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build();

        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .enableAutoManage(this, this)
                .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
                .build();

        // The favourites database is opened here. BindPlaceDetails and the favourite checkbox both
        // read and write it.
        db = new DatabaseHandler(this);
        FontRegular = CustomUtils.getFontTypeRegular(PlaceDetailsActivity.this);
        FontBold = CustomUtils.getFontTypeBold(PlaceDetailsActivity.this);

        // BindView reads placeBean without a null check, so the activity expects this extra to be
        // present and parseable. A parse failure is swallowed here and only surfaces in BindView.
        try {
            if (getIntent() != null) {
                if (getIntent().hasExtra("bean")) {
                    try {
                        jsondata = getIntent().getStringExtra("bean");
                        placeBean = new Gson().fromJson(jsondata, PlaceBean.class);
                        // Both requests are asynchronous. Their responses are handled after
                        // onCreate returns, so BindView below has already bound the views they
                        // write to.
                        getPlacesDetails(placeBean.getPlaceID());
                        GetDistance(placeBean.getLatitude(), placeBean.getLongitude());
                    } catch (Exception ignored) {
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The marker counter is reset on each creation.
        markerCount = 0;

        // The map fragment is requested only when Play services report success. Otherwise
        // getServicesAvailable shows a dialog or a toast, and no marker is drawn.
        if (getServicesAvailable()) {
            SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                    .findFragmentById(R.id.map);
            mapFragment.getMapAsync(this);
        }

        // GetAddress resolves Constants.MyLocation into a text address. This runs after BindView,
        // so the directions link has its origin only from this point.
        getAddress = new GetAddress(this);
        BindView();
        currentAddress = getAddress.fetchCurrentAddress(Constants.MyLocation);
    }

    @Override
    protected void attachBaseContext(Context base) {
        // The base context is wrapped by LocaleManager so that resources, including the strings
        // set in BindView, resolve in the locale it selects.
        super.attachBaseContext(LocaleManager.setLocale(base));
    }

    /**
     * Asks the distance service, in metric units, for the trip from Constants.MyLocation to the
     * place. Each end is sent as a "lat,lng" string, so 12.97 and 77.59 become "12.97,77.59".
     */
    private void GetDistance(double latitude, double longitude) {
        Call<JsonElement> call = RestClient.get().getDistance("metric", Constants.MyLocation.getLatitude() + "," + Constants.MyLocation.getLongitude(), latitude + "," + longitude, Constants.KEY);
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                try {
                    // Reads rows[0].elements[0]. A null body or a missing array throws here and is
                    // only logged, and the labels keep their layout text.
                    JSONObject responses = new JSONObject(response.body().toString());
                    JSONArray rows = responses.getJSONArray("rows");
                    JSONArray elements = rows.getJSONObject(0).getJSONArray("elements");
                    Object object = elements.get(0);
                    // When the element is not an object, both labels are hidden. When it is an
                    // object without distance or duration, getJSONObject throws and the inner
                    // catch leaves the labels unchanged.
                    boolean data = object instanceof JSONObject;
                    try {
                        if (data) {
                            JSONObject json = elements.getJSONObject(0);
                            JSONObject distancejsonobject = json.getJSONObject("distance");
                            JSONObject Durationjsonobject = json.getJSONObject("duration");
                            // The local names are swapped in meaning: startlocation holds the
                            // duration text and endlocation holds the distance text. Each one goes
                            // to the label that matches its content.
                            String startlocation = Durationjsonobject.getString("text");
                            String endlocation = distancejsonobject.getString("text");
                            Log.e("kms", endlocation);
                            tvMinutes.setText(startlocation);
                            tvKms.setText(endlocation);
                        } else {
                            tvMinutes.setVisibility(View.GONE);
                            tvKms.setVisibility(View.GONE);
                        }
                    } catch (Exception ignored) {
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            // A failed request is ignored, and the minutes and kilometres labels keep whatever the
            // layout shows.
            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {

            }
        });
    }

    /**
     * Sets up the bottom bar with labels always shown, no animation or shifting, and 25 by 25
     * icons.
     */
    private void SetupBottomNavigationBar() {
        BottomNavigationViewEx bnve = (BottomNavigationViewEx) findViewById(R.id.bnve);
        bnve.enableAnimation(false);
        bnve.enableItemShiftingMode(false);
        bnve.enableShiftingMode(false);
        bnve.setTextVisibility(true);
        bnve.setIconSize(25, 25);

        // Each known item opens another screen and returns false, so the bar does not mark it
        // selected while this screen stays underneath. The search and favourite screens get an
        // empty "search" extra. Any other id returns true.
        bnve.setOnNavigationItemSelectedListener(item -> {
            switch (item.getItemId()) {
                case R.id.btmnav_home:
                    Intent i = new Intent(PlaceDetailsActivity.this, MainActivity.class);
                    startActivity(i);
                    return false;
                case R.id.btmnav_nearby:

                    Intent intent = new Intent(PlaceDetailsActivity.this, SearchActivity.class);
                    intent.putExtra("search", "");
                    startActivity(intent);
                    return false;
                case R.id.btmnav_fav:
                    Intent intent2 = new Intent(PlaceDetailsActivity.this, FavouriteActivity.class);
                    intent2.putExtra("search", "");
                    startActivity(intent2);
                    return false;
            }
            return true;
        });
    }

    /**
     * Reads the toolbar from mViewHolder, so a ViewHolder must be constructed before this is
     * called.
     */
    private void handleToolbar() {
        setSupportActionBar(mViewHolder.mToolbar);
    }

    /**
     * After the default back handling, a second finish is posted to the main looper 500 ms later.
     * Any exception it raises is ignored.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            try {
                finish();
            } catch (Exception ignored) {
            }
        }, 500);
    }

    /**
     * Looks up every view and registers this activity as the click listener for the phone,
     * directions, favourite and today-time rows and both toolbar buttons. It then applies the
     * fonts and fills the header from placeBean. It depends on FontRegular, FontBold and placeBean
     * having been set earlier in onCreate.
     */
    private void BindView() {
        llPhone = findViewById(R.id.llPhone);
        llPhone.setOnClickListener(this);

        llDirections = findViewById(R.id.llDirections);
        llDirections.setOnClickListener(this);

        chkFavourite = findViewById(R.id.chkFavourite);
        chkFavourite.setOnClickListener(this);

        ivPlace = findViewById(R.id.ivPlace);
        ivLike = findViewById(R.id.ivLike);
        tvPlaceName = findViewById(R.id.tvPlaceName);
        tvRating = findViewById(R.id.tvRating);
        tvToolbarTitle = findViewById(R.id.tvToolbarTitle);
        // The toolbar title resource is parsed as HTML, so markup in the string is rendered.
        tvToolbarTitle.setText(Html.fromHtml(getResources().getString(R.string.toolbar_title)));
        ratingBar = findViewById(R.id.ratingBar);

        btnToolbarBack = findViewById(R.id.btnToolbarBack);
        btnToolbarBack.setOnClickListener(this);

        btnToolbarRight = findViewById(R.id.btnToolbarRight);
        btnToolbarRight.setOnClickListener(this);

        tvPhoneNumber = findViewById(R.id.tvPhoneNumber);
        tvOpeningHours = findViewById(R.id.tvOpeningHours);
        tvAddress = findViewById(R.id.tvAddress);

        tvPhoneNumber.setTypeface(FontRegular);
        tvOpeningHours.setTypeface(FontRegular);
        tvAddress.setTypeface(FontRegular);

        llWeekdays = findViewById(R.id.llWeekdays);
        llPhotos = findViewById(R.id.llPhotos);
        llReview = findViewById(R.id.llReview);
        llTodayTime = findViewById(R.id.llTodayTime);
        ivExpand = findViewById(R.id.ivExpand);
        llTodayTime.setOnClickListener(this);
        tvPlaceName.setTypeface(FontBold);
        tvRating.setTypeface(FontRegular);
        tvToolbarTitle.setTypeface(FontRegular);
        RvPhotos = findViewById(R.id.RvPhotos);
        tvTitlePhotos = findViewById(R.id.tvTitlePhotos);
        tvTitleCollections = findViewById(R.id.tvTitleCollections);
        tvTitlePhotos.setTypeface(FontBold);
        tvTitleCollections.setTypeface(FontRegular);

        RvReview = findViewById(R.id.RvReview);
        tvTitleReviews = findViewById(R.id.tvTitleReviews);
        tvTitleFromusers = findViewById(R.id.tvTitleFromusers);
        tvKms = findViewById(R.id.tvKms);
        tvMinutes = findViewById(R.id.tvMinutes);
        tvTitleReviews.setTypeface(FontBold);
        tvTitleFromusers.setTypeface(FontRegular);

        tvPlaceName.setText(placeBean.getName());

        // A rating of -1 marks a place with no rating, and only the numeric label is hidden. The
        // rating bar below still receives the raw value, -1 included.
        if (placeBean.getRating() == -1) {
            tvRating.setVisibility(View.GONE);
        } else {
            tvRating.setVisibility(View.VISIBLE);
            tvRating.setText(String.valueOf(placeBean.getRating()));
        }

        ratingBar.setScore((float) placeBean.getRating());
        // Builds a photo URL with maxwidth 400 from API_URL, the photo reference and the key. A
        // reference "abc" gives API_URL followed by "photo?maxwidth=400&photoreference=abc&key="
        // and the key. Picasso fits and centre-crops it and shows the map drawable if loading
        // fails.
        String imageUrl = String.format("%sphoto?maxwidth=%s&photoreference=%s&key=%s", Constants.API_URL, "400", placeBean.getPhoto_reference(), Constants.KEY);
        Picasso.get().load(imageUrl)
                .fit()
                .noFade()
                .centerCrop()
                .error(R.drawable.ic_google_map)
                .into(ivPlace);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Both toolbar buttons behave the same as the back key.
            case R.id.btnToolbarBack:
            case R.id.btnToolbarRight:
                onBackPressed();
                break;
            case R.id.llPhone:
                try {
                    // Before details arrive, placeBeanDetails is null, so this throws and the tap
                    // does nothing. An empty number shows a toast. Otherwise the call starts at
                    // once only if all four permissions are already held. If not, MakeACall runs
                    // from onRequestPermissionsResult.
                    if (placeBeanDetails.getPhoneNumber().equals(""))
                        CustomUtils.ShortToast(PlaceDetailsActivity.this, getString(R.string.phone_number_is_not_available));
                    else {
                        if (checkAndRequestPermissions()) {
                            MakeACall();
                        }
                    }
                } catch (Exception ignored) {
                }
                break;
            case R.id.llDirections:
                try {
                    // The origin is the current address and the destination is the detailed
                    // address, each URI-encoded, with driving mode and the navigate action. The
                    // explicit class targets the Maps app. If that app is not installed,
                    // startActivity throws and the tap is ignored.
                    String uri = "https://www.google.com/maps/dir/?api=1&origin=" + Uri.encode(currentAddress) + "&destination=" + Uri.encode(placeBeanDetails.getAddress()) + "&travelmode=driving&dir_action=navigate";
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
                    intent.setClassName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity");
                    startActivity(intent);
                } catch (Exception ignored) {
                }
                break;
            case R.id.chkFavourite:
                try {
                    // The checkbox state after the tap decides the action. Checked adds a row
                    // keyed by place id only when none exists, storing placeBean as JSON, so
                    // repeated checks never duplicate it. Unchecked removes by the same id.
                    if (chkFavourite.isChecked()) {
                        if (!db.isRecordExist(placeBean.getPlaceID()))
                            db.AddToFavourite(placeBean.getPlaceID(), new Gson().toJson(placeBean, PlaceBean.class));
                    } else {
                        db.RemoveFromFavourite(placeBean.getPlaceID());
                    }
                } catch (Exception e) {
                }
                break;
            case R.id.llTodayTime:
                try {
                    // Opening-hours lines toggle only when the list is non-empty. The arrow
                    // rotation is chosen from the visibility before the toggle: a visible list
                    // collapses with rotation 360, and a hidden one expands with 180.
                    if (placeBeanDetails.getWeekdays().size() != 0) {
                        ivExpand.setRotation(llWeekdays.getVisibility() == View.VISIBLE ? 360 : 180);
                        if (llWeekdays.getVisibility() == View.VISIBLE) {
                            llWeekdays.setVisibility(View.GONE);
                        } else {
                            llWeekdays.setVisibility(View.VISIBLE);
                        }
                    }
                } catch (Exception ignored) {
                }
                break;
        }
    }

    /**
     * Checks call, fine location, coarse location and accounts permissions. It returns true only
     * when all four are granted. Otherwise it requests just the missing ones in a single prompt
     * and returns false, and the answer comes back in onRequestPermissionsResult. With only
     * CALL_PHONE missing, the request array has one entry.
     */
    private boolean checkAndRequestPermissions() {

        int callPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE);
        int locationGps = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION);
        int location = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION);
        int getAcc = ContextCompat.checkSelfPermission(this, Manifest.permission.GET_ACCOUNTS);
        List<String> listPermissionsNeeded = new ArrayList<>();

        if (callPermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.CALL_PHONE);
        }

        if (locationGps != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }

        if (location != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        }

        if (getAcc != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.GET_ACCOUNTS);
        }

        if (!listPermissionsNeeded.isEmpty()) {
            ActivityCompat.requestPermissions(this, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), PERMISSION_REQUEST_CODE);
            return false;
        }

        return true;
    }

    /**
     * Fetches the details for a place id. JsonDataParser turns the body into placeBeanDetails, and
     * BindPlaceDetails fills the views. A null body or a parse error is only logged, and
     * placeBeanDetails keeps its earlier value, which is null on first load.
     */
    private void getPlacesDetails(String PlaceId) {
        Call<JsonElement> call = RestClient.get().getPlaceDetails(PlaceId, Constants.KEY);
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                try {
                    JsonDataParser parser = new JsonDataParser();
                    placeBeanDetails = parser.getPlaceDetails(response.body().toString());
                    BindPlaceDetails();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {

            }
        });
    }

    /**
     * Fills the detail section from placeBeanDetails. Small steps have their own try blocks, but
     * the outer try means any unguarded failure, such as a null weekday or photo list, skips every
     * section after it.
     */
    private void BindPlaceDetails() {

        try {
            // A null or empty number shows "N.A." instead.
            if (placeBeanDetails.getPhoneNumber() != null && !placeBeanDetails.getPhoneNumber().equals("")) {
                try {
                    tvPhoneNumber.setText(placeBeanDetails.getPhoneNumber());
                } catch (Exception e) {
                }
            } else {
                try {
                    tvPhoneNumber.setText("N.A.");
                } catch (Exception e) {
                }
            }
            // When weekday lines exist, RelatedContent builds one row per line and picks today's
            // line, and the expand arrow is shown. Otherwise the arrow and list are hidden and the
            // hours read "N.A.".
            if (placeBeanDetails.getWeekdays().size() != 0) {
                try {
                    RelatedContent(placeBeanDetails.getWeekdays());
                    ivExpand.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                }
            } else {
                try {
                    ivExpand.setVisibility(View.GONE);
                    tvOpeningHours.setText("N.A.");
                    llWeekdays.setVisibility(View.GONE);
                } catch (Exception e) {
                }
            }
            tvAddress.setText(placeBeanDetails.getAddress());

            // The checkbox starts in the state stored for this place id, so it matches favourites
            // saved on earlier visits.
            boolean isRecordExist = db.isRecordExist(placeBeanDetails.getPlaceID());
            try {
                if (isRecordExist) {
                    chkFavourite.setChecked(true);
                } else {
                    chkFavourite.setChecked(false);
                }

            } catch (Exception e) {
            }

            // The photo strip uses an adapter that reports taps back to OnPhotoClick. An empty
            // list hides the whole photos section.
            List<Photo> hotelList = placeBeanDetails.getPhotos();
            int size = hotelList.size();
            try {
                if (size > 0) {
                    hotelAdapter = new PhotosCollectionAdapter(this, hotelList);
                    hotelAdapter.setOnPlaceClickListener(this);
                    RvPhotos.setAdapter(hotelAdapter);
                    ItemOffsetDecoration itemDecoration = new ItemOffsetDecoration(PlaceDetailsActivity.this, R.dimen.item_offset_2);
                    RvPhotos.addItemDecoration(itemDecoration);
                    // Nested scrolling is turned off so this list does not take nested scroll
                    // events for itself.
                    RvPhotos.setNestedScrollingEnabled(false);
                    llPhotos.setVisibility(View.VISIBLE);
                } else {
                    llPhotos.setVisibility(View.GONE);
                }
            } catch (Exception e) {
            }

            // Reviews use EqualSpacingItemDecoration with 15 and 1 for spacing. An empty list
            // hides the review section.
            List<Review> plist = placeBeanDetails.getReviews();
            if (plist.size() > 0) {
                reviewAdapter = new ReviewAdapter(PlaceDetailsActivity.this, plist);
                ReviewitemDecoration = new ItemOffsetDecoration(PlaceDetailsActivity.this, R.dimen.item_offset_2);
                RvReview.setAdapter(reviewAdapter);
                EqualSpacingItemDecoration spaceItem = new EqualSpacingItemDecoration(15, 1);
                RvReview.addItemDecoration(spaceItem);

                RvReview.setNestedScrollingEnabled(false);
                llReview.setVisibility(View.VISIBLE);
            } else {
                llReview.setVisibility(View.GONE);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Formats today's day name with "EEEE" in the default locale, for example "Monday". Any
     * weekday line containing it becomes the opening-hours label. Every line is also inflated as a
     * row in llWeekdays. If the line text uses other day names than the locale, nothing matches
     * and the label keeps its earlier text.
     */
    public void RelatedContent(ArrayList<String> weekdayText) {
        try {
            Date d = new Date();
            String dayOfTheWeek = new SimpleDateFormat("EEEE").format(d);
            Log.e("dayOfTheWeek - ", "" + dayOfTheWeek);
            // Old rows are cleared first so that a second call does not stack duplicate rows.
            llWeekdays.removeAllViews();
            for (int i = 0; i < weekdayText.size(); i++) {
                try {
                    // The check reads placeBeanDetails by index. This matches weekdayText only
                    // because BindPlaceDetails passes that same list in.
                    if (placeBeanDetails.getWeekdays().get(i).contains(dayOfTheWeek)) {
                        try {
                            tvOpeningHours.setText(placeBeanDetails.getWeekdays().get(i));
                        } catch (Exception ignored) {
                        }
                    }
                } catch (Exception e) {
                }

                // The local tvOpeningHours here is the row's own label and hides the field of the
                // same name for the rest of the loop body.
                View v = getLayoutInflater().inflate(R.layout.weekday_related_content, null);
                TextView tvOpeningHours = v.findViewById(R.id.tvOpeningHours);
                llWeekdays.addView(v);
                tvOpeningHours.setText(weekdayText.get(i));
            }
        } catch (Exception ignored) {
        }
    }

    // CHECK FOR GOOGLE MAP SERVICE
    public boolean getServicesAvailable() {
        // Returns true only on SUCCESS. A resolvable error shows the Play services dialog, stored
        // in dialog so onDestroy can dismiss it. Any other result shows a toast. Both of these
        // cases, and any exception, return false.
        try {
            GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
            int result = googleAPI.isGooglePlayServicesAvailable(this);
            if (result == ConnectionResult.SUCCESS) {
                return true;
            } else if (googleAPI.isUserResolvableError(result)) {
                dialog = googleAPI.getErrorDialog(this, result, 0);
                dialog.show();
            } else {
                Toast.makeText(this, getString(R.string.cant_connect_to_play_service), Toast.LENGTH_SHORT)
                        .show();
            }
            return false;
        } catch (Exception e) {
        }
        return false;
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Only the first map delivered is set up, so a repeated callback cannot add a second
        // marker.
        if (mMap != null) {
            return;
        }
        try {
            mMap = googleMap;
            googleMap.setInfoWindowAdapter(this);
            mMap.setOnMarkerClickListener(this);

            // Adds a labelled marker at the place and moves the camera there at zoom 12. This must
            // follow the mMap assignment because addIcon reads getMap(). If placeBean is null, the
            // exception is ignored and the map stays empty.
            addIcon(placeBean.getName(), new LatLng(placeBean.getLatitude(), placeBean.getLongitude()));
            getMap().moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(placeBean.getLatitude(), placeBean.getLongitude()), 12));
        } catch (Exception e) {
        }
    }

    /**
     * Returning false keeps the default map behaviour, which centres on the marker and opens its
     * info window.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        return false;
    }

    /**
     * Returning null keeps the default window frame and makes the map ask getInfoContents for the
     * body.
     */
    @Override
    public View getInfoWindow(Marker marker) {
        return null;
    }

    /**
     * Renders the text as white, padded TextView content on an IconGenerator bubble in the
     * skip-button colour. The bitmap becomes the marker icon in place of the default pin.
     */
    private void addIcon(String text, LatLng position) {
        try {
            TextView textView = new TextView(this);
            textView.setText(text);
            textView.setTextColor(getResources().getColor(R.color.colorWhite));
            textView.setPadding(15, 5, 15, 5);
            IconGenerator generator = new IconGenerator(this);
            generator.setColor(getResources().getColor(R.color.color_skip_btn));
            generator.setContentView(textView);
            Bitmap icon = generator.makeIcon();

            MarkerOptions markerOptions = new MarkerOptions()
                    .position(position).icon(BitmapDescriptorFactory.fromBitmap(icon));
            getMap().addMarker(markerOptions);
        } catch (Exception e) {
        }
    }

    protected GoogleMap getMap() {
        return mMap;
    }

    /**
     * Interpolates between two positions. Latitude is plain linear, so 10 to 20 at fraction 0.25
     * gives 12.5.
     */
    private interface LatLngInterpolator {
        LatLng interpolate(float fraction, LatLng a, LatLng b);

        class LinearFixed implements LatLngInterpolator {
            @Override
            public LatLng interpolate(float fraction, LatLng a, LatLng b) {
                double lat = (b.latitude - a.latitude) * fraction + a.latitude;
                double lngDelta = b.longitude - a.longitude;
                // Take the shortest path across the 180th meridian.
                if (Math.abs(lngDelta) > 180) {
                    // From 170 to -170 the raw delta of -340 becomes +20, so fraction 0.5 gives
                    // longitude 180 instead of 0.
                    lngDelta -= Math.signum(lngDelta) * 360;
                }
                double lng = lngDelta * fraction + a.longitude;
                return new LatLng(lat, lng);
            }
        }
    }

    /**
     * Smoothly moves and rotates the marker to the given location.
     */
    public static void animateMarker(final Location destination, final Marker marker) {
        if (marker != null) {
            try {
                final LatLng startPosition = marker.getPosition();
                final LatLng endPosition = new LatLng(destination.getLatitude(), destination.getLongitude());

                final float startRotation = marker.getRotation();
                final LatLngInterpolator latLngInterpolator = new LatLngInterpolator.LinearFixed();

                ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, 1);
                valueAnimator.setDuration(1000); // duration 1 second
                valueAnimator.setInterpolator(new LinearInterpolator());
                valueAnimator.addUpdateListener(animation -> {
                    try {
                        float v = animation.getAnimatedFraction();
                        LatLng newPosition = latLngInterpolator.interpolate(v, startPosition, endPosition);
                        marker.setPosition(newPosition);
                        marker.setRotation(computeRotation(v, startRotation, destination.getBearing()));
                    } catch (Exception ignored) {
                    }
                });
                valueAnimator.start();
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Turns by the shorter way between two headings. From 350 to 10, the normalised end is 20,
     * which is clockwise, and fraction 0.5 gives 360 wrapped to 0. From 10 to 350, the normalised
     * end is 340, so the rotation is -20 anticlockwise, and 0.5 again gives 0.
     */
    private static float computeRotation(float fraction, float start, float end) {
        float normalizeEnd = end - start; // rotate start to 0
        float normalizedEndAbs = (normalizeEnd + 360) % 360;

        float direction = (normalizedEndAbs > 180) ? -1 : 1; // -1 = anticlockwise, 1 = clockwise
        float rotation;
        if (direction > 0) {
            rotation = normalizedEndAbs;
        } else {
            rotation = normalizedEndAbs - 360;
        }

        float result = fraction * rotation + start;
        return (result + 360) % 360;
    }

    @Override
    public View getInfoContents(Marker marker) {

        try {
            // Builds the window body from placeBean: a photo at maxwidth 100, the name, the
            // rating, and the types with list brackets removed, so [cafe, food] reads "cafe,
            // food".
            View v = LayoutInflater.from(this).inflate(R.layout.info_window_layout, null);
            CustomRatingBar bar = v.findViewById(R.id.ratingBar);
            ImageView ivPlace = v.findViewById(R.id.ivPlace);
            TextView tvPlaceName = v.findViewById(R.id.tvPlaceName);
            TextView tvPlaceType = v.findViewById(R.id.tvPlaceType);
            TextView tvPlaceRating = v.findViewById(R.id.tvPlaceRating);

            String imageUrlBanner = String.format("%sphoto?maxwidth=%s&photoreference=%s&key=%s", Constants.API_URL, "100", placeBean.getPhoto_reference(), Constants.KEY);
            // An info window is drawn once as a static image, so a photo that loads later appears
            // only after a redraw. The marker and URL are passed to the CustomUtils callback used
            // for this load.
            Picasso.get().load(imageUrlBanner).into(ivPlace, CustomUtils.redrawInfoWindowOnLoad(marker, imageUrlBanner));
            tvPlaceName.setText(placeBean.getName());
            tvPlaceType.setText(placeBean.getTypes().toString().replace("[", "").replace("]", ""));
            tvPlaceRating.setText(String.valueOf(placeBean.getRating()));
            bar.setScore((float) placeBean.getRating());
            return v;
        } catch (Exception e) {
            // Returning null on any failure lets the map fall back to its default contents.
            return null;
        }
    }

    @Override
    public void OnPhotoClick(List<Photo> arrayList, Photo model, int position, ImageView ivMainImage) {
        // Opens the image dialog at the tapped position within the full photo list.
        ImagesDialogFragment newFragment = ImagesDialogFragment.newInstance(arrayList, position);
        if (newFragment != null) {
            try {
                newFragment.show(getSupportFragmentManager(), "ImagesDialogFragment");
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        if (requestCode == PERMISSION_REQUEST_CODE) {

            try {
                // Every permission starts as granted, so ones that were already held and therefore
                // not requested still count. The actual results then overwrite them. If only
                // CALL_PHONE was asked for and granted, all four pass and the call starts.
                Map<String, Integer> perms = new HashMap<>();
                // Initialize the map with all permissions
                perms.put(Manifest.permission.CALL_PHONE, PackageManager.PERMISSION_GRANTED);
                perms.put(Manifest.permission.ACCESS_FINE_LOCATION, PackageManager.PERMISSION_GRANTED);
                perms.put(Manifest.permission.ACCESS_COARSE_LOCATION, PackageManager.PERMISSION_GRANTED);
                perms.put(Manifest.permission.GET_ACCOUNTS, PackageManager.PERMISSION_GRANTED);
                // An empty result array means the request was interrupted, and nothing happens.
                if (grantResults.length > 0) {
                    for (int i = 0; i < permissions.length; i++)
                        perms.put(permissions[i], grantResults[i]);
                    // Check for all permissions
                    if (perms.get(Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED
                            && perms.get(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                            && perms.get(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                            && perms.get(Manifest.permission.GET_ACCOUNTS) == PackageManager.PERMISSION_GRANTED) {
                        MakeACall();
                    } else {
                        // If a rationale may still be shown, a dialog is shown whose OK asks
                        // again. Otherwise the user is sent to this app's settings page with a
                        // toast explaining why.
                        if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CALL_PHONE)
                                || ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)
                                || ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                                || ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.GET_ACCOUNTS)) {
                            showDialogOK(getString(R.string.permission_required), (dialog, which) -> {
                                switch (which) {
                                    case DialogInterface.BUTTON_POSITIVE:
                                        checkAndRequestPermissions();
                                        break;
                                }
                            });
                        } else {
                            Toast.makeText(this, getString(R.string.goto_settings_and_enable_permission), Toast.LENGTH_LONG).show();

                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            Uri uri = Uri.fromParts("package", getPackageName(), null);
                            intent.setData(uri);
                            startActivityForResult(intent, PERMISSION_REQUEST_CODE);
                        }
                    }
                }
            } catch (Exception ignored) {
            }
        }
        // The superclass is called for every request code, including ones this method ignores.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Dials the detail phone number with ACTION_CALL. CALL_PHONE is checked again just before
     * starting because that action needs it, and without it the method returns silently.
     */
    private void MakeACall() {
        Intent intent = new Intent(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:" + placeBeanDetails.getPhoneNumber()));
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        startActivity(intent);
    }

    /**
     * Shows a message with only an OK button. Closing it any other way does not call the listener.
     */
    private void showDialogOK(String message, DialogInterface.OnClickListener okListener) {
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton(getString(R.string.ok), okListener)
                .create()
                .show();
    }

    /**
     * Holds the toolbar looked up in the activity content, so it must be constructed after
     * setContentView.
     */
    private class ViewHolder {
        private Toolbar mToolbar;

        ViewHolder() {
            mToolbar = (Toolbar) findViewById(R.id.toolbar);

        }
    }

    /**
     * Connection failures reported by the auto-managed client are ignored, and the rest of the
     * screen works without it.
     */
    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }
}
