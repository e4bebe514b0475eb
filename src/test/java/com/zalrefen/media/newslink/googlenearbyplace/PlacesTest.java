/*
 * Exercises the nearby-places screens under Robolectric against HTTP answers registered with
 * StubServer through PlacesRoutes, covering lists, details, favourites, menus and maps. setUp runs
 * before each test: it registers the routes, grants the location permissions and sets the device
 * position in Constants.MyLocation, which the screens read. Tests that clear that field make a
 * screen obtain a location itself. Screens are built with Robolectric.buildActivity, and
 * navigation is checked by reading the next started intent, since Robolectric records a started
 * activity rather than launching it. Network answers come back on OkHttp threads, so tests poll
 * with waitFor until the views reflect them before asserting.
 */
package com.zalrefen.media.newslink.googlenearbyplace;

import static com.zalrefen.media.newslink.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.location.Location;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.zalrefen.media.newslink.googlenearbyplace.addplace.AddPlaceActivity;
import com.zalrefen.media.newslink.googlenearbyplace.addplace.GetLatLongActivity;
import com.zalrefen.media.newslink.googlenearbyplace.addplace.FetchAddressIntentService;
import com.zalrefen.media.newslink.googlenearbyplace.search_activity.PlaceMapView;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import androidx.fragment.app.Fragment;
import com.zalrefen.media.newslink.googlenearbyplace.contact_us.ContactUsActivity;
import com.zalrefen.media.newslink.googlenearbyplace.custom_news_list.CustomNewsDetailsActivity;
import com.zalrefen.media.newslink.googlenearbyplace.custom_news_list.CustomNewsListActivity;
import com.zalrefen.media.newslink.googlenearbyplace.custom_place.CustomItemBean;
import com.zalrefen.media.newslink.googlenearbyplace.custom_place.CustomPlaceDetailsActivity;
import com.zalrefen.media.newslink.googlenearbyplace.database.DatabaseHandler;
import com.zalrefen.media.newslink.googlenearbyplace.faq.FaqActivity;
import com.zalrefen.media.newslink.googlenearbyplace.favourite.FavouriteActivity;
import com.zalrefen.media.newslink.googlenearbyplace.home.PlaceBean;
import com.zalrefen.media.newslink.googlenearbyplace.more_categories.MoreCategoriesActivity;
import com.zalrefen.media.newslink.googlenearbyplace.place_details.PlaceDetailsActivity;
import com.zalrefen.media.newslink.googlenearbyplace.search_activity.SearchActivity;
import com.zalrefen.media.newslink.googlenearbyplace.utils.SessionManager;

import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.fakes.RoboMenuItem;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrefen.media.newslink.AppTestBase;
import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.googlenearbyplace.home.MainActivity;
import com.zalrefen.media.newslink.googlenearbyplace.utils.Constants;

import localhost.stubserver.PlacesRoutes;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;


/**
 * Nearby places against the Places and directory stand-ins, the device at the Royal Observatory,
 * Greenwich. The part's home opens from the app's drawer; its other screens are started directly.
 */
@RunWith(RobolectricTestRunner.class)
public class PlacesTest extends AppTestBase {

    @Before
    public void setUp() {
        // The default answers are registered first, so a test can later register its own handler
        // for one path, such as a 500 error, on top of them.
        PlacesRoutes.registerAll();
        Application app = RuntimeEnvironment.getApplication();
        // Both location permissions are granted up front, so no screen stops to ask for them.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location here = new Location("test");
        here.setLatitude(51.4779);
        here.setLongitude(-0.0015);
        // MyLocation is a static field shared by every screen, so each test starts from this same
        // point unless it sets the field to null itself.
        Constants.MyLocation = here;
    }


