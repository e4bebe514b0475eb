/*
 * Shows search results for nearby places, combining a places web search around the device location
 * with a list of custom listings fetched by the same keyword and an image slider. When the view is
 * created, the host activity's intent supplies the keyword ("search"), an optional custom-list key
 * ("searchKey") and an optional display text ("searchname"). If a location is already known in the
 * shared MyLocation, the searches start at once. Otherwise a Google API client started in onCreate
 * requests a location, and the first fix starts them. Results land in the static NearByPlaceList,
 * which BindAdapter wraps in a PlaceListAdapter. Further pages are appended when the outer
 * NestedScrollView reaches its bottom while next_page_token is non-empty.
 */
package com.zalrefen.media.newslink.googlenearbyplace.search_activity;

import static com.zalrefen.media.newslink.googlenearbyplace.utils.Constants.MyLocation;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import androidx.activity.OnBackPressedCallback;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.googlenearbyplace.custom_place.CustomItemBean;
import com.zalrefen.media.newslink.googlenearbyplace.custom_place.CustomItemListAdapter;
import com.zalrefen.media.newslink.googlenearbyplace.custom_place.CustomPlaceDetailsActivity;
import com.zalrefen.media.newslink.googlenearbyplace.home.ItemOffsetDecoration;
import com.zalrefen.media.newslink.googlenearbyplace.home.MainActivity;
import com.zalrefen.media.newslink.googlenearbyplace.home.PlaceBean;
import com.zalrefen.media.newslink.googlenearbyplace.home.SlidingImage_Adapter;
import com.zalrefen.media.newslink.googlenearbyplace.place_details.PlaceDetailsActivity;
import com.zalrefen.media.newslink.googlenearbyplace.retrofit.RestClient;
import com.zalrefen.media.newslink.googlenearbyplace.utils.Constants;
import com.zalrefen.media.newslink.googlenearbyplace.utils.CustomUtils;
import com.zalrefen.media.newslink.googlenearbyplace.utils.JsonDataParser;
import com.zalrefen.media.newslink.googlenearbyplace.utils.SessionManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * Acts as its own location listener, API client callback, click handler and adapter callback, so
 * every asynchronous result comes back into the fields of this one instance.
 */
