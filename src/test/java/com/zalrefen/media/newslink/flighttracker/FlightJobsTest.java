/*
 * Walks the flight tracker screen by screen under Robolectric, one test per job. Each test begins
 * at the start or home screen from FlightTestBase, clicks a control and follows the activity that
 * click started. It then checks text in views and in rows of recycler lists. Searches that load
 * flights are followed by settle() before rows are counted. Searches also write to the
 * DataBaseHelper history, which the history screen lists and reruns, so what a test finds there
 * depends on what that test stored first.
 */
package com.zalrefen.media.newslink.flighttracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.VideoView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.flighttracker.CommonActivity.ActivityExit;
import com.zalrefen.media.newslink.flighttracker.CommonActivity.ActivityHome;
import com.zalrefen.media.newslink.flighttracker.CommonActivity.ActivityStart;
import com.zalrefen.media.newslink.flighttracker.DBUtils.DataBaseHelper;
import com.zalrefen.media.newslink.flighttracker.FunctionActivity.ActivityAirlineInfo;
import com.zalrefen.media.newslink.flighttracker.FunctionActivity.ActivityAirlinesRunningFlightInfo;
import com.zalrefen.media.newslink.flighttracker.FunctionActivity.ActivityAirportName;
import com.zalrefen.media.newslink.flighttracker.FunctionActivity.ActivityAirportNameInfo;
import com.zalrefen.media.newslink.flighttracker.FunctionActivity.ActivityAllSearchHistory;
import com.zalrefen.media.newslink.flighttracker.FunctionActivity.ActivityFindByFlightNumber;
import com.zalrefen.media.newslink.flighttracker.FunctionActivity.ActivityFindByFlightRoute;
import com.zalrefen.media.newslink.flighttracker.FunctionActivity.ActivityFlightInfo;
import com.zalrefen.media.newslink.flighttracker.FunctionActivity.ActivityLiveFlightRadar;
import com.zalrefen.media.newslink.flighttracker.Model.AllSearchHistory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/** The flight tracker's jobs, one test each, driven from the part's start screen. */
@RunWith(RobolectricTestRunner.class)
public class FlightJobsTest extends FlightTestBase {