    /**
     * A RecyclerView has no adapter until its screen binds data, so this returns 0 instead of
     * throwing, which lets waitFor predicates poll from the moment the screen is built.
     */
    static int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /**
     * The very tall screen qualifier gives the lists room to lay out every row, because
     * findViewHolderForAdapterPosition returns null for rows that are not laid out, and the test
     * clicks the twelfth grid tile.
     */
    @Test
    @Config(qualifiers = "w400dp-h2400dp")
    public void homeShowsCategoriesFeaturedHotelsAndRestaurants() throws Exception {
        // no fix yet: the home screen's LocationHandler takes it from the location stand-in (Greenwich)
        Constants.MyLocation = null;
        // The intent recorded by the drawer tap is used to build MainActivity by hand, because
        // Robolectric records started activities without running them.
        android.app.Activity app = launch().get();
        app.findViewById(R.id.places).performClick();
        MainActivity home = Robolectric.buildActivity(MainActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        RecyclerView grid = home.findViewById(R.id.RvPlaceType);
        RecyclerView featured = home.findViewById(R.id.RvCustomNews);
        RecyclerView hotels = home.findViewById(R.id.RvHotels);
        RecyclerView restaurants = home.findViewById(R.id.RvRestaurants);
        // The grid's 12 tiles and the 3 featured items are exact counts. The hotel and restaurant
        // lists only need to be non-empty here, and their sizes are asserted next.
        waitFor(() -> count(grid) == 12 && count(featured) == 3 && count(hotels) > 0 && count(restaurants) > 0);
        // the places file has 4 lodgings and 21 restaurants within 5 km: one page of 20
        assertEquals(4, count(hotels));
        // Twenty restaurants are shown, not all 21, because only the first page of results is
        // requested until the user scrolls.
        assertEquals(20, count(restaurants));

        // Waiting for position 11 ensures the last tile is bound before any tile is clicked.
        waitFor(() -> grid.findViewHolderForAdapterPosition(11) != null);
        // The first tile starts SearchActivity with both a display title ("search") and a place
        // type ("searchKey"). The last tile, position 11, opens the full category list instead of
        // a search.
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent byCategory = shadowOf(home).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), byCategory.getComponent().getClassName());
        assertEquals("Restaurants", byCategory.getStringExtra("search"));
        assertEquals("restaurant", byCategory.getStringExtra("searchKey"));
        grid.findViewHolderForAdapterPosition(11).itemView.performClick();
        assertEquals(MoreCategoriesActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        // the search box wants a keyword
        home.findViewById(R.id.IbSearch).performClick();
        // Tapping search with an empty box starts nothing and only shows a toast, which is read
        // back through ShadowToast.
        assertEquals(home.getString(R.string.please_enter_keyword), ShadowToast.getTextOfLatestToast());
        ((EditText) home.findViewById(R.id.EdtSearch)).setText("sushi");
        // Once text is entered, the same button passes it as the "search" extra.
        home.findViewById(R.id.IbSearch).performClick();
        assertEquals("sushi", shadowOf(home).getNextStartedActivity().getStringExtra("search"));
    }

