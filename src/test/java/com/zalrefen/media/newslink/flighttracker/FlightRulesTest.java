/*
 * Checks the rules under the flight tracker screens against the FlightRoutes answers set up by
 * FlightTestBase. It covers search history rows kept by DataBaseHelper, searches that find nothing
 * or start with empty fields, and screens reopened from a history value of the form "A##B". It
 * also covers date handling under non-English default locales, and screens destroyed while their
 * loads are still queued. Each test builds an activity with Robolectric and calls settle(), so
 * queued AsyncTask work and the main looper finish before any assertion.
 */
package com.zalrefen.media.newslink.flighttracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.flighttracker.DBUtils.DataBaseHelper;
import com.zalrefen.media.newslink.flighttracker.FunctionActivity.ActivityAirlineInfo;
import com.zalrefen.media.newslink.flighttracker.FunctionActivity.ActivityAirportNameInfo;
import com.zalrefen.media.newslink.flighttracker.FunctionActivity.ActivityFindByFlightNumber;
import com.zalrefen.media.newslink.flighttracker.FunctionActivity.ActivityFindByFlightRoute;
import com.zalrefen.media.newslink.flighttracker.Model.AllSearchHistory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/** The rules and error paths the flight jobs rest on: search history storage, no-result searches, parsing. */
@RunWith(RobolectricTestRunner.class)
public class FlightRulesTest extends FlightTestBase {

