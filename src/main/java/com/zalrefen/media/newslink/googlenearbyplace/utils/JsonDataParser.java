/*
 * Turns Google Places style JSON into PlaceBean objects using org.json. getPlaceList takes a whole
 * nearby-search response, walks its results array and builds one lightweight PlaceBean per entry.
 * The static getPlaceDetails takes a details response string and fills one PlaceBean with hours,
 * photos, address components, types, reviews and alternate ids. Both methods read required keys
 * with get* calls, which throw JSONException when the key is absent, and optional keys with opt*
 * calls, which fall back to null, -1 or an empty collection. Neither method keeps state between
 * calls, and each attaches the raw result JSONObject to the bean it returns.
 */
package com.zalrefen.media.newslink.googlenearbyplace.utils;

import android.util.Log;

import com.google.gson.JsonElement;
import com.zalrefen.media.newslink.googlenearbyplace.bean.AddressComponent;
import com.zalrefen.media.newslink.googlenearbyplace.bean.AltId;
import com.zalrefen.media.newslink.googlenearbyplace.bean.Day;
import com.zalrefen.media.newslink.googlenearbyplace.bean.Hours;
import com.zalrefen.media.newslink.googlenearbyplace.bean.Photo;
import com.zalrefen.media.newslink.googlenearbyplace.bean.Price;
import com.zalrefen.media.newslink.googlenearbyplace.bean.Review;
import com.zalrefen.media.newslink.googlenearbyplace.bean.Status;
import com.zalrefen.media.newslink.googlenearbyplace.home.PlaceBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Has no fields, so one instance can be reused freely; only getPlaceList needs an instance, since
 * getPlaceDetails is static.
 */
public class JsonDataParser {

    /**
     * Parses the JSON of nearby places into an ArrayList of PlaceBean objects.
     *
     * @param results : JsonElement
     * @return : ArrayList<PlaceBean>
     * @throws JSONException : can throw JSONException
     */
    public ArrayList<PlaceBean> getPlaceList(JsonElement results) throws JSONException {

        // Parsing the jsonObject...
        ArrayList<PlaceBean> mList = new ArrayList<>();
        // The Gson tree is serialised back to text and reparsed, so the rest of the method works
        // only on org.json types; an element that is not a JSON object makes this constructor
        // throw.
        JSONObject jsonObject = new JSONObject(results.toString());

        // Parsing the results...
        JSONArray jsonArrResult = jsonObject.getJSONArray("results");
        // A missing results key throws above, and an empty array yields an empty list. Any
        // JSONException raised inside the loop aborts the whole call, so the caller never receives
        // a partial list.
        int len = jsonArrResult.length();

        for (int i = 0; i < len; i++) {

            // Parsing the result object...
            JSONObject jsonResultObj = jsonArrResult.getJSONObject(i);

            // Parsing geometry...
            JSONObject jsonMetryObj = jsonResultObj.getJSONObject("geometry");

            // parsing locationObj object inside geometry...
            JSONObject locationObj = jsonMetryObj.getJSONObject("location");

            // geometry, location, lat, lng and place_id are mandatory; a single result lacking any
            // of them makes the whole call throw.
            double lat = locationObj.getDouble("lat"); // latitude ......
            double lng = locationObj.getDouble("lng"); // longitude ......
            String place_id = jsonResultObj.getString("place_id"); // place_id ........
            // icon and formatted_address become null when absent, while name uses optString's
            // empty-string default.
            String iconUrl = jsonResultObj.optString("icon", null); // icon ..................
            String name = jsonResultObj.optString("name");
            String add = jsonResultObj.optString("formatted_address", null);
            // Yields -1 when the rating key is absent, so callers must check for it before showing
            // a rating.
            double rating = jsonResultObj.optDouble("rating", -1);

            // Falls back to formatted_address when there is no vicinity key, so both fields then
            // hold the same value, which may itself be null.
            String vicinity = null;
            if (jsonResultObj.has("vicinity")) {
                vicinity = jsonResultObj.optString("vicinity", null);
            } else vicinity = add;

            //**************** opening hours **************
            JSONObject openingHours = jsonResultObj.optJSONObject("opening_hours");

            // Status is NONE unless opening_hours exists and contains open_now: {"open_now":false}
            // gives CLOSED, {"open_now":true} gives OPENED, and {} gives NONE.
            boolean openingHoursCheck = openingHours != null && openingHours.has("open_now");
            Status status = openingHoursCheck ? openingHours.getBoolean("open_now") ? Status.OPENED : Status.CLOSED : Status.NONE;

            //***************** photos **************
            String photo_reference = "";
            // The photo fields stay empty strings for a result without photos.
            String photoHeight = "";
            String photoWidth = "";

            // Only the first photo is used, and its height and width are read with getString,
            // which returns the numbers as text. A present but empty photos array makes
            // getJSONObject(0) throw.
            if (jsonResultObj.has("photos")) {
                JSONArray photoArray = jsonResultObj.getJSONArray("photos");
                JSONObject photoJson = photoArray.getJSONObject(0);
                photoHeight = photoJson.getString("height");
                photoWidth = photoJson.getString("width");
                photo_reference = photoJson.getString("photo_reference");
            }

            // priceLevel ........
            Price priceLevel = jsonResultObj.has("price_level") ? Price.values()[jsonResultObj.getInt("price_level")] : Price.NONE;

            // types ..........
            List<String> types = new ArrayList<>();

            // Parsing the jsonArray...
            JSONArray jsonTypesArray = jsonResultObj.optJSONArray("types");
            // A missing types array leaves an empty list, not null, for addTypes.
            if (jsonTypesArray != null) {
                for (int j = 0; j < jsonTypesArray.length(); j++) {
                    types.add(jsonTypesArray.getString(j));
                }
            }

            // The setters chain by returning the bean; setJson keeps the raw result object next to
            // the parsed fields.
            PlaceBean mPlace = new PlaceBean()
                    .setPlaceId(place_id)
                    .setLatitude(lat)
                    .setLongitude(lng)
                    .setIconUrl(iconUrl)
                    .setName(name)
                    .setAddress(add)
                    .setRating(rating)
                    .setStatus(status)
                    .setPrice(priceLevel)
                    .addTypes(types)
                    .setVicinity(vicinity)
                    .setPhotoHeight(photoHeight)
                    .setPhotoWidth(photoWidth)
                    .setPhoto_reference(photo_reference)
                    .setJson(jsonResultObj);

            mList.add(mPlace);
        }

        return mList;
    }



