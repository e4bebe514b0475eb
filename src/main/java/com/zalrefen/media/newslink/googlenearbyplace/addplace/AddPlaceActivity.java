/*
 * Shows a full-screen form for a new place (name, phone, address, website) with a location row
 * that opens GetLatLongActivity for a result. The picked coordinates come back as "lat" and "lng"
 * doubles and are kept as a LatLng, and the location label then switches to the change-location
 * text. Views are found once in initView, and onDestroy drops every view and the stored location.
 */
package com.zalrefen.media.newslink.googlenearbyplace.addplace;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.maps.model.LatLng;
import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.googlenearbyplace.utils.CustomUtils;

public class AddPlaceActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Request code matched in onActivityResult to recognise the map picker's reply.
     */
    private static final int GET_LATLONG = 1;

    private TextView mTvName, tvToolbarTitle,
            tvLocationLabel;
    private TextView mTvPhone, mTvAddress, mTvWebsite;
    private EditText mEdtName, mEdtPhoneNumber, mEdtAddress, mEdtWebsite;
    private Button btnAddPlace;
    /**
     * Last coordinates returned by the map picker; null until a pick succeeds.
     */
    private LatLng Location;
    private ImageButton btnToolbarBack, btnToolbarRight;
    private LinearLayout llLocation;

    @Override
    protected void onDestroy() {
        mTvName = null;
        tvToolbarTitle = null;
        tvLocationLabel = null;
        btnToolbarBack = null;
        btnToolbarRight = null;
        llLocation = null;

        mEdtName = null;

        mTvPhone = null;
        mEdtPhoneNumber = null;

        mTvAddress = null;
        mEdtAddress = null;

        mTvWebsite = null;
        mEdtWebsite = null;

        btnAddPlace = null;

        Location = null;
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Hides the status bar for this screen.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_add_place);

        initView();
    }

    private void initView() {

        tvLocationLabel = (TextView) findViewById(R.id.tvLocationLabel);
        mTvName = (TextView) findViewById(R.id.tvName);

        // The regular font from CustomUtils goes to the two labels and the toolbar title only;
        // other text keeps the layout's font.
        tvLocationLabel.setTypeface(CustomUtils.getFontTypeRegular(AddPlaceActivity.this));
        mTvName.setTypeface(CustomUtils.getFontTypeRegular(AddPlaceActivity.this));

        tvToolbarTitle = (TextView) findViewById(R.id.tvToolbarTitle);
        tvToolbarTitle.setTypeface(CustomUtils.getFontTypeRegular(AddPlaceActivity.this));

        btnToolbarBack = (ImageButton) findViewById(R.id.btnToolbarBack);
        btnToolbarBack.setOnClickListener(this);

        btnToolbarRight = (ImageButton) findViewById(R.id.btnToolbarRight);
        btnToolbarRight.setOnClickListener(this);
        // INVISIBLE rather than GONE, so the button keeps its space in the toolbar without
        // showing.
        btnToolbarRight.setVisibility(View.INVISIBLE);


        llLocation = (LinearLayout) findViewById(R.id.llLocation);
        llLocation.setOnClickListener(this);


        mEdtName = (EditText) findViewById(R.id.edtName);

        mTvPhone = (TextView) findViewById(R.id.tvPhone);
        mEdtPhoneNumber = (EditText) findViewById(R.id.edtPhoneNumber);

        mTvAddress = (TextView) findViewById(R.id.tvAddress);
        mEdtAddress = (EditText) findViewById(R.id.edtAddress);

        mTvWebsite = (TextView) findViewById(R.id.tvWebsite);
        mEdtWebsite = (EditText) findViewById(R.id.edtWebsite);

        btnAddPlace = (Button) findViewById(R.id.btnAddPlace);
        btnAddPlace.setOnClickListener(this);
    }

    @Override
    public void onBackPressed() {

        super.onBackPressed();

        finish();
    }

    @Override
    public void onClick(View view) {

        // Only the back button and the location row act here; the add-place and right toolbar
        // buttons also send clicks, which reach the default branch.
        switch (view.getId()) {
            case R.id.btnToolbarBack:
                onBackPressed();
                break;

            case R.id.llLocation:
                Intent i = new Intent(AddPlaceActivity.this, GetLatLongActivity.class);
                // The reply comes back through onActivityResult tagged with GET_LATLONG.
                startActivityForResult(i, GET_LATLONG);
                break;

            default:
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // A canceled pick returns here, so the previous Location and label are kept and
        // super.onActivityResult is not called.
        if (resultCode != RESULT_OK) {
            return;
        }

        switch (requestCode) {

            case GET_LATLONG:

                Bundle myBundle = data.getExtras();
                // getDouble gives 0.0 for a missing key, so a reply without coordinates becomes
                // LatLng(0, 0).
                double lat = myBundle.getDouble("lat");
                double lng = myBundle.getDouble("lng");

                Location = new LatLng(lat, lng);

                Log.e("MAP", "lat" + lat + " lng- " + lng);

                // MESSAGE is only logged and changes no state.
                String msg = data.getStringExtra("MESSAGE");

                Log.e("MAP", "lat" + msg);
                // Once a location is set, the label invites changing it instead of choosing one.
                tvLocationLabel.setText(getResources().getString(R.string.change_location));
                break;

            default:
                break;
        }

        super.onActivityResult(requestCode, resultCode, data);
    }
}