    /**
     * Pinned to Locale.US so the yyyy-MM-dd text keeps the same digits even while a test has
     * changed the default locale; the expected history values are built from it.
     */
    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }

    private static AllSearchHistory entry(String type, String value) {
        AllSearchHistory h = new AllSearchHistory();
        h.setStr_Type(type);
        h.setStr_Value(value);
        h.setStr_DateTime("01/01/2025 10:00 AM");
        return h;
    }

    @Test
    public void searchHistoryKeepsRowsInOrderUntilCleared() {
        DataBaseHelper db = new DataBaseHelper(RuntimeEnvironment.getApplication());
        // Each Robolectric test starts with fresh app storage, so the table is empty before any
        // insert.
        assertTrue(db.getAllSearchHistory().isEmpty());
        long first = db.addSearchHistory(entry("SearchByNo", "BA117##2025-01-01"));
        long second = db.addSearchHistory(entry("SearchByRoute", "LHR##JFK"));
        // addSearchHistory returns the new row's id as a long; ids grow with each insert.
        assertTrue(second > first);
        // Rows come back in insertion order: index 0 is the first row added, index 1 the second.
        List<AllSearchHistory> rows = db.getAllSearchHistory();
        assertEquals(2, rows.size());
        assertEquals("SearchByNo", rows.get(0).getStr_Type());
        assertEquals("BA117##2025-01-01", rows.get(0).getStr_Value());
        assertEquals("01/01/2025 10:00 AM", rows.get(0).getStr_DateTime());
        assertEquals("LHR##JFK", rows.get(1).getStr_Value());
        // deleteHistory returns the number of removed rows as an Integer, here 2 for the two
        // inserts.
        assertEquals(Integer.valueOf(2), db.deleteHistory());
        assertTrue(db.getAllSearchHistory().isEmpty());
    }

    private ActivityFindByFlightNumber searchNumber(String number) {
        // settle() runs first so the screen's own start-up work is done before the fields are
        // typed into.
        ActivityFindByFlightNumber byNumber = Robolectric.buildActivity(ActivityFindByFlightNumber.class).setup().get();
        settle();
        ((EditText) byNumber.findViewById(R.id.edt_FlightNo)).setText(number);
        ((EditText) byNumber.findViewById(R.id.edt_DateNo)).setText(today());
        byNumber.findViewById(R.id.img_FindFlight).performClick();
        settle();
        return byNumber;
    }

    @Test
    public void unknownFlightNumberShowsNoFlightAndIsStillSaved() {
        ActivityFindByFlightNumber byNumber = searchNumber("XX999");
        // No flight is served for "XX999", so the result list stays empty and a dialog is shown
        // instead.
        assertEquals(0, rows(byNumber, R.id.rv_FlightStatus));
        Dialog noFlight = ShadowDialog.getLatestDialog();
        assertTrue(noFlight.isShowing());
        ((LinearLayout) noFlight.findViewById(R.id.btnYes)).performClick();
        assertFalse(noFlight.isShowing());
        // The search is saved even without a result, as the number, "##" and the typed date, e.g.
        // "XX999##" followed by today().
        assertEquals("XX999##" + today(), new DataBaseHelper(byNumber).getAllSearchHistory().get(0).getStr_Value());
    }

    @Test
    public void emptyFieldsStartNoSearch() {
        ActivityFindByFlightNumber byNumber = Robolectric.buildActivity(ActivityFindByFlightNumber.class).setup().get();
        settle();
        byNumber.findViewById(R.id.img_FindFlight).performClick();
        settle();
        // Tapping find with both fields empty must neither fill the list nor write a history row.
        assertEquals(0, rows(byNumber, R.id.rv_FlightStatus));
        assertTrue(new DataBaseHelper(byNumber).getAllSearchHistory().isEmpty());
    }

    @Test
    public void flightTimesMatchTheDateInANonEnglishLocale() {
        // The default locale is global to the JVM, so it is saved here and restored in finally for
        // the tests that follow.
        Locale before = Locale.getDefault();
        Locale.setDefault(Locale.FRANCE);
        try {
            ActivityFindByFlightNumber byNumber = searchNumber("BA117");
            assertEquals(1, rows(byNumber, R.id.rv_FlightStatus));
            // A row whose scheduled departure still reads "N/A" means the time was not matched to
            // the date under the French locale.
            assertNotEquals("N/A", rowText(byNumber, R.id.rv_FlightStatus, 0, R.id.txt_FromSchDep));
        } finally {
            Locale.setDefault(before);
        }
    }

    @Test
    public void flightTimesMatchTheDateInALocaleWithOtherDigits() {
        Locale before = Locale.getDefault();
        Locale.setDefault(new Locale("ar", "EG"));
        try {
            // Under ar-EG the one expected row must still be found; today() keeps the typed date
            // in Locale.US digits.
            assertEquals(1, rows(searchNumber("BA117"), R.id.rv_FlightStatus));
        } finally {
            Locale.setDefault(before);
        }
    }

    /**
     * Opens the route screen the way a history entry does, with the saved "FROM##TO" text as the
     * "value" extra.
     */
    private ActivityFindByFlightRoute routeFromHistory(String value) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityFindByFlightRoute.class)
                .putExtra("value", value);
        ActivityFindByFlightRoute byRoute = Robolectric.buildActivity(ActivityFindByFlightRoute.class, intent).setup().get();
        settle();
        return byRoute;
    }

    @Test
    public void routeFromHistoryShowsItsCodesSearchesAndIsNotSavedAgain() {
        // The extra alone fills both code fields and starts the search; a search replayed from
        // history writes no new history row.
        ActivityFindByFlightRoute byRoute = routeFromHistory("LHR##JFK");
        assertEquals("LHR", text(byRoute, R.id.txt_From));
        assertEquals("JFK", text(byRoute, R.id.txt_To));
        assertEquals(2, rows(byRoute, R.id.rv_LiveFlight));
        assertTrue(new DataBaseHelper(byRoute).getAllSearchHistory().isEmpty());
    }

    @Test
    public void routeWithoutFlightsShowsNoFlight() {
        // No flights are served between these two codes, so the list is empty and the no-flight
        // dialog is showing.
        ActivityFindByFlightRoute byRoute = routeFromHistory("LHR##SYD");
        assertEquals(0, rows(byRoute, R.id.rv_LiveFlight));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void newSearchAfterOneFromHistoryIsSaved() {
        // Only the number field is retyped below, so the date in the saved value comes from this
        // extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityFindByFlightNumber.class)
                .putExtra("value", "BA117##" + today());
        ActivityFindByFlightNumber byNumber = Robolectric.buildActivity(ActivityFindByFlightNumber.class, intent).setup().get();
        settle();
        ((EditText) byNumber.findViewById(R.id.edt_FlightNo)).setText("BA173");
        byNumber.findViewById(R.id.img_FindFlight).performClick();
        settle();
        List<AllSearchHistory> history = new DataBaseHelper(byNumber).getAllSearchHistory();
        // Exactly one row: the replayed search is not saved, and only the new "BA173" search is.
        assertEquals(1, history.size());
        assertEquals("BA173##" + today(), history.get(0).getStr_Value());
    }

    @Test
    public void routeWithTypedCodesSearchesThoseCodes() {
        ActivityFindByFlightRoute byRoute = Robolectric.buildActivity(ActivityFindByFlightRoute.class).setup().get();
        settle();
        ((AutoCompleteTextView) byRoute.findViewById(R.id.txt_From)).setText("LHR");
        ((AutoCompleteTextView) byRoute.findViewById(R.id.txt_To)).setText("JFK");
        byRoute.findViewById(R.id.img_SearchFlight).performClick();
        settle();
        assertEquals(2, rows(byRoute, R.id.rv_LiveFlight));
        // A search started from typed codes is saved in the same "FROM##TO" form that
        // routeFromHistory passes back in.
        assertEquals("LHR##JFK", new DataBaseHelper(byRoute).getAllSearchHistory().get(0).getStr_Value());
    }

    @Test
    public void airlineTypedBeforeTheListLoadedOpensThatAirline() {
        ActivityAirlineInfo airlines = Robolectric.buildActivity(ActivityAirlineInfo.class).setup().get();
        ((EditText) airlines.findViewById(R.id.edt_SearchAirline)).setText("lufthansa");
        settle();
        tapRow(airlines, R.id.rv_Airlines, 0, R.id.rel_MainView);
        // Tapping the row starts the next screen with the airline's code in the "icao" extra.
        assertEquals("DLH", shadowOf(airlines).getNextStartedActivity().getStringExtra("icao"));
    }

    @Test
    public void airportDetailsLeftWhileLoading() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityAirportNameInfo.class).putExtra("icao", "EGLL");
        // The activity is destroyed while its load is still queued on the paused executor;
        // settle() then runs that load, and the test passes only if nothing throws.
        Robolectric.buildActivity(ActivityAirportNameInfo.class, intent).setup().pause().stop().destroy();
        settle();
    }

    @Test
    public void routeFromHistoryLeftWhileLoading() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityFindByFlightRoute.class)
                .putExtra("value", "LHR##JFK");
        // Same check for the route screen, whose search starts from the history extra during
        // setup.
        Robolectric.buildActivity(ActivityFindByFlightRoute.class, intent).setup().pause().stop().destroy();
        settle();
    }
}