    /**
     * A null key leaves the "searchKey" extra out entirely rather than setting it to null, which
     * is how the keyword-only and no-keyword cases are built.
     */
    private static Intent search(String search, String key) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class).putExtra("search", search);
        // Returns the intent unchanged when there is no key, so SearchActivity sees only the
        // title.
        return key == null ? i : i.putExtra("searchKey", key);
    }

    /**
     * Reads the name shown in a bound row. It throws if the row has no view holder yet, so callers
     * wait for the holder first.
     */
    private static String name(RecyclerView list, int position) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tvName)).getText().toString();
    }

    @Test
    public void keywordSearchListsPlacesNearestFirstAndDirectoryListings() {
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class, search("Restaurants", "restaurant")).setup().get();
        RecyclerView places = activity.findViewById(R.id.RvPlaceList);
        RecyclerView listings = activity.findViewById(R.id.RvCustomPlaceList);
        // Waiting for the view holder at position 0, and not just the item count, lets name() read
        // the first row safely.
        waitFor(() -> count(places) > 0 && count(listings) == 2 && places.findViewHolderForAdapterPosition(0) != null);
        assertEquals(20, count(places));
        // The nearest place comes first, so Meridian Grill, the closest restaurant to the setUp
        // location, leads the list.
        assertEquals("Meridian Grill", name(places, 0));
        ViewPager slider = activity.findViewById(R.id.pager);
        // The slider's page count matches the two directory listings shown below it.
        assertEquals(2, slider.getAdapter().getCount());

        places.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlaceDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The details screen receives the chosen place as a JSON PlaceBean in the "bean" extra,
        // the same form that placeDetails() builds further down.
        assertEquals("gp001", new Gson().fromJson(details.getStringExtra("bean"), PlaceBean.class).getPlaceID());

        // scrolling to the end asks for the next page
        androidx.core.widget.NestedScrollView scroll = activity.findViewById(R.id.nestedScroll);
        // This scrolls to the maximum offset, content height minus viewport height. For example,
        // 3000 px of content in a 2400 px viewport gives 600, which reaches the bottom edge and
        // triggers the next-page request.
        scroll.scrollTo(0, scroll.getChildAt(0).getMeasuredHeight() - scroll.getMeasuredHeight());
        // The new row must be bound and show its name view before it is read. The 21st restaurant
        // is the single result on the second page.
        waitFor(() -> count(places) == 21 && places.findViewHolderForAdapterPosition(20) != null
                && places.findViewHolderForAdapterPosition(20).itemView.findViewById(R.id.tvName) != null);
        assertEquals("Hither Green Cafe Restaurant", name(places, 20));
    }

    @Test
    public void nearbyWithoutKeywordAsksForThePlacesOfTheLocality() {
        // An empty search with no key makes the screen look up places by locality rather than by
        // keyword.
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class, search("", null)).setup().get();
        RecyclerView places = activity.findViewById(R.id.RvPlaceList);
        waitFor(() -> count(places) > 0);
        // every place of Greenwich in the places file; Blackheath and Deptford ones are left out
        assertEquals(16, count(places));
    }

    @Test
    public void keywordSearchRunsWhenTheFixComesAfterTheScreenOpens() {
        // With no stored location, the screen opens first and must start its search only once it
        // obtains a location.
        Constants.MyLocation = null;
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class, search("Hotels", null)).setup().get();
        RecyclerView places = activity.findViewById(R.id.RvPlaceList);
        // the three hotels around the stand-in's fix, Greenwich
        waitFor(() -> count(places) == 3);
    }

    @Test
    public void nearbyWithoutKeywordOutlivesAServerError() {
        // The flag records that the failing handler actually answered, so the test does not move
        // on before the error has been sent.
        java.util.concurrent.atomic.AtomicBoolean served = new java.util.concurrent.atomic.AtomicBoolean();
        // Only the text search path is replaced with a 500 answer. Other paths keep the answers
        // from setUp, which is why the typed search later succeeds.
        localhost.stubserver.StubServer.register("maps.googleapis.com", "/maps/api/place/textsearch/", ex -> {
            localhost.stubserver.StubServer.sendJson(ex, 500, "{\"error\":\"unavailable\"}");
            served.set(true);
        });
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class, search("", null)).setup().get();
        // Waiting until no OkHttp async call is running means the error callback has finished
        // before the screen is used again.
        waitFor(() -> served.get() && !com.zalrefen.media.newslink.Waits.running("okhttp3.internal.connection.RealCall$AsyncCall"));
        // the error's answer has been handled; the screen still searches
        ((EditText) activity.findViewById(R.id.EdtSearch)).setText("Restaurants");
        // A search typed after the failure must still run and fill the list, showing that the
        // error did not leave the screen stuck.
        activity.findViewById(R.id.IbSearch).performClick();
        RecyclerView places = activity.findViewById(R.id.RvPlaceList);
        waitFor(() -> count(places) > 0);
        assertEquals(20, count(places));
    }

    @Test
    public void aFailedNextPageIsAskedForAgainOnTheNextScroll() {
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class, search("Restaurants", null)).setup().get();
        RecyclerView places = activity.findViewById(R.id.RvPlaceList);
        // The first page must be complete before the nearby-search path is made to fail, so only
        // the next-page request hits the error.
        waitFor(() -> count(places) == 20 && places.findViewHolderForAdapterPosition(0) != null);
        java.util.concurrent.atomic.AtomicBoolean served = new java.util.concurrent.atomic.AtomicBoolean();
        localhost.stubserver.StubServer.register("maps.googleapis.com", "/maps/api/place/nearbysearch/", ex -> {
            localhost.stubserver.StubServer.sendJson(ex, 500, "{\"error\":\"unavailable\"}");
            served.set(true);
        });
        androidx.core.widget.NestedScrollView scroll = activity.findViewById(R.id.nestedScroll);
        // The scroll to the bottom asks for page two, which now gets the 500 answer.
        scroll.scrollTo(0, scroll.getChildAt(0).getMeasuredHeight() - scroll.getMeasuredHeight());
        // the loading row goes once the error is answered
        waitFor(() -> served.get() && count(places) == 20);

        // Registering the routes again restores the normal nearby-search answer in place of the
        // failing one.
        PlacesRoutes.registerAll();
        // Scrolling up and then back down is a fresh reach of the bottom edge, so the screen asks
        // again for the page that failed.
        scroll.scrollTo(0, 0);
        scroll.scrollTo(0, scroll.getChildAt(0).getMeasuredHeight() - scroll.getMeasuredHeight());
        waitFor(() -> count(places) == 21 && places.findViewHolderForAdapterPosition(20) != null
                && places.findViewHolderForAdapterPosition(20).itemView.findViewById(R.id.tvName) != null);
        assertEquals("Hither Green Cafe Restaurant", name(places, 20));
    }

    @Test
    public void radiusFromTheMenuNarrowsTheNextSearch() {
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class, search("Restaurants", null)).setup().get();
        // The option item with id 5 opens the radius dialog, fetched next as the latest dialog.
        activity.onOptionsItemSelected(new RoboMenuItem(5));
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        com.xw.repo.BubbleSeekBar bar = dialog.findViewById(R.id.seekbarRadius);
        bar.setProgress(600f);
        // The stop-tracking callback is called directly, as lifting a finger would do, so the
        // dialog registers the new position before Apply is pressed.
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        dialog.findViewById(R.id.btnApply).performClick();
        // Apply stores the radius in SessionManager. That stored value is what a newly opened
        // search reads.
        assertEquals(600, new SessionManager(activity).getRadius());

        // A new SearchActivity is built so its first request uses the 600 m radius saved above.
        SearchActivity again = Robolectric.buildActivity(SearchActivity.class, search("Restaurants", null)).setup().get();
        RecyclerView places = again.findViewById(R.id.RvPlaceList);
        waitFor(() -> count(places) > 0);
        // within 600 m of the Observatory only Meridian Grill
        assertEquals(1, count(places));
    }

    @Test
    public void moreCategoriesListsTheTypesAndSearchesByType() {
        // The categories screen needs no extras. Its 90 types come from the app's own data.
        MoreCategoriesActivity activity = Robolectric.buildActivity(MoreCategoriesActivity.class).setup().get();
        RecyclerView types = activity.findViewById(R.id.RvPlaceType);
        waitFor(() -> types.findViewHolderForAdapterPosition(0) != null);
        assertEquals(90, count(types));
        // Position 1 starts a search whose "search" title and "searchKey" type both come from that
        // row.
        types.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("airport", next.getStringExtra("searchKey"));
        assertEquals("Airport", next.getStringExtra("search"));
    }

    /**
     * Builds PlaceDetailsActivity from a JSON PlaceBean with a fixed name and position. The
     * chained setters return the bean, so it can be built in one expression. Only the place id
     * varies between tests.
     */
    private PlaceDetailsActivity placeDetails(String id) {
        PlaceBean bean = new PlaceBean().setPlaceId(id).setName("Meridian Grill").setLatitude(51.4810).setLongitude(-0.0060);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlaceDetailsActivity.class).putExtra("bean", new Gson().toJson(bean));
        return Robolectric.buildActivity(PlaceDetailsActivity.class, intent).setup().get();
    }

    @Test
    public void placeDetailsShowPhoneHoursReviewsAndDistance() {
        PlaceDetailsActivity activity = placeDetails("gp001");
        TextView phone = activity.findViewById(R.id.tvPhoneNumber);
        TextView kms = activity.findViewById(R.id.tvKms);
        RecyclerView reviews = activity.findViewById(R.id.RvReview);
        RecyclerView photos = activity.findViewById(R.id.RvPhotos);
        // The phone number, the distance text and one review all come in from network answers, so
        // all three are awaited together before the other fields are read.
        waitFor(() -> "020 7946 0101".equals(phone.getText().toString()) && kms.getText().length() > 0 && count(reviews) == 1);
        assertEquals("0.5 km", kms.getText().toString());
        // The travel time is read right after the distance, as both are shown together.
        assertEquals("1 min", ((TextView) activity.findViewById(R.id.tvMinutes)).getText().toString());
        assertEquals(3, count(photos));

        // Tapping the favourite box writes the place id to the local database, where isRecordExist
        // finds it right away.
        activity.findViewById(R.id.chkFavourite).performClick();
        assertTrue(new DatabaseHandler(activity).isRecordExist("gp001"));

        // directions from the device's address to the place's
        activity.findViewById(R.id.llDirections).performClick();
        assertEquals("https://www.google.com/maps/dir/?api=1&origin=Blackheath%20Avenue%2C%20London%20SE10%208XJ"
                        + "&destination=12%20King%20William%20Walk%2C%20London%20SE10%209HU&travelmode=driving&dir_action=navigate",
                shadowOf(activity).getNextStartedActivity().getDataString());
    }

    /**
     * Builds a directory listing with a fixed category, image and address. Only the id and name
     * vary, and the id decides which details answer the screen gets.
     */
    private static CustomItemBean listing(String id, String name) {
        CustomItemBean bean = new CustomItemBean();
        bean.setCategory_id("1");
        bean.setCategory_name("Restaurants");
        bean.setListing_id(id);
        bean.setListing_name(name);
        bean.setListing_img("bistro.png");
        bean.setListing_address("5 Thames Street, London SE10 9BL");
        return bean;
    }

    @Test
    public void listingDetailsShowContactsAndAGoneListingAsksToLeave() {
        // The listing is passed as an object extra under "news_bean", which putExtra only accepts
        // for Serializable or Parcelable types.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CustomPlaceDetailsActivity.class).putExtra("news_bean", listing("101", "Riverside Bistro"));
        CustomPlaceDetailsActivity activity = Robolectric.buildActivity(CustomPlaceDetailsActivity.class, intent).setup().get();
        TextView email = activity.findViewById(R.id.tvEmail);
        // The e-mail comes only from the details answer, so its arrival shows that the request has
        // completed.
        waitFor(() -> "hello@riversidebistro.example".equals(email.getText().toString()));
        assertEquals("020 7946 0201", ((TextView) activity.findViewById(R.id.tvPhoneNumber)).getText().toString());
        assertEquals(2, count(activity.findViewById(R.id.RvPhotos)));

        // A listing the directory no longer knows makes the screen show an alert dialog.
        Intent gone = new Intent(RuntimeEnvironment.getApplication(), CustomPlaceDetailsActivity.class).putExtra("news_bean", listing("999", "Closed Shop"));
        CustomPlaceDetailsActivity removed = Robolectric.buildActivity(CustomPlaceDetailsActivity.class, gone).setup().get();
        waitFor(() -> ShadowAlertDialog.getLatestDialog() != null && ShadowAlertDialog.getLatestDialog().isShowing());
    }

    /**
     * Returns the controller rather than the activity, so tests can drive the lifecycle or
     * recreate the screen.
     */
    private static org.robolectric.android.controller.ActivityController<CustomPlaceDetailsActivity> listingDetails(String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CustomPlaceDetailsActivity.class).putExtra("news_bean", listing(id, "Riverside Bistro"));
        return Robolectric.buildActivity(CustomPlaceDetailsActivity.class, intent).setup();
    }

    /** The directory answers every listing's details with this one, its coordinates as given. */
    private static void detailsAnswer(java.util.concurrent.CountDownLatch release, String lat, String lng) {
        // The coordinates are spliced in as strings, so a test can send them empty to check a
        // listing with no position.
        String answer = "{\"status\":\"true\",\"result\":[{\"listing_id\":\"101\",\"listing_img\":\"bistro.png\",\"listing_name\":\"Riverside Bistro\","
                + "\"listing_number\":\"\",\"listing_address\":\"5 Thames Street, London SE10 9BL\",\"listing_time\":\"\",\"listing_lat\":\"" + lat
                + "\",\"listing_long\":\"" + lng + "\",\"listing_email\":\"hello@riversidebistro.example\",\"listing_website\":\"\",\"gallery_images\":[]}]}";
        // The handler blocks on the latch before answering, so the test decides whether the answer
        // arrives before or after the screen reacts. A latch of zero answers at once.
        localhost.stubserver.StubServer.register("directory-host.example", "/city-directory/api/get_details_by_listing_id", ex -> {
            try {
                release.await();
            } catch (InterruptedException e) {
                // An interrupt ends the handler with an error instead of sending the answer.
                throw new java.io.IOException(e);
            }
            localhost.stubserver.StubServer.sendJson(ex, 200, answer);
        });
    }

    /**
     * First waits for OkHttp to finish the call, then runs everything posted to the main looper,
     * so the screen's response callback has run before anything is checked.
     */
    private static void waitForTheAnswer() {
        waitFor(() -> !com.zalrefen.media.newslink.Waits.running("okhttp3.internal.connection.RealCall$AsyncCall"));
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void listingDetailsThatArriveAfterTheScreenClosedAreDropped() {
        java.util.concurrent.CountDownLatch release = new java.util.concurrent.CountDownLatch(1);
        detailsAnswer(release, "51.4822", "-0.0120");
        // The screen is destroyed while its request is still held back by the latch.
        listingDetails("101").pause().stop().destroy();
        // Releasing the latch only now delivers the answer to a destroyed screen. The test passes
        // as long as handling that late answer throws nothing.
        release.countDown();
        waitForTheAnswer();
    }

    @Test
    public void listingWithoutCoordinatesStillShowsItsDetails() {
        // A zero latch answers at once, with empty latitude and longitude.
        detailsAnswer(new java.util.concurrent.CountDownLatch(0), "", "");
        CustomPlaceDetailsActivity activity = listingDetails("101").get();
        waitForTheAnswer();
        // The text fields still fill in even though the coordinates could not be used.
        assertEquals("hello@riversidebistro.example", ((TextView) activity.findViewById(R.id.tvEmail)).getText().toString());
        assertEquals("5 Thames Street, London SE10 9BL", ((TextView) activity.findViewById(R.id.tvAddress)).getText().toString());
    }

    @Test
    public void listingRowsTappedBeforeTheDetailsArriveDoNothing() {
        java.util.concurrent.CountDownLatch release = new java.util.concurrent.CountDownLatch(1);
        detailsAnswer(release, "51.4822", "-0.0120");
        CustomPlaceDetailsActivity activity = listingDetails("101").get();
        // Phone, e-mail, website and directions are each tapped while the details are still held
        // back.
        for (int row : new int[]{R.id.llPhone, R.id.llEmail, R.id.llWebsite, R.id.llDirections}) {
            activity.findViewById(row).performClick();
        }
        // The latch is released so the blocked handler thread can finish. None of the taps before
        // it may have started an activity.
        release.countDown();
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    /** Taps the photo strip's photo at position, then recreates the screen (as a rotation does); the dialog tagged tag is rebuilt. */
    private static ViewPager photosAfterRecreation(org.robolectric.android.controller.ActivityController<? extends androidx.fragment.app.FragmentActivity> screen, int position, String tag) {
        // The wait on the view holder at position is needed because tapping a photo needs its row
        // bound first.
        RecyclerView photos = screen.get().findViewById(R.id.RvPhotos);
        waitFor(() -> photos.findViewHolderForAdapterPosition(position) != null);
        photos.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Idling the main looper lets the dialog fragment's transaction commit before the screen
        // is recreated.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Recreation destroys the activity and builds a new one, so the dialog must be restored by
        // the fragment manager from saved state.
        screen.recreate();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // After recreation the dialog is looked up again by its tag in the new activity's fragment
        // manager.
        androidx.fragment.app.DialogFragment dialog = (androidx.fragment.app.DialogFragment) screen.get().getSupportFragmentManager().findFragmentByTag(tag);
        return dialog.requireDialog().findViewById(R.id.dialog_product_detail_images_pager);
    }

    @Test
    public void placePhotosDialogKeepsItsPhotosWhenTheScreenIsRecreated() {
        PlaceBean bean = new PlaceBean().setPlaceId("gp001").setName("Meridian Grill").setLatitude(51.4810).setLongitude(-0.0060);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlaceDetailsActivity.class).putExtra("bean", new Gson().toJson(bean));
        // The third of the place's 3 photos, position 2, is tapped before the screen is recreated.
        ViewPager pager = photosAfterRecreation(Robolectric.buildActivity(PlaceDetailsActivity.class, intent).setup(), 2, "ImagesDialogFragment");
        assertEquals(3, pager.getAdapter().getCount());
        // The pager still holds all 3 photos and stays on the photo that was tapped.
        assertEquals(2, pager.getCurrentItem());
    }

    @Test
    public void listingPhotosDialogKeepsItsImagesWhenTheScreenIsRecreated() {
        // For a listing, the second of its 2 gallery images is tapped, and the dialog has a
        // different tag.
        ViewPager pager = photosAfterRecreation(listingDetails("101"), 1, "CustomImagesDialogFragment");
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void favouritesShowTheEmptyStateThenSavedPlaces() {
        FavouriteActivity empty = Robolectric.buildActivity(FavouriteActivity.class).setup().get();
        // The empty-state panel is awaited, because a fresh database has no favourites to list.
        waitFor(() -> empty.findViewById(R.id.llEmpty) != null);
        assertEquals(View.VISIBLE, empty.findViewById(R.id.llEmpty).getVisibility());

        DatabaseHandler db = new DatabaseHandler(empty);
        // A listing is saved straight into the database as JSON under its id. A second
        // FavouriteActivity is then built so it reads the saved row.
        db.AddToCusFavourite("101", new Gson().toJson(listing("101", "Riverside Bistro")));
        FavouriteActivity saved = Robolectric.buildActivity(FavouriteActivity.class).setup().get();
        RecyclerView custom = saved.findViewById(R.id.RvCustomPlace);
        waitFor(() -> custom != null && custom.findViewHolderForAdapterPosition(0) != null);
        assertEquals("Riverside Bistro", name(custom, 0));
        // Tapping the saved listing opens the listing details screen, not the place details
        // screen.
        custom.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(CustomPlaceDetailsActivity.class.getName(), shadowOf(saved).getNextStartedActivity().getComponent().getClassName());
    }

    /** The toolbar menu of the favourites screen: the menuOptions entries it acts on, then News and Add place. */
    private static Intent fromMenu(int item) {
        // Each call builds a new favourites screen whose toolbar carries 8 menu items, and the
        // item with id 3 is titled Contact Us.
        FavouriteActivity favourites = Robolectric.buildActivity(FavouriteActivity.class).setup().get();
        android.view.Menu menu = ((androidx.appcompat.widget.Toolbar) favourites.findViewById(R.id.toolbar)).getMenu();
        waitFor(() -> menu.size() > 0);
        assertEquals(8, menu.size());
        assertEquals("Contact Us", menu.findItem(3).getTitle().toString());
        // The selection is routed through onOptionsItemSelected, and the intent it starts is
        // returned to the caller.
        favourites.onOptionsItemSelected(menu.findItem(item));
        return shadowOf(favourites).getNextStartedActivity();
    }

    @Test
    public void newsListOpensTheDetailsWithTheBody() {
        // Item 7 opens the news list with an empty "news_category", meaning no category filter.
        Intent intent = fromMenu(7);
        assertEquals(CustomNewsListActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("", intent.getStringExtra("news_category"));
        CustomNewsListActivity list = Robolectric.buildActivity(CustomNewsListActivity.class, intent).setup().get();
        RecyclerView news = list.findViewById(R.id.RvCustomNews);
        waitFor(() -> news.findViewHolderForAdapterPosition(0) != null);
        assertEquals(3, count(news));
        news.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        // The details screen is built from the intent the tapped row started.
        CustomNewsDetailsActivity details = Robolectric.buildActivity(CustomNewsDetailsActivity.class, open).setup().get();
        assertEquals("Market opens late on Fridays", ((TextView) details.findViewById(R.id.tvTitle)).getText().toString());
        // The article body is loaded into the WebView as HTML data, so its text is checked through
        // the last loadDataWithBaseURL call.
        assertTrue(shadowOf((WebView) details.findViewById(R.id.webViewDescription)).getLastLoadDataWithBaseURL().data.contains("9 pm"));
    }

    @Test
    public void contactUsLoadsTheCompanyPageAndRetriesWhenOffline() {
        Intent open = fromMenu(3);
        // The active network is saved before being cleared, so it can be put back for the retry.
        android.net.ConnectivityManager cm = (android.net.ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo network = cm.getActiveNetworkInfo();
        // With no active network the screen opens straight to its error panel instead of loading
        // the page.
        shadowOf(cm).setActiveNetworkInfo(null);
        ContactUsActivity offline = Robolectric.buildActivity(ContactUsActivity.class, open).setup().get();
        assertEquals(View.VISIBLE, offline.findViewById(R.id.llError).getVisibility());

        shadowOf(cm).setActiveNetworkInfo(network);
        // Once the network is back, Retry hides the error panel and loads the page URL into the
        // WebView.
        offline.findViewById(R.id.btnRetry).performClick();
        assertEquals(View.GONE, offline.findViewById(R.id.llError).getVisibility());
        assertEquals("https://www.company.example/", shadowOf((WebView) offline.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void faqExpandsAnAnswer() {
        FaqActivity activity = Robolectric.buildActivity(FaqActivity.class, fromMenu(6)).setup().get();
        RecyclerView rows = activity.findViewById(R.id.recyclerview);
        waitFor(() -> rows.findViewHolderForAdapterPosition(0) != null);
        assertEquals(3, count(rows));
        // Tapping the second question adds one row for its answer, so the count goes from 3 to 4.
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(4, count(rows));
    }

    @Test
    public void addPlaceLocationReturnsTheMapCentreAndItsAddress() {
        // Item 8 opens the add-place form, and its location row starts GetLatLongActivity.
        Intent add = fromMenu(8);
        assertEquals(AddPlaceActivity.class.getName(), add.getComponent().getClassName());
        AddPlaceActivity form = Robolectric.buildActivity(AddPlaceActivity.class, add).setup().get();
        form.findViewById(R.id.llLocation).performClick();
        Intent pick = shadowOf(form).getNextStartedActivity();
        assertEquals(GetLatLongActivity.class.getName(), pick.getComponent().getClassName());

        GetLatLongActivity map = Robolectric.buildActivity(GetLatLongActivity.class, pick).setup().get();
        // The map screen starts FetchAddressIntentService on its own. Robolectric only records the
        // start, so the service is then run by hand with handleIntent.
        waitFor(() -> shadowOf(map).peekNextStartedService() != null);
        Intent lookup = shadowOf(map).getNextStartedService();
        assertEquals(FetchAddressIntentService.class.getName(), lookup.getComponent().getClassName());
        Robolectric.buildIntentService(FetchAddressIntentService.class, lookup).handleIntent();
        TextView address = map.findViewById(R.id.mLocationAddress);
        // The address text fills in once the service has delivered its result back to the map
        // screen.
        waitFor(() -> address.getText().toString().startsWith("Blackheath Avenue"));

        // The returned latitude and longitude match the setUp location, because the map is centred
        // on the device position.
        map.findViewById(R.id.btnAddPlace).performClick();
        Intent result = shadowOf(map).getResultIntent();
        assertEquals(51.4779, result.getDoubleExtra("lat", 0), 1e-6);
        assertEquals(-0.0015, result.getDoubleExtra("lng", 0), 1e-6);
    }

    @Test
    public void mapTabMarksTheListedPlacesAndOpensTheirDetails() {
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class, search("Restaurants", null)).setup().get();
        RecyclerView places = activity.findViewById(R.id.RvPlaceList);
        waitFor(() -> count(places) == 20);
        ((androidx.viewpager2.widget.ViewPager2) activity.findViewById(R.id.viewPager)).setCurrentItem(1, false);
        GoogleMap[] map = new GoogleMap[1];
        // The map fragment only exists once that page is shown, so each poll looks for a resumed
        // PlaceMapView and asks its SupportMapFragment for the map.
        waitFor(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f instanceof PlaceMapView && f.isResumed()) {
                    ((SupportMapFragment) f.getChildFragmentManager().findFragmentById(R.id.map)).getMapAsync(m -> map[0] = m);
                }
            }
            // The predicate allows 20 or more markers, and the exact count is asserted separately,
            // so a duplicate marker would fail the next line rather than hang the wait.
            return map[0] != null && map[0].getStubMarkers().size() >= 20;
        });
        assertEquals(20, map[0].getStubMarkers().size());
        // Clicking the first marker's info window opens that place's details, just as tapping a
        // list row does.
        map[0].stubClickInfoWindow(map[0].getStubMarkers().get(0));
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlaceDetailsActivity.class.getName(), details.getComponent().getClassName());
    }

    @Test
    public void newsListShowsTheErrorPanelWhenTheServerFails() {
        // Only the news collection path fails here, so the rest of the screen's setup is
        // unaffected.
        localhost.stubserver.StubServer.register("directory-host.example", "/cockpit/api/collections/get/news",
                ex -> localhost.stubserver.StubServer.sendJson(ex, 500, "{\"error\":\"unavailable\"}"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CustomNewsListActivity.class).putExtra("news_category", "");
        CustomNewsListActivity list = Robolectric.buildActivity(CustomNewsListActivity.class, intent).setup().get();
        waitFor(() -> list.findViewById(R.id.llError).getVisibility() == View.VISIBLE);
        // With the error panel shown, the news list container is hidden.
        assertEquals(View.GONE, list.findViewById(R.id.llCustomNews).getVisibility());
    }

    @Test
    public void homeMapKeepsOneMarkerPerPlaceAfterComingBack() {
        org.robolectric.android.controller.ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity home = controller.get();
        ((androidx.viewpager2.widget.ViewPager2) home.findViewById(R.id.viewPager)).setCurrentItem(1, false);
        GoogleMap[] map = new GoogleMap[1];
        waitFor(() -> {
            for (Fragment f : home.getSupportFragmentManager().getFragments()) {
                // The home screen's own map fragment is found the same way as on the search
                // screen, through the resumed fragment on page 1.
                if (f instanceof com.zalrefen.media.newslink.googlenearbyplace.home.MapViewFragment && f.isResumed()) {
                    ((SupportMapFragment) f.getChildFragmentManager().findFragmentById(R.id.map)).getMapAsync(m -> map[0] = m);
                }
            }
            return map[0] != null && map[0].getStubMarkers().size() > 0;
        });
        // The marker count taken on the first load is the baseline, with one marker per place.
        int places = map[0].getStubMarkers().size();

        // Taking the screen through stop and restart runs the map's loading again when the screen
        // comes back.
        controller.pause().stop().restart().start().resume();
        // Waiting for at least the baseline and then asserting equality shows that markers were
        // replaced, not added a second time.
        waitFor(() -> map[0].getStubMarkers().size() >= places);
        assertEquals(places, map[0].getStubMarkers().size());
    }
}