    /**
     * Locale.US keeps the pattern and digits fixed whatever the device locale. The same string
     * appears in the date field and in the stored by-number history value, number##date.
     */
    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }

    @Test
    public void startOpensHomeAndBackAsksToExit() {
        ActivityStart start = start();
        // Privacy opens an outside page through ACTION_VIEW; only its https scheme is checked.
        start.findViewById(R.id.rel_privacy).performClick();
        Intent privacy = shadowOf(start).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertTrue(privacy.getDataString().startsWith("https://"));

        start.findViewById(R.id.img_Start).performClick();
        // Tapping start first asks for POST_NOTIFICATIONS before moving on.
        assertEquals(Manifest.permission.POST_NOTIFICATIONS,
                shadowOf(start).getLastRequestedPermission().requestedPermissions[0]);
        // Robolectric does not answer permission requests. So the grant is set and
        // onRequestPermissionsResult is called by hand with that last request's code, and only
        // then does home open.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        start.onRequestPermissionsResult(shadowOf(start).getLastRequestedPermission().requestCode,
                new String[]{Manifest.permission.POST_NOTIFICATIONS}, new int[]{PackageManager.PERMISSION_GRANTED});
        follow(start, ActivityHome.class);

        // Back on the start screen opens the exit screen rather than closing at once; that
        // screen's yes button finishes it.
        start.onBackPressed();
        ActivityExit exit = follow(start, ActivityExit.class);
        exit.findViewById(R.id.btn_exit_yes).performClick();
        assertTrue(exit.isFinishing());
    }

    @Test
    public void homePlaysItsVideoAndOpensEveryFeature() {
        ActivityHome home = home();
        VideoView video = home.findViewById(R.id.videoView_flight);
        // The video is set from a raw resource, so its URI ends with a slash and that resource's
        // id.
        assertTrue(shadowOf(video).getVideoURIString().endsWith("/" + R.raw.flight1));
        // buttons and screens are paired by index: each click must start the screen at the same
        // position.
        int[] buttons = {R.id.img_Airline, R.id.shi_txt_Map_Airport, R.id.img_FlightByNumber, R.id.img_FlightByRoute,
                R.id.img_FlightRadar};
        Class<?>[] screens = {ActivityAirlineInfo.class, ActivityAirportName.class, ActivityFindByFlightNumber.class,
                ActivityFindByFlightRoute.class, ActivityLiveFlightRadar.class};
        for (int i = 0; i < buttons.length; i++) {
            home.findViewById(buttons[i]).performClick();
            // getNextStartedActivity takes the intent off the queue, so each pass sees only the
            // one its own click started.
            assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
        // The history screen is reached from the toolbar's menu_setting item, whose title reads
        // "Search history".
        assertEquals("Search history", ((Toolbar) home.findViewById(R.id.toolbar)).getMenu().findItem(R.id.menu_setting).getTitle().toString());
        // clickMenuItem returns whether the item was handled.
        assertTrue(shadowOf(home).clickMenuItem(R.id.menu_setting));
        follow(home, ActivityAllSearchHistory.class);
    }

    private ActivityAirlineInfo airlines() {
        ActivityHome home = home();
        home.findViewById(R.id.img_Airline).performClick();
        return follow(home, ActivityAirlineInfo.class);
    }

    @Test
    public void airlinesListAndFilterByNameCodeOrIcao() {
        ActivityAirlineInfo airlines = airlines();
        // Unfiltered, the list holds 18 airlines. The first row shows a name and a three-letter
        // code.
        assertEquals(18, rows(airlines, R.id.rv_Airlines));
        assertEquals("British Airways", rowText(airlines, R.id.rv_Airlines, 0, R.id.txt_AirlineName));
        assertEquals("BAW", rowText(airlines, R.id.rv_Airlines, 0, R.id.txt_Code));
        EditText search = airlines.findViewById(R.id.edt_SearchAirline);
        // Lower-case text still finds the airline, so name matching ignores case.
        search.setText("lufthansa");
        assertEquals("Lufthansa", rowText(airlines, R.id.rv_Airlines, 0, R.id.txt_AirlineName));
        search.setText("QR");
        assertEquals(1, rows(airlines, R.id.rv_Airlines));
        assertEquals("QTR", rowText(airlines, R.id.rv_Airlines, 0, R.id.txt_Code));
        search.setText("sia");
        assertEquals(1, rows(airlines, R.id.rv_Airlines));
        assertEquals("Singapore Airlines", rowText(airlines, R.id.rv_Airlines, 0, R.id.txt_AirlineName));
    }

    private ActivityAirlinesRunningFlightInfo britishAirwaysFlights() {
        ActivityAirlineInfo airlines = airlines();
        ((EditText) airlines.findViewById(R.id.edt_SearchAirline)).setText("BAW");
        // Filtering by the code first makes row 0 that airline. Tapping its rel_MainView opens the
        // airline's running flights.
        tapRow(airlines, R.id.rv_Airlines, 0, R.id.rel_MainView);
        return follow(airlines, ActivityAirlinesRunningFlightInfo.class);
    }

    @Test
    public void anAirlinesFlightsOfToday() {
        ActivityAirlinesRunningFlightInfo flights = britishAirwaysFlights();
        // The flights screen's title is the airline code it was opened with.
        assertEquals("BAW", text(flights, R.id.txt_title));
        assertEquals(7, rows(flights, R.id.rvAirlineRelated));
        // Each row's label is flight number, a dash, then airline name. From and to read as city
        // followed by the code in brackets.
        assertEquals("BA117 - British Airways", rowText(flights, R.id.rvAirlineRelated, 0, R.id.txt_Label));
        assertEquals("London (LHR)", rowText(flights, R.id.rvAirlineRelated, 0, R.id.txt_From));
        assertEquals("New York (JFK)", rowText(flights, R.id.rvAirlineRelated, 0, R.id.txt_To));
    }

    private ActivityAirportName airports() {
        ActivityHome home = home();
        home.findViewById(R.id.shi_txt_Map_Airport).performClick();
        return follow(home, ActivityAirportName.class);
    }

    @Test
    public void airportsFromTheAssetFilterByCountryNameOrState() {
        ActivityAirportName airports = airports();
        // All 23 airports in the asset show before any search.
        assertEquals(23, rows(airports, R.id.rv_AirportList));
        EditText search = airports.findViewById(R.id.edt_Search);
        // Country, state and airport name each filter the list: two airports match the country,
        // two the state, and one the name.
        search.setText("germany");
        assertEquals(2, rows(airports, R.id.rv_AirportList));
        search.setText("california");
        assertEquals(2, rows(airports, R.id.rv_AirportList));
        search.setText("heathrow");
        assertEquals(1, rows(airports, R.id.rv_AirportList));
        assertEquals("London Heathrow Airport", rowText(airports, R.id.rv_AirportList, 0, R.id.txt_AirportName));
        // The row shows the country's full name.
        assertEquals("United Kingdom", rowText(airports, R.id.rv_AirportList, 0, R.id.txt_AirportCountry));
    }

    @Test
    public void airportDetailsAndItsMarker() {
        ActivityAirportName airports = airports();
        ((EditText) airports.findViewById(R.id.edt_Search)).setText("heathrow");
        // Tapping ll_MainView of the single remaining row opens that airport's details.
        tapRow(airports, R.id.rv_AirportList, 0, R.id.ll_MainView);
        ActivityAirportNameInfo airport = follow(airports, ActivityAirportNameInfo.class);
        assertEquals("London Heathrow Airport", text(airport, R.id.txt_AirportName));
        // The location line joins city, state and country with commas. Each part is also shown in
        // its own field below.
        assertEquals("London, England, United Kingdom", text(airport, R.id.txt_AirportLocation));
        // The country field adds the two-letter country code in brackets.
        assertEquals("United Kingdom (GB)", text(airport, R.id.txt_AirportCountry));
        assertEquals("England", text(airport, R.id.txt_AirportState));
        assertEquals("London", text(airport, R.id.txt_AirportCity));
        assertEquals("UB3 5AP", text(airport, R.id.txt_AirportPostal));
        assertEquals("+44 844 335 1801", text(airport, R.id.txt_AirportPhone));
        assertEquals("https://www.heathrow.com", text(airport, R.id.txt_Website));
        assertEquals("234", text(airport, R.id.txt_StreetNumber));
        assertEquals("Bath Road", text(airport, R.id.txt_StreetName));
        // map returns the screen's GoogleMap, whose stub lists record each marker and polyline the
        // screen added.
        GoogleMap map = map(airport);
        assertEquals(1, map.getStubMarkers().size());
        // One marker at the airport's coordinates, titled with the airport name.
        assertEquals(new LatLng(51.47, -0.4543), map.getStubMarkers().get(0).getPosition());
        assertEquals("London Heathrow Airport", map.getStubMarkers().get(0).getTitle());
    }

    /** Taps the date field and takes the picker's date (today). */
    private void pickToday(ActivityFindByFlightNumber byNumber) {
        // Tapping the date field opens a DatePickerDialog, taken here as the latest dialog.
        byNumber.findViewById(R.id.edt_DateNo).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The picker starts on today, so accepting it unchanged yields today's date. The idle that
        // follows lets the date listener fill the field.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void flightByNumberAndDate() {
        ActivityHome home = home();
        home.findViewById(R.id.img_FlightByNumber).performClick();
        ActivityFindByFlightNumber byNumber = follow(home, ActivityFindByFlightNumber.class);
        ((EditText) byNumber.findViewById(R.id.edt_FlightNo)).setText("BA117");
        pickToday(byNumber);
        assertEquals(today(), text(byNumber, R.id.edt_DateNo));
        // The lookup uses a flight number with today's date; settle() lets its result arrive
        // before rows are counted.
        byNumber.findViewById(R.id.img_FindFlight).performClick();
        settle();
        // One status row. City codes are shown in brackets, and the scheduled departure as 12-hour
        // time with AM or PM.
        assertEquals(1, rows(byNumber, R.id.rv_FlightStatus));
        assertEquals("BA117", rowText(byNumber, R.id.rv_FlightStatus, 0, R.id.txt_FlightNo));
        assertEquals("(LHR)", rowText(byNumber, R.id.rv_FlightStatus, 0, R.id.txt_FromCityCode));
        assertEquals("(JFK)", rowText(byNumber, R.id.rv_FlightStatus, 0, R.id.txt_ToCityCode));
        assertEquals("08:20 AM", rowText(byNumber, R.id.rv_FlightStatus, 0, R.id.txt_FromSchDep));
        // A fresh DataBaseHelper reads the same stored history. It holds one entry with type
        // SearchByNo and value number##date.
        List<AllSearchHistory> history = new DataBaseHelper(byNumber).getAllSearchHistory();
        assertEquals(1, history.size());
        assertEquals("SearchByNo", history.get(0).getStr_Type());
        assertEquals("BA117##" + today(), history.get(0).getStr_Value());
    }

    /** Types into an autocomplete field: its suggestions narrow to the text. */
    private static void type(AutoCompleteTextView field, String text) {
        // Focus is requested before the text is set so that the field runs its suggestion filter;
        // the idle publishes the filtered list.
        field.requestFocus();
        field.setText(text);
        ShadowLooper.idleMainLooper();
    }

    /** Taps the shown suggestion of the airport with this code. */
    private static void pick(AutoCompleteTextView field, String code) {
        // Suggestions read as name, space, dash, space, code, so the airport is matched by that
        // suffix. The loop stops at the first match.
        ListAdapter suggestions = field.getAdapter();
        for (int i = 0; i < suggestions.getCount(); i++) {
            if (suggestions.getItem(i).toString().endsWith(" - " + code)) {
                // onItemClick is called directly in place of tapping the popup. It gets a ListView
                // holding the field's adapter as parent, position and id both i, and no item view.
                ListView dropDown = new ListView(field.getContext());
                dropDown.setAdapter(suggestions);
                field.getOnItemClickListener().onItemClick(dropDown, null, i, i);
                return;
            }
        }
        // Reached only when no suggestion ends with the code.
        fail("no suggestion for " + code);
    }

    @Test
    public void flightsByRouteWithSwap() {
        ActivityHome home = home();
        home.findViewById(R.id.img_FlightByRoute).performClick();
        ActivityFindByFlightRoute byRoute = follow(home, ActivityFindByFlightRoute.class);
        AutoCompleteTextView from = byRoute.findViewById(R.id.txt_From);
        AutoCompleteTextView to = byRoute.findViewById(R.id.txt_To);
        type(from, "London");
        pick(from, "LHR");
        type(to, "New York");
        pick(to, "JFK");
        // Picking fills the field with the chosen suggestion's text, which begins with the typed
        // city.
        assertTrue(from.getText().toString().startsWith("London"));
        // Swap exchanges the two fields' texts, so the search below runs from the second city to
        // the first.
        byRoute.findViewById(R.id.ll_Swap).performClick();
        assertTrue(from.getText().toString().startsWith("New York"));
        assertTrue(to.getText().toString().startsWith("London"));
        byRoute.findViewById(R.id.img_SearchFlight).performClick();
        settle();
        // Three flights come back, each departing from the first code and arriving at the second.
        assertEquals(3, rows(byRoute, R.id.rv_LiveFlight));
        for (int i = 0; i < 3; i++) {
            assertEquals("(JFK)", rowText(byRoute, R.id.rv_LiveFlight, i, R.id.txt_FromCityCode));
            assertEquals("(LHR)", rowText(byRoute, R.id.rv_LiveFlight, i, R.id.txt_ToCityCode));
        }
        List<AllSearchHistory> history = new DataBaseHelper(byRoute).getAllSearchHistory();
        // History stores a route as from-code##to-code, in the swapped order.
        assertEquals("SearchByRoute", history.get(0).getStr_Type());
        assertEquals("JFK##LHR", history.get(0).getStr_Value());
    }

    @Test
    public void flightDetailsWithTimesGatesAndMap() {
        ActivityAirlinesRunningFlightInfo flights = britishAirwaysFlights();
        // llMainView of the first running flight opens that flight's details.
        tapRow(flights, R.id.rvAirlineRelated, 0, R.id.llMainView);
        ActivityFlightInfo info = follow(flights, ActivityFlightInfo.class);
        assertEquals("BA117", text(info, R.id.txt_FlightNo));
        // Status, dates, terminal and gate can vary, so they are matched by pattern instead of
        // equality. Status is Scheduled, or Estimated or Landed followed by hh:mm.
        assertTrue(text(info, R.id.txt_FlightStatus).matches("Scheduled|Estimated \\d\\d:\\d\\d|Landed \\d\\d:\\d\\d"));
        assertEquals("London Heathrow Airport", text(info, R.id.txt_DepAirportName));
        assertEquals("London (LHR)", text(info, R.id.txt_DepIataCode));
        assertEquals("John F Kennedy International Airport", text(info, R.id.txt_ArrAirportName));
        assertEquals("New York (JFK)", text(info, R.id.txt_ArrIataCode));
        assertEquals("08:20 AM", text(info, R.id.txt_FromSchDep));
        // Dates read as a two-digit day, a month word and a four-digit year.
        assertTrue(text(info, R.id.txt_FromDate).matches("\\d\\d \\w+ \\d{4}"));
        assertTrue(text(info, R.id.txt_ToDate).matches("\\d\\d \\w+ \\d{4}"));
        // Terminal is one digit from 1 to 5; gate is a letter from A to F followed by digits.
        assertTrue(text(info, R.id.txt_DepTerminal).matches("[1-5]"));
        assertTrue(text(info, R.id.txt_ArrGate).matches("[A-F]\\d+"));
        assertEquals("British Airways", text(info, R.id.txt_AirlineName));
        assertEquals("Boeing 777-336(ER)", text(info, R.id.txt_AircraftName));
        assertEquals("G-STBA", text(info, R.id.txt_RegNo));
        // The aircraft panel is visible alongside the aircraft name and registration.
        assertEquals(View.VISIBLE, info.findViewById(R.id.rel_AircraftInfo).getVisibility());
        GoogleMap map = map(info);
        // One polyline for the route and two markers, with departure first and arrival second.
        assertEquals(1, map.getStubPolylines().size());
        assertEquals(2, map.getStubMarkers().size());
        assertEquals(new LatLng(51.47, -0.4543), map.getStubMarkers().get(0).getPosition());
        assertEquals(new LatLng(40.6413, -73.7781), map.getStubMarkers().get(1).getPosition());
    }

    @Test
    public void historyRerunsASearchAndClearsAll() {
        // History rows are written through a DataBaseHelper on the application context before home
        // opens, so the history screen reads them when it starts.
        DataBaseHelper db = new DataBaseHelper(RuntimeEnvironment.getApplication());
        AllSearchHistory byNumber = new AllSearchHistory();
        // The by-number value is number##date and the route value is from##to, the same forms the
        // search screens store.
        byNumber.setStr_Type("SearchByNo");
        byNumber.setStr_Value("BA117##" + today());
        byNumber.setStr_DateTime("01/01/2025 10:00 AM");
        db.addSearchHistory(byNumber);
        AllSearchHistory byRoute = new AllSearchHistory();
        byRoute.setStr_Type("SearchByRoute");
        byRoute.setStr_Value("JFK##LHR");
        byRoute.setStr_DateTime("01/01/2025 10:05 AM");
        db.addSearchHistory(byRoute);

        ActivityHome home = home();
        shadowOf(home).clickMenuItem(R.id.menu_setting);
        ActivityAllSearchHistory history = follow(home, ActivityAllSearchHistory.class);
        // Both rows show. The route row's field shows the second code of its stored pair.
        assertEquals(2, rows(history, R.id.rv_SearchHistory));
        assertEquals("BA117", rowText(history, R.id.rv_SearchHistory, 0, R.id.txt_SearchByNo));
        assertEquals("LHR", rowText(history, R.id.rv_SearchHistory, 1, R.id.txt_SearchByRoute));

        // Tapping the by-number row opens the number search already filled in and run, so one
        // result is listed without clicking find.
        tapRow(history, R.id.rv_SearchHistory, 0, R.id.ll_MainView);
        ActivityFindByFlightNumber rerun = follow(history, ActivityFindByFlightNumber.class);
        assertEquals("BA117", text(rerun, R.id.edt_FlightNo));
        assertEquals(1, rows(rerun, R.id.rv_FlightStatus));

        // Clear all asks first; only the dialog's yes button empties both the list and the table.
        history.findViewById(R.id.ll_ClearAll).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.btnYes).performClick();
        assertEquals(0, rows(history, R.id.rv_SearchHistory));
        // With no rows left, the empty-history text shows.
        assertEquals(View.VISIBLE, history.findViewById(R.id.txt_NoSearch).getVisibility());
        assertTrue(db.getAllSearchHistory().isEmpty());
    }

    @Test
    public void liveRadarShowsTheMapPage() {
        ActivityHome home = home();
        home.findViewById(R.id.img_FlightRadar).performClick();
        ActivityLiveFlightRadar radar = follow(home, ActivityLiveFlightRadar.class);
        // The radar screen loads a fixed page into its web view and shows a progress bar
        // meanwhile.
        WebView web = radar.findViewById(R.id.webView);
        assertEquals("https://www.flightradar24.com/", shadowOf(web).getLastLoadedUrl());
        assertEquals(View.VISIBLE, radar.findViewById(R.id.progressBar).getVisibility());
        // Robolectric's web view loads nothing, so onPageFinished is called by hand on the
        // screen's own WebViewClient, which hides the progress bar.
        shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
        assertEquals(View.GONE, radar.findViewById(R.id.progressBar).getVisibility());
    }
}