    /**
     * Parses the json String of details of a place and returns a PlaceBean object with all attributes...
     *
     * @param json : json String of details of a place
     * @return : PlaceBean object with all attributes...
     * @throws JSONException : can throw JSONException
     */
    public static PlaceBean getPlaceDetails(String json) throws JSONException {

        // The details payload wraps a single place under result; a missing result key throws.
        JSONObject jsonResultObj = new JSONObject(json).getJSONObject("result");

        // name, place_id and geometry.location are mandatory here. Unlike getPlaceList, name is
        // read with getString, so a result without a name fails.
        String name = jsonResultObj.getString("name");
        String place_id = jsonResultObj.getString("place_id");
        String add = jsonResultObj.optString("formatted_address", null);
        String phoneNumber = jsonResultObj.optString("formatted_phone_number", null); // phone number .........
        String iconUrl = jsonResultObj.optString("icon", null); // icon url .........
        String iContact = jsonResultObj.optString("international_phone_number", null); // international phone number .........
        // Numeric fields such as rating and utc_offset fall back to -1 when absent, and the string
        // fields fall back to null.
        double rating = jsonResultObj.optDouble("rating", -1); // rating .........
        String url = jsonResultObj.optString("url", null); // google url .........
        String vicinity = jsonResultObj.optString("vicinity", null); // vicinity .........
        String website = jsonResultObj.optString("website", null);
        int utcOffset = jsonResultObj.optInt("utc_offset", -1);

        Price priceLevel = Price.NONE; // Type of Price values .........

        // price_level is used directly as an index into Price.values(): for example, 2 selects the
        // third constant. A value outside the enum's range throws ArrayIndexOutOfBoundsException
        // rather than JSONException.
        if (jsonResultObj.has("price_level"))
            priceLevel = Price.values()[jsonResultObj.getInt("price_level")];

        JSONObject locationJ = jsonResultObj.getJSONObject("geometry")
                .getJSONObject("location");

        double lat = locationJ.getDouble("lat"); // latitude..............
        double lng = locationJ.getDouble("lng"); // longitude..............

        JSONObject o_hours = jsonResultObj.optJSONObject("opening_hours");

        // Stays NONE only when the opening_hours object is absent.
        Status opened = Status.NONE; // Type of Status values..........
        Hours hours = new Hours();
        ArrayList<String> weekdays = new ArrayList<>();

        if (o_hours != null) {
            // Unlike getPlaceList, any present opening_hours gives OPENED or CLOSED, so a block
            // without open_now reads as CLOSED.
            opened = (o_hours.has("open_now") && o_hours.getBoolean("open_now")) ? Status.OPENED : Status.CLOSED;

            // Parsing the array...
            JSONArray openingHoursPeriods = o_hours.optJSONArray("periods");

            if (openingHoursPeriods != null) {
                // Each period must have open.day and open.time, and day is used as an index into
                // Day.values().
                for (int i = 0; i < openingHoursPeriods.length(); i++) {

                    JSONObject period = openingHoursPeriods.getJSONObject(i);
                    JSONObject open = period.getJSONObject("open");
                    Day openingDay = Day.values()[open.getInt("day")];
                    String openingTime = open.getString("time");

                    // A Sunday opening at 0000 with no close entry marks the place as open around
                    // the clock. The break then stops the loop, so no periods after it are added.
                    if (openingDay == Day.SUNDAY && openingTime.equals("0000") && !period.has("close")) {
                        // 24/7
                        hours.setAlwaysOpened(true);
                        break;
                    }

                    // Every other period must carry a close object with day and time, or the call
                    // throws.
                    JSONObject close = period.getJSONObject("close");
                    Day closingDay = Day.values()[close.getInt("day")];
                    String closingTime = close.getString("time");

                    hours.addPeriod(new Hours.Period()
                            .setOpeningDay(openingDay)
                            .setOpeningTime(openingTime)
                            .setClosingDay(closingDay)
                            .setClosingTime(closingTime));
                }
            }

            JSONArray weekdaysObject = o_hours.optJSONArray("weekday_text");
            // The weekday_text lines are copied into weekdays in response order, and each line is
            // also written to the error log.
            if (weekdaysObject != null) {
                for (int i = 0; i < weekdaysObject.length(); i++) {
                    Log.e("weekdays-", weekdaysObject.getString(i));
                    weekdays.add(weekdaysObject.getString(i));
                }
            }
        }

        // The bean is created before the photo loop so that each Photo can reference it; this same
        // object is filled and returned at the end.
        PlaceBean place = new PlaceBean();

        // Parsing the jsonArray...
        JSONArray photos = jsonResultObj.optJSONArray("photos");

        List<Photo> photoList = new ArrayList<>();

        if (photos != null) {
            // Every photo needs photo_reference, width and height. Here width and height are read
            // as ints, whereas getPlaceList keeps them as strings.
            for (int i = 0; i < photos.length(); i++) {

                // Parsing the object using jsonArray...
                JSONObject photoJ = photos.getJSONObject(i);

                // Parsing photo_reference...
                String photoReference = photoJ.getString("photo_reference");
                int width = photoJ.getInt("width"); // photo width .........
                int height = photoJ.getInt("height"); // photo height .........

                Photo photo = new Photo(place, photoReference, width, height);
                photoList.add(photo);
            }
        }

        // Parsing the jsonArray...
        JSONArray addressComponents = jsonResultObj.optJSONArray("address_components");

        List<AddressComponent> componentList = new ArrayList<>();
        if (addressComponents != null) {
            // Address components tolerate missing names, which become null, and missing types;
            // each entry must still be a JSON object.
            for (int i = 0; i < addressComponents.length(); i++) {

                // Parsing the object using jsonArray...
                JSONObject addressComponentJ = addressComponents.getJSONObject(i);
                AddressComponent addressComponent = new AddressComponent();

                // Parsing the data...
                String longName = addressComponentJ.optString("long_name", null);
                String shortName = addressComponentJ.optString("short_name", null);
                addressComponent.setLongName(longName);
                addressComponent.setShortName(shortName);

                // Parsing the data...
                JSONArray addA = addressComponentJ.optJSONArray("types");

                if (addA != null) {
                    for (int ii = 0; ii < addA.length(); ii++) {
                        addressComponent.addType(addA.getString(ii));
                    }
                }

                componentList.add(addressComponent);
            }
        }

        // Parsing the jsonArray...
        JSONArray typesA = jsonResultObj.optJSONArray("types");

        List<String> types = new ArrayList<>();

        // Parsing the data...
        if (typesA != null) {
            for (int i = 0; i < typesA.length(); i++) {
                types.add(typesA.getString(i));
            }
        }

        // Parsing the jsonArray...
        JSONArray reviews = jsonResultObj.optJSONArray("reviews");
        List<Review> reviewList = new ArrayList<>();
        if (reviews != null) {
            // Review fields are optional: strings default to null and rating and time default to
            // -1. Each aspect, however, must carry both type and rating, or the call throws.
            for (int i = 0; i < reviews.length(); i++) {
                JSONObject reviewJ = reviews.getJSONObject(i);
                String author = reviewJ.optString("author_name", null);
                String authorUrl = reviewJ.optString("author_url", null);
                String language = reviewJ.optString("language", null);
                String photo = reviewJ.optString("profile_photo_url", null);
                int reviewRating = reviewJ.optInt("rating", -1);
                String relativeTime = reviewJ.optString("relative_time_description", null);
                String text = reviewJ.optString("text", null);
                long time = reviewJ.optLong("time", -1);
                JSONArray aspectsA = reviewJ.optJSONArray("aspects");
                List<Review.Aspect> aspectList = new ArrayList<>();
                if (aspectsA != null) {
                    for (int j = 0; j < aspectsA.length(); j++) {
                        JSONObject aspectJ = aspectsA.getJSONObject(j);
                        String aspectType = aspectJ.getString("type");
                        int aspectRating = aspectJ.getInt("rating");
                        Review.Aspect aspect = new Review.Aspect(aspectRating, aspectType);
                        aspectList.add(aspect);
                    }
                }
                Review review = new Review().addAspects(aspectList)
                        .setAuthor(author)
                        .setAuthorUrl(authorUrl)
                        .setLanguage(language)
                        .setAuthor_photo(photo)
                        .setRelative_time(relativeTime)
                        .setRating(reviewRating)
                        .setText(text)
                        .setTime(time);
                reviewList.add(review);
            }
        }

        // Parsing the jsonArray...
        JSONArray altIds = jsonResultObj.optJSONArray("alt_ids");
        List<AltId> altIdList = new ArrayList<>();
        if (altIds != null) {
            // Each alt id entry must contain both place_id and scope or the call throws; the AltId
            // is built from the id and a null second argument.
            for (int i = 0; i < altIds.length(); i++) {
                JSONObject jObj = altIds.getJSONObject(i);
                String id = jObj.getString("place_id");
                String scope = jObj.getString("scope");
                AltId altId = new AltId(id, null);
                altIdList.add(altId);
            }
        }

        // All collected values are set in one chain, with scope set explicitly to null.
        return place.setPlaceId(place_id)
                .setName(name)
                .setAddress(add)
                .setIconUrl(iconUrl)
                .setPrice(priceLevel)
                .setLatitude(lat)
                .setLongitude(lng)
                .addTypes(types)
                .setRating(rating)
                .setStatus(opened)
                .setVicinity(vicinity)
                .setPhoneNumber(phoneNumber)
                .setInternationalPhoneNumber(iContact)
                .setGoogleUrl(url)
                .setWebsite(website)
                .addPhotos(photoList)
                .addAddressComponents(componentList)
                .setHours(hours)
                .setWeekdays(weekdays)
                .addReviews(reviewList)
                .setUtcOffset(utcOffset)
                .setScope(null)
                .addAltIds(altIdList)
                .setJson(jsonResultObj);
    }

}
