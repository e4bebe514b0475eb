/*
 * Lets the user choose a point by moving a map: the camera starts at Constants.MyLocation, and
 * every camera movement takes the map centre as the chosen point. Each new centre is shown as text
 * and sent to FetchAddressIntentService together with a ResultReceiver. The service's reply
 * reaches AddressResultReceiver on the main thread, which stores the address parts and displays
 * the address. The add button returns the current centre to the caller as "lat" and "lng" extras
 * with RESULT_OK.
 */
package com.zalrefen.media.newslink.googlenearbyplace.addplace;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ResultReceiver;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.googlenearbyplace.utils.Constants;
import com.zalrefen.media.newslink.googlenearbyplace.utils.CustomUtils;

public class GetLatLongActivity extends AppCompatActivity implements OnMapReadyCallback,
        GoogleMap.OnMapClickListener, View.OnClickListener {


    private GoogleMap mMap;

    private TextView mLocationMarkerText;

    private Button mBtnAddPlace;

    /**
     * Address parts set only by AddressResultReceiver; null until the first reply.
     */
    protected String mAddressOutput;
    protected String mAreaOutput;
    protected String mCityOutput;
    protected String mStateOutput;
    private AddressResultReceiver mResultReceiver;
    private TextView mLocationAddress;
    /**
     * Current map centre; null until the camera has moved at least once, which the add button
     * checks.
     */
    private LatLng placeLatlng;

    @Override
    protected void onDestroy() {

        if (mMap != null) {

            try {
                // Errors while clearing are ignored so the rest of the teardown still runs.
                mMap.clear();
            } catch (Exception e) {
            }

            mMap = null;
        }

        mBtnAddPlace = null;
        placeLatlng = null;
        mResultReceiver = null;
        mLocationAddress = null;
        mLocationMarkerText = null;
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_get_lat_long);

        initView();

        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        // Map setup continues in onMapReady.
        mapFragment.getMapAsync(this);

        // Bound to the main looper so onReceiveResult runs on the UI thread and can update the
        // address view.
        mResultReceiver = new AddressResultReceiver(new Handler(Looper.getMainLooper()));

    }

    private void initView() {

        mLocationMarkerText = (TextView) findViewById(R.id.locationMarkertext);
        mLocationAddress = (TextView) findViewById(R.id.mLocationAddress);

        mBtnAddPlace = (Button) findViewById(R.id.btnAddPlace);
        mBtnAddPlace.setOnClickListener(this);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {


        // A repeated callback keeps the first map and does not register the camera listener again.
        if (mMap != null) {
            return;
        }

        mMap = googleMap;

        // Centres on the stored location at zoom level 10.
        CameraUpdate center =
                CameraUpdateFactory.newLatLngZoom(new LatLng(
                        Constants.MyLocation.getLatitude(),
                        Constants.MyLocation.getLongitude()), 10);
        mMap.animateCamera(center);

        mMap.setOnCameraChangeListener(new GoogleMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition position) {
                Log.d("Camera postion change", "" + position);

                // The target is the point under the screen centre, so the chosen place is wherever
                // the map is centred, not where the user taps; onMapClick does nothing.
                placeLatlng = position.target;
                // Removes any markers or shapes drawn on the map.
                mMap.clear();

                try {

                    Location mLocation = new Location("");
                    mLocation.setLatitude(placeLatlng.latitude);
                    mLocation.setLongitude(placeLatlng.longitude);

                    // A lookup starts on every camera change, so several replies can arrive; each
                    // one overwrites the stored fields.
                    startIntentService(mLocation);

                    Log.e("", "Lat : " + placeLatlng.latitude + "," + "Long : " + placeLatlng.longitude);
                    mLocationMarkerText.setText("Lat : " + placeLatlng.latitude + "," + "Long : " + placeLatlng.longitude);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onMapClick(LatLng latLng) {
    }

    class AddressResultReceiver extends ResultReceiver {
        public AddressResultReceiver(Handler handler) {
            super(handler);
        }

        @Override
        protected void onReceiveResult(int resultCode, Bundle resultData) {


            // A key absent from the reply bundle yields null for that field.
            mAddressOutput = resultData.getString("com.star.media.newslink.RESULT_DATA_KEY");
            mAreaOutput = resultData.getString("com.star.media.newslink.LOCATION_DATA_AREA");
            mCityOutput = resultData.getString("com.star.media.newslink.LOCATION_DATA_CITY");
            mStateOutput = resultData.getString("com.star.media.newslink.LOCATION_DATA_STREET");

            Log.d("mAddressOutput", "" + mAddressOutput);
            displayAddressOutput();

        }
    }

    protected void startIntentService(Location mLocation) {

        Intent intent = new Intent(this, FetchAddressIntentService.class);
        // The receiver travels in the intent as a Parcelable, so the service can report back to
        // this activity.
        intent.putExtra("com.star.media.newslink.RECEIVER", mResultReceiver);
        intent.putExtra("com.star.media.newslink.LOCATION_DATA_EXTRA", mLocation);
        startService(intent);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.btnAddPlace:

                // Without any camera movement there is no point to return, so a toast asks for one
                // and the screen stays open.
                if (placeLatlng != null) {
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putDouble("lat", placeLatlng.latitude);
                    bundle.putDouble("lng", placeLatlng.longitude);
                    intent.putExtras(bundle);
                    // MESSAGE is fixed text, and AddPlaceActivity only logs it.
                    intent.putExtra("MESSAGE", "Hello");
                    setResult(RESULT_OK, intent);
                    finish();

                } else {
                    CustomUtils.ShortToast(GetLatLongActivity.this, "Please select location");
                }
                break;

            default:
                break;
        }
    }

    protected void displayAddressOutput() {
        try {
            // The address text is shown only when an area value has arrived; failures while
            // setting it are printed and ignored.
            if (mAreaOutput != null)
                mLocationAddress.setText(mAddressOutput);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