public class PlaceListSearchFragment extends Fragment implements
        LocationListener,
        GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener, View.OnClickListener, PlaceListAdapter.OnPlaceItemClickListener, PlaceListAdapter.OnLoadMoreListener {
    int PLACE_AUTOCOMPLETE_REQUEST_CODE = 1;

    private GoogleMap mMap;
    private GoogleApiClient client;
    private LocationRequest locationRequest;
    private Location lastlocation;
    private Marker currentLocationmMarker;
    /**
     * Request code passed to requestPermissions and matched again in onRequestPermissionsResult.
     */
    public static final int REQUEST_LOCATION_CODE = 99;
    /**
     * Last fix coordinates written by onLocationChanged; the searches themselves read MyLocation
     * instead.
     */
    double latitude, longitude;
    String searchname = "";
    /**
     * Static, so the list outlives this fragment and is shared by every instance; each new search
     * replaces the reference, and the adapter keeps whichever list it was built with.
     */
    public static ArrayList<PlaceBean> NearByPlaceList = new ArrayList<>();
    PlaceListAdapter hotelAdapter;
    public OnBackInvokedCallback mDefaultBackCallback;
    private TextView tvTitle;
    private EditText EdtSearch;
    private ImageButton IbSearch;
    private LinearLayoutManager mLayoutManager;
    private RecyclerView RvPlaceList, RvCustomPlaceList;
    private NestedScrollView nestedScroll;
    private OnBackPressedCallback onBackPressedCallback;
    private LinearLayout llCustomPlaces, llGooglePlaces;
    private TextView tvTitleCustomPlaceListing, tvTitleGooglePlaceListing;
    public ArrayList<CustomItemBean> customPlaceList = new ArrayList<>();
    private CustomItemListAdapter customPlaceListAdapter;
    /**
     * Keyword from the intent or the search box; an empty string selects the locality-based search
     * and null means no search was requested.
     */
    String jsondata;
    /**
     * Key for the custom listing request; searches typed in the box reuse the keyword instead.
     */
    String jsonkey;
    ProgressBar progressBar;
    /**
     * Paging cursor from the last places response; an empty string means there is no further page,
     * so onLoadMore does nothing.
     */
    String next_page_token = "";
    SessionManager sm;
    /**
     * Search radius read once from the session in onCreate and sent as text with every nearby
     * request.
     */
    int radius;
    Typeface fontTypeface;
    View view;
    ViewPager mPager;
    public ArrayList<String> arrMainSliderList = new ArrayList<>();
    SlidingImage_Adapter image_adapter;

    /**
     * Undoes everything built in onCreate and onCreateView: listeners, back callbacks, adapters,
     * location updates and view references. Views and adapters are nulled so the fragment holds
     * nothing from the destroyed view hierarchy.
     */
    @Override
    public void onDestroyView() {
        // The scroll listener captures this fragment and the adapter, so it is removed before the
        // view goes.
        if (nestedScroll != null) {
            try {
                nestedScroll.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) null);
            } catch (Exception authFailureError) {
            }
        }
        if (EdtSearch != null) {
            EdtSearch.setOnEditorActionListener(null);
        }
        // Clearing view makes onLocationChanged skip its search, because that search needs the
        // view to exist.
        view = null;
        // Mirrors the branch in onCreate: on API 33 and above the callback was registered with
        // OnBackInvokedDispatcher, below it with the OnBackPressedDispatcher.
        if (Build.VERSION.SDK_INT >= 33) {
            try {
                requireActivity().getOnBackInvokedDispatcher().unregisterOnBackInvokedCallback(mDefaultBackCallback);
            } catch (Exception ignored) {
            }
            mDefaultBackCallback = null;
        } else {
            try {
                onBackPressedCallback.setEnabled(false);
                onBackPressedCallback.remove();
                onBackPressedCallback = null;
            } catch (Exception ignored) {
            }
        }
        if (image_adapter != null) {
            image_adapter.remove();
            image_adapter = null;
        }
        tvTitle = null;
        EdtSearch = null;
        IbSearch = null;
        nestedScroll = null;
        llCustomPlaces = null;
        llGooglePlaces = null;
        tvTitleCustomPlaceListing = null;
        tvTitleGooglePlaceListing = null;
        if (RvPlaceList != null) {
            RvPlaceList.setLayoutManager(null);
            RvPlaceList.setAdapter(null);
            RvPlaceList = null;
        }
        if (RvCustomPlaceList != null) {
            RvCustomPlaceList.setLayoutManager(null);
            RvCustomPlaceList.setAdapter(null);
            RvCustomPlaceList = null;
        }
        if (customPlaceListAdapter != null) {
            customPlaceListAdapter.remove();
            customPlaceListAdapter = null;
        }
        mLayoutManager = null;
        if (mMap != null) {
            mMap.clear();
            mMap = null;
        }
        // Updates are removed only while connected, since the fused API needs a connected client;
        // disconnect runs either way.
        if (client != null) {
            if (client.isConnected()) {
                LocationServices.FusedLocationApi.removeLocationUpdates(client, this);
            }
            client.disconnect();
            client = null;
        }
        locationRequest = null;
        lastlocation = null;
        if (currentLocationmMarker != null) {
            currentLocationmMarker.remove();
        }
        currentLocationmMarker = null;
        jsondata = null;
        jsonkey = null;
        searchname = "";
        if (hotelAdapter != null) {
            hotelAdapter.remove();
            hotelAdapter = null;
        }
        progressBar = null;
        // Null here rather than empty, so a load-more that fires after teardown throws inside
        // onLoadMore's catch and sends no request.
        next_page_token = null;
        sm = null;
        fontTypeface = null;
        if (mPager != null) {
            mPager.removeAllViews();
        }
        mPager = null;
        super.onDestroyView();
    }

    /**
     * Builds the back handling and starts location before any view exists, so a fix can arrive
     * while onCreateView is still running.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sm = new SessionManager(getActivity());
        // Radius is taken once here; a later change in the session is not seen until the fragment
        // is created again.
        radius = sm.getRadius();
        if (Build.VERSION.SDK_INT >= 33) {
            // Back leaves the search: the host SearchActivity is switched to its first page and
            // then finished. Any failure, such as a host of another type, is swallowed.
            mDefaultBackCallback = () -> {
                try {
                    ((SearchActivity) requireActivity()).viewPager.setCurrentItem(0);
                    ((SearchActivity) requireActivity()).finish();
                } catch (Exception ignored) {
                }
            };
            requireActivity().getOnBackInvokedDispatcher().registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, mDefaultBackCallback);
        } else {
            onBackPressedCallback = new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    try {
                        ((SearchActivity) requireActivity()).viewPager.setCurrentItem(0);
                        ((SearchActivity) requireActivity()).finish();
                    } catch (Exception ignored) {
                    }
                }
            };
            try {
                // Registered with this fragment as lifecycle owner, so the dispatcher drops the
                // callback by itself once the fragment is destroyed.
                requireActivity().getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);
            } catch (Exception ignored) {
            }
        }
        try {
            fontTypeface = CustomUtils.getFontTypeRegular(getActivity());
            // Returns false and asks for the permission when it is missing; the client is then
            // built from onRequestPermissionsResult instead.
            if (checkLocationPermission()) {
                bulidGoogleApiClient();
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * The client connects asynchronously; onConnected requests location updates once the
     * connection is up.
     */
    protected synchronized void bulidGoogleApiClient() {
        client = new GoogleApiClient.Builder(getActivity()).addConnectionCallbacks(this).addOnConnectionFailedListener(this).addApi(LocationServices.API).build();
        client.connect();
    }

    /**
     * Reads the intent to decide which searches run. Both searches need the intent to carry
     * "search", and the places search also needs a known location. Without a location, only the
     * custom list is fetched, and the places search waits for onLocationChanged.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_placelist_search, container, false);
        InitComponent(view);
        try {
            if (getActivity().getIntent() != null) {
                if (getActivity().getIntent().hasExtra("search")) {
                    jsondata = getActivity().getIntent().getStringExtra("search");
                    if (getActivity().getIntent().hasExtra("searchKey")) {
                        jsonkey = getActivity().getIntent().getStringExtra("searchKey");
                    }
                    if (MyLocation != null) {
                        // Starts from an empty list so the adapter bound below shows nothing stale
                        // before the response arrives.
                        NearByPlaceList = new ArrayList<>();
                        // The custom list and the slider are fetched only when a non-empty search
                        // key was passed.
                        if (!TextUtils.isEmpty(jsonkey)) {
                            getCustomPlaceList(jsonkey);
                            getInnerPageSlider();
                        }
                        // Only reached when the intent has "search", so jsondata is non-null here.
                        // An empty keyword runs the geocoder-based text search, for example for a
                        // bare "nearby" entry, and any other value runs the keyword search.
                        if (jsondata.equals("")) {
                            getNearByPlacesList1(MyLocation.getLatitude(), MyLocation.getLongitude());
                        } else {
                            getNearByPlacesList(MyLocation.getLatitude(), MyLocation.getLongitude());
                        }
                    } else {
                        // With no location, only the custom list can be shown; a missing network
                        // is reported with a toast instead.
                        if (CustomUtils.isNetworkConnected(getActivity())) {
                            if (!TextUtils.isEmpty(jsonkey)) {
                                getCustomPlaceList(jsonkey);
                            }
                        } else {
                            CustomUtils.ShortToast(getActivity(), getString(R.string.no_internet_connection));
                        }
                    }
                }
                if (getActivity().getIntent().hasExtra("searchname")) {
                    searchname = getActivity().getIntent().getStringExtra("searchname");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The box shows the display name when one was given, else the raw keyword; when neither
        // extra is present, jsondata is null and the box is left empty.
        if (searchname.equals("")) {
            EdtSearch.setText(jsondata);
        } else {
            EdtSearch.setText(searchname);
        }

        // Binds whatever NearByPlaceList holds now; it is usually empty at this point, so the
        // places section stays hidden until a response calls BindAdapter again.
        BindAdapter();

        // The keyboard's search action behaves like the search button; other actions are left to
        // the default handling.
        EdtSearch.setOnEditorActionListener((v1, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                SearchPlace();
                return true;
            }
            return false;
        });
        return view;
    }

    /**
     * Must run before BindAdapter and the network callbacks, since they all use these view
     * references and mLayoutManager.
     */
    private void InitComponent(View v) {
        progressBar = v.findViewById(R.id.progressBar);
        tvTitle = v.findViewById(R.id.tvTitleFindNear);
        EdtSearch = v.findViewById(R.id.EdtSearch);
        IbSearch = v.findViewById(R.id.IbSearch);
        tvTitle.setTypeface(fontTypeface);
        EdtSearch.setTypeface(fontTypeface);
        IbSearch.setOnClickListener(this);
        // One vertical layout manager is kept for the places list, because the load-more check
        // reads its counts.
        mLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        nestedScroll = v.findViewById(R.id.nestedScroll);
        RvPlaceList = v.findViewById(R.id.RvPlaceList);
        // Nested scrolling is disabled on both lists so the outer NestedScrollView does all the
        // scrolling; this is why load-more watches that view instead of the RecyclerView.
        RvPlaceList.setNestedScrollingEnabled(false);
        RvCustomPlaceList = v.findViewById(R.id.RvCustomPlaceList);
        RvCustomPlaceList.setNestedScrollingEnabled(false);
        llCustomPlaces = v.findViewById(R.id.llCustomPlaces);
        llGooglePlaces = v.findViewById(R.id.llGooglePlaces);
        tvTitleCustomPlaceListing = v.findViewById(R.id.tvTitleCustomPlaceListing);
        tvTitleCustomPlaceListing.setTypeface(fontTypeface);
        tvTitleGooglePlaceListing = v.findViewById(R.id.tvTitleGooglePlaceListing);
        tvTitleGooglePlaceListing.setTypeface(fontTypeface);
        mPager = (ViewPager) v.findViewById(R.id.pager);
        mPager.setClipToPadding(false);
        // A right padding of 100 px with clipToPadding off lets the next slide show at the edge of
        // the current one.
        mPager.setPadding(0, 0, 100, 0);
        mPager.setPageMargin(5);
    }

    /**
     * Fetches slider images and binds them only when the response's "status" field is the string
     * "true"; failures and malformed bodies leave the pager untouched.
     */
    private void getInnerPageSlider() {
        Call<JsonElement> call = RestClient.get1().getMainSlider("2");
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, retrofit2.Response<JsonElement> response) {

                try {
                    String string = response.body().toString();
                    JSONObject object = new JSONObject(string);
                    String status = object.getString("status");
                    if (status.equals("true")) {
                        BindMainPageAdapter(response.body().toString());
                    }
                } catch (Exception ignored) {
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable throwable) {
            }
        });
    }

    /**
     * Flattens each "silder_img" value into single image entries, so a value "a.jpg,b.jpg" adds
     * two slides and "c.jpg" adds one. Images are appended to arrMainSliderList, the pager is
     * shown only if at least one entry exists, and any parse error leaves the pager as it was.
     */
    private void BindMainPageAdapter(String res) throws JSONException {
        try {
            JSONObject jsonObject = new JSONObject(res);
            JSONArray jsonArray = jsonObject.getJSONArray("result");
            if (jsonArray.length() > 0) {
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject childObj = jsonArray.getJSONObject(i);
                    String sliderimage = childObj.getString("silder_img");
                    if (sliderimage.contains(",")) {
                        String[] anArray = sliderimage.split(",");
                        for (String s : anArray) {
                            arrMainSliderList.add(s);
                        }
                    } else {
                        arrMainSliderList.add(sliderimage);
                    }
                }
            }
            if (arrMainSliderList.size() > 0) {
                mPager.setVisibility(View.VISIBLE);
                image_adapter = new SlidingImage_Adapter(getActivity(), arrMainSliderList);
                mPager.setAdapter(image_adapter);
            } else {
                mPager.setVisibility(View.GONE);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Requests custom listings for a key and binds them only when "status" is "true"; errors and
     * failures are dropped silently.
     */
    private void getCustomPlaceList(String key) {
        Call<JsonElement> call = RestClient.get1().getCustomItemList(key);
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, retrofit2.Response<JsonElement> response) {
                try {
                    String string = response.body().toString();
                    JSONObject object = new JSONObject(string);
                    String status = object.getString("status");
                    if (status.equals("true")) {
                        BindCustomList(response.body().toString());
                    }
                } catch (Exception ignored) {
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable throwable) {
            }
        });
    }

    /**
     * Fills customPlaceList only when "result" is a JSON array; any other type leaves the current
     * list and section unchanged.
     */
    private void BindCustomList(String res) throws JSONException {
        JSONObject jsonObject = new JSONObject(res);
        try {
            if (jsonObject.get("result") instanceof JSONArray) {
                JSONArray jsonArray = jsonObject.getJSONArray("result");
                // The old entries are cleared and the current adapter is told at once, so it never
                // renders positions that no longer exist while the new list is built.
                customPlaceList.clear();
                if (customPlaceListAdapter != null) {
                    customPlaceListAdapter.notifyDataSetChanged();
                }
                if (jsonArray.length() > 0) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        // Each entry is parsed on its own, so one entry missing a field is skipped
                        // without losing the others.
                        try {
                            JSONObject obj = jsonArray.getJSONObject(i);
                            CustomItemBean gBean = new CustomItemBean();
                            gBean.setCategory_id(obj.getString("category_id"));
                            gBean.setCategory_name(obj.getString("category_name"));
                            gBean.setListing_id(obj.getString("listing_id"));
                            gBean.setListing_name(obj.getString("listing_name"));
                            gBean.setListing_img(obj.getString("listing_img"));
                            gBean.setListing_address(obj.getString("listing_address"));
                            customPlaceList.add(gBean);

                            BindCustomPlaceListAdapter();
                        } catch (Exception ignored) {
                        }
                    }
                }
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Builds a fresh adapter over customPlaceList and shows the section. An empty list hides it
     * instead; a null list changes nothing.
     */
    private void BindCustomPlaceListAdapter() {
        if (customPlaceList != null) {
            if (customPlaceList.size() > 0) {
                try {
                    customPlaceListAdapter = new CustomItemListAdapter(getActivity(), customPlaceList, RvCustomPlaceList);
                    // The decoration is added only once, since binding again would otherwise stack
                    // offsets on each item.
                    if (RvCustomPlaceList.getItemDecorationCount() == 0) {
                        ItemOffsetDecoration itemDecoration = new ItemOffsetDecoration(getContext(), R.dimen.Margin1dp);
                        RvCustomPlaceList.addItemDecoration(itemDecoration);
                    }
                    RvCustomPlaceList.setAdapter(customPlaceListAdapter);
                    llCustomPlaces.setVisibility(View.VISIBLE);
                    // A tap opens the custom detail screen with the tapped bean passed under
                    // "news_bean".
                    customPlaceListAdapter.setOnCustomPlaceClickListener((placeBean, position, ivMainImage, PlaceName) -> {
                        Intent intent = new Intent(getActivity(), CustomPlaceDetailsActivity.class);
                        intent.putExtra("news_bean", placeBean);
                        startActivity(intent);
                    });
                } catch (Exception ignored) {
                }
            } else {
                llCustomPlaces.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Wraps the current NearByPlaceList in a new adapter, hooks up taps and load-more, and shows
     * the places section. An empty list hides the section; the scroll listener is only attached
     * when there are items.
     */
    private void BindAdapter() {
        if (NearByPlaceList != null) {
            if (NearByPlaceList.size() > 0) {
                try {
                    hotelAdapter = new PlaceListAdapter(getActivity(), NearByPlaceList, RvPlaceList);
                    hotelAdapter.setOnPlaceClickListener(this);
                    // Auto-measure lets the list size itself to all its content inside the scroll
                    // view.
                    mLayoutManager.setAutoMeasureEnabled(true);
                    RvPlaceList.setLayoutManager(mLayoutManager);
                    hotelAdapter.setOnLoadMoreListener(this);
                    RvPlaceList.setAdapter(hotelAdapter);
                    if (RvPlaceList.getItemDecorationCount() == 0) {
                        ItemOffsetDecoration itemDecoration = new ItemOffsetDecoration(getContext(), R.dimen.Margin1dp);
                        RvPlaceList.addItemDecoration(itemDecoration);
                    }

                    llGooglePlaces.setVisibility(View.VISIBLE);
                    AddNestedScrollLoadmoreListener();
                } catch (Exception ignored) {
                }
            } else {
                llGooglePlaces.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Load-more is driven by the outer scroll view. It fires when the scroll offset reaches the
     * content height minus the viewport height while moving down. With content 3000 px tall and a
     * 1200 px viewport, a downward scroll to 1800 or more qualifies.
     */
    private void AddNestedScrollLoadmoreListener() {
        nestedScroll.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // on scroll change we are checking when users scroll as bottom.
            if (v.getChildAt(v.getChildCount() - 1) != null) {
                if (scrollY >= v.getChildAt(v.getChildCount() - 1).getMeasuredHeight() - v.getMeasuredHeight() && scrollY > oldScrollY) {

                    // A second check on the layout manager: with 5 items laid out starting at
                    // position 15 and 20 items in total, 5 + 15 >= 20, so the next page is
                    // requested.
                    int visibleItemCount = mLayoutManager.getChildCount();
                    int totalItemCount = mLayoutManager.getItemCount();
                    int pastVisibleItem = mLayoutManager.findFirstVisibleItemPosition();
                    // isLoading stays true from onLoadMore until setLoaded, so repeated scroll
                    // events during a request do not start another one.
                    if (!hotelAdapter.isLoading) {
                        if ((visibleItemCount + pastVisibleItem) >= totalItemCount) {
                            // at this point we are calling new data.
                            onLoadMore();
                        }
                    }
                }
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Stores the fix in the shared MyLocation and stops further updates, so location works as a
     * one-shot lookup.
     */
    @Override
    public void onLocationChanged(Location location) {
        latitude = location.getLatitude();
        longitude = location.getLongitude();
        lastlocation = location;
        if (currentLocationmMarker != null) {
            currentLocationmMarker.remove();
        }
        // Read before MyLocation is overwritten: only the first fix ever known starts a search,
        // because onCreateView has already searched when a fix existed.
        boolean hadFix = MyLocation != null;
        MyLocation = location;
        if (client != null) {
            LocationServices.FusedLocationApi.removeLocationUpdates(client, this);
        }
        // A search runs only if the view still exists and a keyword arrived from the intent; an
        // empty keyword takes the geocoder path, as in onCreateView.
        if (!hadFix && view != null && jsondata != null) {
            if (jsondata.equals("")) {
                getNearByPlacesList1(location.getLatitude(), location.getLongitude());
            } else {
                getNearByPlacesList(location.getLatitude(), location.getLongitude());
            }
        }
    }

    /**
     * Keyword search around a point, ranked by distance. The location is sent as "lat,lng", for
     * example "12.97,77.59", and the radius is sent as text from the session value. The spinner
     * shows until a response or failure.
     */
    private void getNearByPlacesList(double lati, double longi) {
        progressBar.setVisibility(View.VISIBLE);
        // The list is replaced before the request so a load-more during the request cannot append
        // to the old results.
        NearByPlaceList = new ArrayList<>();
        Map<String, String> map = new HashMap<>();
        map.put("location", lati + "," + longi);
        map.put("rankBy", "distance");
        map.put("keyword", jsondata);
        map.put("radius", "" + radius);
        map.put("sensor", "true");
        map.put("key", Constants.KEY);
        Call<JsonElement> call = RestClient.get().getNearByPlaces(map);

        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, retrofit2.Response<JsonElement> response) {
                try {
                    progressBar.setVisibility(View.GONE);
                    String string = response.body().toString();
                    JSONObject object = new JSONObject(string);
                    JSONArray jsonArray = object.getJSONArray("results");
                    // An empty "results" array keeps the current adapter and shows a toast. A body
                    // that fails to parse is swallowed, which also leaves the spinner hidden.
                    if (jsonArray.length() > 0) {
                        try {
                            JsonDataParser parser = new JsonDataParser();
                            NearByPlaceList = new ArrayList<>();
                            JSONObject jsonObj = new JSONObject(response.body().toString());
                            // A missing token resets the cursor to empty, so paging stops instead
                            // of reusing the previous search's token.
                            if (jsonObj.has("next_page_token")) {
                                next_page_token = jsonObj.getString("next_page_token");
                            } else {
                                next_page_token = "";
                            }
                            NearByPlaceList = parser.getPlaceList(response.body());
                            Log.e("arraysize", "" + NearByPlaceList.size());
                            // BindAdapter builds a new adapter over the new list; the notify call
                            // that follows refreshes that same adapter.
                            BindAdapter();
                            hotelAdapter.notifyDataSetChanged();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        CustomUtils.ShortToast(getActivity(), "No result found");
                    }
                } catch (Exception ignored) {
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                try {
                    progressBar.setVisibility(View.GONE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Text search named after the locality of the point: the geocoder's first result gives, for
     * example, "Place in Pune" as the query. The blocking lookup runs on a new thread, and the
     * request is built and sent from the main thread through mainHandler.
     */
    private void getNearByPlacesList1(double lati, double longi) {
        Geocoder gcd = new Geocoder(getActivity(), Locale.getDefault());
        Handler mainHandler = new Handler(Looper.getMainLooper());
        // The geocoder lookup blocks, so it runs on a worker thread and the request is posted
        // back to the main thread.
        new Thread(() -> {
        List<Address> addresses;
        try {
            // When no address is found, get(0) throws inside the worker's catch, so no request is
            // made and the spinner is never shown.
            addresses = gcd.getFromLocation(lati, longi, 1);
            String s = "Place in " + addresses.get(0).getLocality();
            // The UI updates and the Retrofit call are posted to the main looper because views can
            // only be touched on that thread.
            mainHandler.post(() -> {
            try {
            progressBar.setVisibility(View.VISIBLE);
            // Cleared before the request, as in the keyword search, so load-more cannot extend old
            // results meanwhile.
            NearByPlaceList = new ArrayList<>();
            Map<String, String> map = new HashMap<>();
            map.put("query", s);
            map.put("location", lati + "," + longi);
            map.put("rankBy", "distance");
            map.put("keyword", jsondata);
            map.put("radius", "" + radius);
            map.put("sensor", "true");
            map.put("key", Constants.KEY);
            Call<JsonElement> call = RestClient.get().getNearByPlaces1(map);
            call.enqueue(new Callback<JsonElement>() {
                @Override
                public void onResponse(Call<JsonElement> call, retrofit2.Response<JsonElement> response) {
                    try {
                        JSONObject object1 = new JSONObject(response.body().toString());
                        JSONArray jsonArray = object1.getJSONArray("results");
                        try {
                            if (jsonArray.length() > 0) {
                                JsonDataParser parser = new JsonDataParser();
                                NearByPlaceList = new ArrayList<>();
                                JSONObject jsonObj = new JSONObject(response.body().toString());
                                if (jsonObj.has("next_page_token")) {
                                    next_page_token = jsonObj.getString("next_page_token");
                                } else {
                                    next_page_token = "";
                                }
                                NearByPlaceList = parser.getPlaceList(response.body());
                                BindAdapter();
                                hotelAdapter.notifyDataSetChanged();
                            } else {
                                CustomUtils.ShortToast(getActivity(), "No result found");
                            }
                        } catch (Exception ignored) {
                        }
                        // The spinner is hidden after both the success and empty cases, but a body
                        // that fails to parse skips this line.
                        progressBar.setVisibility(View.GONE);
                    } catch (Exception ignored) {
                    }
                }

                @Override
                public void onFailure(Call<JsonElement> call, Throwable t) {
                    try {
                        progressBar.setVisibility(View.GONE);
                    } catch (Exception ignored) {
                    }
                }
            });
            } catch (Exception ignored) {
            }
            });
        } catch (Exception ignored) {
        }
        }).start();
    }

    /**
     * Appends a null entry as the loading row and then requests the next page. With 20 results,
     * the null sits at index 20 and the list grows to 21. isLoading is set just after the call is
     * queued, which is still before its callback can run on the main thread.
     */
    @Override
    public void onLoadMore() {
        try {
            // Pages are fetched only while a token exists and no other page is loading; an empty
            // token ends paging.
            if (!next_page_token.equals("") && !hotelAdapter.isLoading) {
                try {
                    NearByPlaceList.add(null);
                    hotelAdapter.notifyItemInserted(NearByPlaceList.size() - 1);
                    NearByPlacesLoadMore();
                    hotelAdapter.isLoading = true;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends only the page token and key. Each outcome first removes the trailing null added by
     * onLoadMore and then calls setLoaded so scrolling can trigger the next page.
     */
    private void NearByPlacesLoadMore() {
        Call<JsonElement> call = RestClient.get().getNearByPlacesLoadMore(next_page_token, Constants.KEY);
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, retrofit2.Response<JsonElement> response) {
                try {
                    JSONObject object = new JSONObject(response.body().toString());
                    JSONArray jsonArray = object.getJSONArray("results");
                    if (jsonArray.length() > 0) {
                        try {
                            // With 21 entries, this drops the null at index 20 and reports removal
                            // at position 20, the size after removal.
                            NearByPlaceList.remove(NearByPlaceList.size() - 1);
                            hotelAdapter.notifyItemRemoved(NearByPlaceList.size());
                            JsonDataParser parser = new JsonDataParser();
                            JSONObject jsonObj = new JSONObject(response.body().toString());
                            if (jsonObj.has("next_page_token")) {
                                next_page_token = jsonObj.getString("next_page_token");
                            } else {
                                next_page_token = "";
                            }
                            // New results are appended to the same list object the adapter wraps,
                            // so a full refresh shows them below the earlier ones.
                            NearByPlaceList.addAll(parser.getPlaceList(response.body()));
                            hotelAdapter.notifyDataSetChanged();
                            hotelAdapter.setLoaded();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        // An empty page still clears the loading row and resets the flag, but
                        // leaves next_page_token unchanged.
                        try {
                            NearByPlaceList.remove(NearByPlaceList.size() - 1);
                            hotelAdapter.notifyItemRemoved(NearByPlaceList.size());
                            hotelAdapter.setLoaded();
                            CustomUtils.ShortToast(getActivity(), "No result found");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    try {
                        NearByPlaceList.remove(NearByPlaceList.size() - 1);
                        hotelAdapter.notifyItemRemoved(NearByPlaceList.size());
                        hotelAdapter.setLoaded();
                    } catch (Exception ignored) {
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                try {
                    NearByPlaceList.remove(NearByPlaceList.size() - 1);
                    hotelAdapter.notifyItemRemoved(NearByPlaceList.size());
                    hotelAdapter.setLoaded();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onConnectionSuspended(int i) {
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
    }

    /**
     * Called for the permission request in checkLocationPermission. Once fine location is granted,
     * the client is built only if onCreate did not already build one; a denial shows a toast and
     * the location-based search never starts.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permisssions, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_LOCATION_CODE:
                try {
                    if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        if (ContextCompat.checkSelfPermission(getActivity(),
                                Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                            if (client == null) {
                                try {
                                    bulidGoogleApiClient();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    } else {
                        Toast.makeText(getActivity(), "Permission Denied", Toast.LENGTH_LONG).show();
                    }
                } catch (Exception ignored) {
                }
        }
    }

    /**
     * Asks for fine location when it is missing and returns false; both branches make the same
     * request whether or not a rationale should be shown. The grant arrives later through
     * onRequestPermissionsResult.
     */
    public boolean checkLocationPermission() {
        if (ContextCompat.checkSelfPermission(getActivity(),
                Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(),
                    Manifest.permission.ACCESS_FINE_LOCATION)) {
                requestPermissions(
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_LOCATION_CODE);
            } else {
                requestPermissions(
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_LOCATION_CODE);
            }
            return false;
        } else {
            return true;
        }
    }

    /**
     * Once connected, asks for location updates at balanced power accuracy. onLocationChanged
     * removes them after the first fix.
     */
    @Override
    public void onConnected(Bundle bundle) {
        try {
            locationRequest = LocationRequest.create();
            locationRequest.setInterval(100);
            locationRequest.setFastestInterval(1000);
            locationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);

            if (locationRequest != null && client != null) {
                // Permission is checked again because it may have been revoked after the client
                // was built, and requestLocationUpdates needs it.
                if (ContextCompat.checkSelfPermission(getActivity(),
                        Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    LocationServices.FusedLocationApi.requestLocationUpdates(client, locationRequest, this);
                }
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.IbSearch) {
            SearchPlace();
        }
    }

    /**
     * Searches with the typed text as both the custom listing key and the places keyword. An empty
     * box shows a toast. With no known location nothing is sent, and the typed keyword is still
     * kept in jsondata.
     */
    private void SearchPlace() {
        try {

            if (!EdtSearch.getText().toString().equals("")) {
                jsondata = EdtSearch.getText().toString();
                if (MyLocation != null) {
                    getCustomPlaceList(jsondata);
                    getNearByPlacesList(MyLocation.getLatitude(), MyLocation.getLongitude());
                }

            } else {
                Toast.makeText(getActivity(), "Please enter keyword", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Passes the tapped place to the details screen as a Gson JSON string under "bean" rather than
     * as an object extra.
     */
    @Override
    public void OnPlaceClick(PlaceBean placeBean, int position, ImageView ivMainImage, TextView PlaceName) {
        try {
            Gson gson = new Gson();
            String json = gson.toJson(placeBean);
            Intent intent = new Intent(getActivity(), PlaceDetailsActivity.class);
            intent.putExtra("bean", json);
            startActivity(intent);
        } catch (Exception ignored) {
        }
    }
}
