/*
 * Static helpers for the nearby-places screens: Android UI helpers (a confirmation dialog, a
 * custom toast, fonts from assets, share and email chooser intents), a builder for a Places search
 * query string, a fixed list of category labels paired with place-type keys, a great-circle
 * distance calculation, and date and time string reformatting. The class holds no state. Each call
 * works only on its arguments and the given Context, so the methods can be called in any order.
 * redrawInfoWindowOnLoad is the one helper tied to a map: it gives an image loader a callback that
 * refreshes a marker's info window.
 */
package com.zalrefen.media.newslink.googlenearbyplace.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.squareup.picasso.Callback;
import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.googlenearbyplace.home.PlaceTypeBean;
import com.zalrefen.media.newslink.googlenearbyplace.more_categories.CategoryTypeBean;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class CustomUtils {

    /**
     * For a photo loaded into an info window's view: redraws the marker's shown window once, after
     * the photo arrives (the map draws the window from a snapshot of the view, taken before).
     */
    public static Callback redrawInfoWindowOnLoad(final Marker marker, final String photoUrl) {
        // The returned callback keeps the marker and URL it was made with, so one callback belongs
        // to one photo load for one marker.
        return new Callback() {
            @Override
            public void onSuccess() {
                // A null tag acts as a once-only flag. The first successful load sets it, so the
                // redraw below, which builds the window again and may start another load, cannot
                // trigger itself a second time. A marker whose tag was already set by other code
                // is never redrawn. The shown check keeps a window the user has closed from being
                // reopened.
                if (marker.getTag() == null && marker.isInfoWindowShown()) {
                    marker.setTag(photoUrl);
                    marker.showInfoWindow();
                }
            }

            // On failure nothing is redrawn and the tag stays null, so a later successful load for
            // the same marker can still trigger the redraw.
            @Override
            public void onError(Exception e) {
            }
        };
    }

    /**
     * Check for internet connectivity.
     *
     * @return true if connected, false otherwise.
     */
    public static boolean isNetworkConnected(final Context context) {
        // The result depends only on whether the system reports an active network, so the check is
        // cheap and sends no request.
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return (activeNetwork != null);
    }


    /**
     * Show dialog to confirm some actions.
     */
    public static AlertDialog showConfirmDialog(final String message, final Context context, final String btOKName, final DialogInterface.OnClickListener okClickListener, final String btCancelName, final DialogInterface.OnClickListener cancelClickListener) {


        // The message goes into a custom TextView set as the dialog view, so size, padding,
        // gravity and colour are set here. Text size is in sp but padding is in raw pixels, so the
        // 100-pixel left indent looks smaller on denser screens.
        final TextView message1 = new TextView(context);
        message1.setText(message);
        message1.setTextSize(18);
        message1.setPadding(100, 10, 10, 10);
        message1.setGravity(Gravity.LEFT);
        message1.setTextColor(Color.BLACK);


        // Wrapping the context with AlertDialogCustom themes the dialog without changing the
        // caller's context.
        AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(context, R.style.AlertDialogCustom));
        // A non-null cancel listener selects the two-button form. With null, only the positive
        // button is added and btCancelName is ignored.
        if (cancelClickListener != null) {

            // setCancelable(false) stops back presses and outside touches from closing the dialog,
            // so it closes only through a button.
            builder.setView(message1)
                    .setCancelable(false)
                    .setPositiveButton(btOKName, (dialogInterface, i) -> {
                        if (okClickListener != null) {
                            okClickListener.onClick(dialogInterface, i);
                        }
                        // dismiss runs after the caller's listener, so the listener still sees the
                        // dialog open and need not close it itself.
                        dialogInterface.dismiss();
                    })
                    .setNegativeButton(btCancelName, (dialogInterface, i) -> {
                        if (cancelClickListener != null) {
                            cancelClickListener.onClick(dialogInterface, i);
                        }
                        dialogInterface.dismiss();
                    });
        } else {
            builder.setView(message1)
                    .setCancelable(false)
                    .setPositiveButton(btOKName, (dialogInterface, i) -> {
                        // okClickListener may be null; the button then only closes the dialog.
                        if (okClickListener != null) {
                            okClickListener.onClick(dialogInterface, i);
                        }
                        dialogInterface.dismiss();
                    });


        }
        AlertDialog dg = builder.create();
        dg.setIcon(R.drawable.ic_launcher_round);
        dg.setTitle(context.getResources().getString(R.string.app_name));
        // show must come before getButton, because the button views are created only when the
        // dialog is first shown.
        dg.show();
        dg.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(context, R.color.colorAccent));
        dg.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(context, R.color.colorBlack));

        // The dialog is returned already showing, so a caller can keep it and dismiss it from
        // code.
        return dg;
    }

    /**
     * Builds only the query part of a Places search, with no base URL or leading '?'. Values are
     * joined as they are, without URL encoding, so nearbyPlace should already be a plain type key.
     * For example, getUrl(12.5, 77.25, "cafe") begins "location=12.5,77.25&radius=" and ends with
     * "&type=cafe&sensor=true&key=" followed by the key.
     */
    public static String getUrl(double latitude, double longitude, String nearbyPlace) {

        StringBuilder googlePlacesUrl = new StringBuilder();
        googlePlacesUrl.append("location=" + latitude + "," + longitude);
        googlePlacesUrl.append("&radius=" + Constants.PROXIMITY_RADIUS);
        googlePlacesUrl.append("&type=" + nearbyPlace);
        googlePlacesUrl.append("&sensor=true");
        googlePlacesUrl.append("&key=" + Constants.KEY);
        return googlePlacesUrl.toString();
    }


    public static Typeface getFontTypeRegular(Context context) {

        // Each call reads the font file from assets again and creates a new Typeface;
        // createFromAsset throws if the asset is absent.
        return Typeface.createFromAsset(context.getAssets(), "fonts/Lato-Regular.ttf");
    }

    public static Typeface getFontTypeBold(Context context) {

        return Typeface.createFromAsset(context.getAssets(), "fonts/Lato-Bold.ttf");
    }


    /**
     * Any failure while inflating or showing the toast, such as a missing view id, is caught and
     * only printed, so callers never see an exception.
     */
    public static void ShortToast(Context context, String msg) {

        try {
            // Show Custom Toast
            View layout = LayoutInflater.from(context).inflate(R.layout.customtoast,
                    null);
            Toast toast = new Toast(context);

            TextView TvMsg = (TextView) layout.findViewById(R.id.TvMsg);
            TvMsg.setText(msg);
            // Uses getFontTypeRegular, so the font asset is read again for every toast.
            TvMsg.setTypeface(getFontTypeRegular(context));
            toast.setView(layout);
            // The toast is centred horizontally, 250 pixels above the bottom edge.
            toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 250);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static ArrayList<PlaceTypeBean> getPlaceTypeList(Context context) {

        final ArrayList<PlaceTypeBean> placeTypeBeans = new ArrayList<>();

        return placeTypeBeans;
    }


    /**
     * Each entry pairs a display label with a lower-case, underscore-joined place-type key, the
     * same form getUrl appends as its type value. The 90 entries are in alphabetical order of
     * label. A new list is built on each call, so callers may change it freely.
     */
    public static ArrayList<CategoryTypeBean> getCatTypeList(Context context) {

        final ArrayList<CategoryTypeBean> mList = new ArrayList<>();
        mList.add(new CategoryTypeBean("Accounting", "accounting"));
        mList.add(new CategoryTypeBean("Airport", "airport"));
        mList.add(new CategoryTypeBean("Amusement Park", "amusement_park"));
        mList.add(new CategoryTypeBean("Aquarium", "aquarium"));
        mList.add(new CategoryTypeBean("Art Gallery", "art_gallery"));
        mList.add(new CategoryTypeBean("Atm", "atm"));
        mList.add(new CategoryTypeBean("Bakery", "bakery"));
        mList.add(new CategoryTypeBean("Bank", "bank"));
        mList.add(new CategoryTypeBean("Bar", "bar"));
        mList.add(new CategoryTypeBean("Beauty Salon", "beauty_salon"));
        mList.add(new CategoryTypeBean("Bicycle Store", "bicycle_store"));
        mList.add(new CategoryTypeBean("Book Store", "book_store"));
        mList.add(new CategoryTypeBean("Bowling Alley", "bowling_alley"));
        mList.add(new CategoryTypeBean("Bus Station", "bus_station"));
        mList.add(new CategoryTypeBean("Cafe", "cafe"));
        mList.add(new CategoryTypeBean("Campground", "campground"));
        mList.add(new CategoryTypeBean("Car Dealer", "car_dealer"));
        mList.add(new CategoryTypeBean("Car Rental", "car_rental"));
        mList.add(new CategoryTypeBean("Car Repair", "car_repair"));
        mList.add(new CategoryTypeBean("Car Wash", "car_wash"));
        mList.add(new CategoryTypeBean("Casino", "casino"));
        mList.add(new CategoryTypeBean("Cemetery", "cemetery"));
        mList.add(new CategoryTypeBean("Church", "church"));
        mList.add(new CategoryTypeBean("City Hall", "city_hall"));
        mList.add(new CategoryTypeBean("Clothing Store", "clothing_store"));
        mList.add(new CategoryTypeBean("Convenience Store", "convenience_store"));
        mList.add(new CategoryTypeBean("Courthouse", "courthouse"));
        mList.add(new CategoryTypeBean("Dentist", "dentist"));
        mList.add(new CategoryTypeBean("Department Store", "department_store"));
        mList.add(new CategoryTypeBean("Doctor", "doctor"));
        mList.add(new CategoryTypeBean("Electrician", "electrician"));
        mList.add(new CategoryTypeBean("Electronics Store", "electronics_store"));
        mList.add(new CategoryTypeBean("Embassy", "embassy"));
        mList.add(new CategoryTypeBean("Fire Station", "fire_station"));
        mList.add(new CategoryTypeBean("Florist", "florist"));
        mList.add(new CategoryTypeBean("Funeral Home", "funeral_home"));
        mList.add(new CategoryTypeBean("Furniture Store", "furniture_store"));
        mList.add(new CategoryTypeBean("Gas Station", "gas_station"));
        mList.add(new CategoryTypeBean("Gym", "gym"));
        mList.add(new CategoryTypeBean("Hair Care", "hair_care"));
        mList.add(new CategoryTypeBean("Hardware Store", "hardware_store"));
        mList.add(new CategoryTypeBean("Hindu Temple", "hindu_temple"));
        mList.add(new CategoryTypeBean("Home Goods Store", "home_goods_store"));
        mList.add(new CategoryTypeBean("Hospital", "hospital"));
        mList.add(new CategoryTypeBean("Insurance Agency", "insurance_agency"));
        mList.add(new CategoryTypeBean("Jewelry Store", "jewelry_store"));
        mList.add(new CategoryTypeBean("Laundry", "laundry"));
        mList.add(new CategoryTypeBean("Lawyer", "lawyer"));
        mList.add(new CategoryTypeBean("Library", "library"));
        mList.add(new CategoryTypeBean("Liquor Store", "liquor_store"));
        mList.add(new CategoryTypeBean("Local Government Office", "local_government_office"));
        mList.add(new CategoryTypeBean("Locksmith", "locksmith"));
        mList.add(new CategoryTypeBean("Lodging", "lodging"));
        mList.add(new CategoryTypeBean("Meal Delivery", "meal_delivery"));
        mList.add(new CategoryTypeBean("Meal Takeaway", "meal_takeaway"));
        mList.add(new CategoryTypeBean("Mosque", "mosque"));
        mList.add(new CategoryTypeBean("Movie Rental", "movie_rental"));
        mList.add(new CategoryTypeBean("Movie Theatere", "movie_theater"));
        mList.add(new CategoryTypeBean("Moving Company", "moving_company"));
        mList.add(new CategoryTypeBean("Museum", "museum"));
        mList.add(new CategoryTypeBean("Night Club", "night_club"));
        mList.add(new CategoryTypeBean("Painter", "painter"));
        mList.add(new CategoryTypeBean("Park", "park"));
        mList.add(new CategoryTypeBean("Parking", "parking"));
        mList.add(new CategoryTypeBean("Pet Store", "pet_store"));
        mList.add(new CategoryTypeBean("Pharmacy", "pharmacy"));
        mList.add(new CategoryTypeBean("Physiotherapist", "physiotherapist"));
        mList.add(new CategoryTypeBean("Plumber", "plumber"));
        mList.add(new CategoryTypeBean("Police", "police"));
        mList.add(new CategoryTypeBean("Post office", "post_office"));
        mList.add(new CategoryTypeBean("Real Estate Agency", "real_estate_agency"));
        mList.add(new CategoryTypeBean("Restaurant", "restaurant"));
        mList.add(new CategoryTypeBean("Roofing Contractor", "roofing_contractor"));
        mList.add(new CategoryTypeBean("Rv Park", "rv_park"));
        mList.add(new CategoryTypeBean("School", "school"));
        mList.add(new CategoryTypeBean("Shoe Store", "shoe_store"));
        mList.add(new CategoryTypeBean("Shopping mall", "shopping_mall"));
        mList.add(new CategoryTypeBean("Spa", "spa"));
        mList.add(new CategoryTypeBean("Stadium", "stadium"));
        mList.add(new CategoryTypeBean("Storage", "storage"));
        mList.add(new CategoryTypeBean("Store", "store"));
        mList.add(new CategoryTypeBean("Subway Station", "subway_station"));
        mList.add(new CategoryTypeBean("Synagogue", "synagogue"));
        mList.add(new CategoryTypeBean("Taxi Stand", "taxi_stand"));
        mList.add(new CategoryTypeBean("Train Station", "train_station"));
        mList.add(new CategoryTypeBean("Transit Station", "transit_station"));
        mList.add(new CategoryTypeBean("Travel Agency", "travel_agency"));
        mList.add(new CategoryTypeBean("University", "university"));
        mList.add(new CategoryTypeBean("Veterinary Care", "veterinary_care"));
        mList.add(new CategoryTypeBean("Zoo", "zoo"));


        return mList;
    }


    /**
     * Returns the great-circle (haversine) distance in kilometres on a sphere of radius 6371 km.
     * Example: for two points one degree of latitude apart on the same meridian, dLat is about
     * 0.017453 rad and a is sin²(0.0087266) ≈ 7.615e-5. Then c = 2·asin(0.0087266) ≈ 0.017453, and
     * the result is about 111.19 km.
     */
    public static double CalculationByDistance(LatLng StartP, LatLng EndP) {
        int Radius = 6371;// radius of earth in Km
        double lat1 = StartP.latitude;
        double lat2 = EndP.latitude;
        double lon1 = StartP.longitude;
        double lon2 = EndP.longitude;
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2))
                * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        // c is the central angle in radians between the two points; multiplying by the radius
        // turns it into kilometres.
        double c = 2 * Math.asin(Math.sqrt(a));
        double valueResult = Radius * c;
        double km = valueResult / 1;
        // The values from here to the log call are only logged; the return computes Radius * c
        // again. The "####" pattern rounds to a whole number with no grouping, so 111.19 logs as
        // 111.
        DecimalFormat newFormat = new DecimalFormat("####");
        int kmInDec = Integer.valueOf(newFormat.format(km));
        double meter = valueResult % 1000;
        int meterInDec = Integer.valueOf(newFormat.format(meter));
        Log.i("Radius Value", "" + valueResult + "   KM  " + kmInDec
                + " Meter   " + meterInDec);

        return Radius * c;
    }

    public static void shareApp(final Context context) {
        // The share text is the app name on one line and, on the next, a store link built from the
        // running package name.
        String link = "Hey check out my app at: https://play.google.com/store/apps/details?id=" + context.getPackageName() + "&hl=en";
        Intent txtIntent = new Intent(android.content.Intent.ACTION_SEND);
        txtIntent.setAction(Intent.ACTION_SEND);
        txtIntent.putExtra(Intent.EXTRA_TEXT, context.getResources().getString(R.string.app_name) + "\n" + link);
        txtIntent.setType("text/plain");
        // Wrapping the intent in a chooser asks the user to pick a sharing app each time instead
        // of using a remembered default.
        context.startActivity(Intent.createChooser(txtIntent, "Share using"));
    }


    /**
     * Reformats a yyyy-MM-dd string into day, short month name and year; the month name follows
     * the device's default locale. New formatters are made on each call because SimpleDateFormat
     * is not safe to share across threads. If parsing fails, the error is printed and null is
     * returned. A null input throws from parse instead, because only ParseException is caught.
     */
    public static String parseDateToddMMyyyy(String time) {
        String inputPattern = "yyyy-MM-dd";
        String outputPattern = "dd MMM yyyy";
        SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern);
        SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern);

        Date date = null;
        String str = null;

        try {
            // parse reads from the start of the string and ignores trailing text, so input with
            // extra characters after a valid date still yields that date.
            date = inputFormat.parse(time);
            str = outputFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return str;
    }
    /**
     * Turns a 24-hour HH:mm string into 12-hour form: "14:05" gives "2:05 PM" and "00:30" gives
     * "12:30 AM", with the AM/PM marker taken from the default locale. Failures are handled as in
     * parseDateToddMMyyyy, returning null on a parse error.
     */
    public static String parseTimeToHMMa(String time) {
        String inputPattern = "HH:mm";
        String outputPattern = "h:mm a";
        SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern);
        SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern);

        Date date = null;
        String str = null;

        try {
            date = inputFormat.parse(time);
            str = outputFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return str;
    }



    public static void ShareEmail(Context context, String email){
        String[] TO = {email};
        // ACTION_SENDTO with a mailto URI limits the chooser to apps that handle email. The
        // address goes in the URI and again in EXTRA_EMAIL as a one-element array.
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                "mailto",email, null));
        emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, TO);
        context.startActivity(Intent.createChooser(emailIntent,
                "Send email..."));
    }
}
