/*
 * Lists the device's upcoming calendar events and copies the ones the user picks into the app's
 * own event database. onCreate applies the light or dark theme, wires the buttons and starts
 * LoadCalendarData, which reads the calendar provider off the main thread, keeps events that start
 * after now and hands them to TL_CalendarListAdapter. The adapter reports choices back through
 * onCalendarItem, which rebuilds calendarSelected. The import button then runs SaveEvents, which
 * writes one TL_EventItem per selection and leaves the screen. onDestroy drops the view and helper
 * references, so both tasks check isDestroyed before touching views.
 */
package com.zalrefen.media.newslink.timecountdown.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.snackbar.Snackbar;
import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.timecountdown.adapter.TL_CalendarListAdapter;
import com.zalrefen.media.newslink.timecountdown.database.TL_DatabaseHelper;
import com.zalrefen.media.newslink.timecountdown.listener.TL_OnCalendarItemClick;
import com.zalrefen.media.newslink.timecountdown.model.TL_CalendarModel;
import com.zalrefen.media.newslink.timecountdown.model.TL_EventItem;
import com.zalrefen.media.newslink.timecountdown.model.TL_WidgetSkinModel;
import com.zalrefen.media.newslink.timecountdown.model.TL_WidgetUnitFormat;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;

public class TL_CalendarImportActivity extends AppCompatActivity implements TL_OnCalendarItemClick {
	private LottieAnimationView animationView;
	private MaterialButton back;
	private TL_CalendarListAdapter calendarListAdapter;
	/**
	 * Future events read from the provider; the adapter is built over this same list, so it is
	 * cleared before each load.
	 */
	private ArrayList<TL_CalendarModel> calendarModels = new ArrayList<>();
	/**
	 * Rebuilt on each onCalendarItem call and read by SaveEvents on its background thread.
	 */
	private ArrayList<TL_CalendarModel> calendarSelected = new ArrayList<>();
	private Context context;
	private TL_DatabaseHelper databaseHelper;

	private FrameLayout layParent, loadingScreen;

	private MaterialCardView importCalendar;
	private RecyclerView recyclerView;
	private ImageView imgNoData;
	private TextView txtNoData;
	/**
	 * Debounce flag for the import button: it is false for one second after an accepted tap, and
	 * taps in that window start no second save.
	 */
	private boolean CLICK_FLAG = true;

	@Override
	public void onDestroy() {

        /* Un-initialize */
		try {
			animationView.cancelAnimation();
			animationView.clearAnimation();
			animationView.removeAllAnimatorListeners();
			animationView = null;
		} catch (Exception ignored) {
		}
		back = null;

		if (recyclerView != null) {
			recyclerView.setLayoutManager(null);
			recyclerView.setAdapter(null);
			recyclerView = null;
		}
		if (calendarListAdapter != null) {
			calendarListAdapter.remove();
			calendarListAdapter = null;
		}
		context = null;
		if (databaseHelper != null) {
			try {
				databaseHelper.close();
			} catch (Exception ignored) {
			}
			databaseHelper = null;
		}
		imgNoData = null;
		importCalendar = null;
		layParent = null;
		loadingScreen = null;
		txtNoData = null;


		super.onDestroy();
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		SharedPreferences sharedPreferences = getSharedPreferences("com.zalrefen.media.newslink", MODE_PRIVATE);
		// The theme must be set before setContentView inflates the layout; a missing "Dark" flag
		// counts as false, giving the light theme and the purple status bar.
		boolean z = sharedPreferences.getBoolean("Dark", false);
		if (z) {
			setTheme(R.style.AppThemeActionBarDark);
		} else {
			setTheme(R.style.AppThemeActionBarLight);
		}

        /* Status & Navigation Bar color */
		if (!z)
			getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.purple1));
		else
			getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.appWindowBackground));

		if (!z)
			getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.grey_blue));
		else
			getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.darklist));

		setContentView(R.layout.tl_activity_calendar_import);

        /* Initialize */
		context = this;
		databaseHelper = new TL_DatabaseHelper(context);

        /* Back */
		back = findViewById(R.id.back);
		back.setOnClickListener(view -> onBackPressed());

        /* Save Selected Events */
		importCalendar = findViewById(R.id.importCalendar);
		importCalendar.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// An empty selection gets a snackbar instead of a save, which would store nothing
				// and still close the screen.
				if (calendarSelected.isEmpty()) {
					popSnack("No event selected!");
				} else {
					if (CLICK_FLAG) {
						CLICK_FLAG = false;
						// Posted to the main looper so the reset runs on the UI thread, the same
						// thread that reads the flag on click.
						new Handler(Looper.getMainLooper()).postDelayed(() -> CLICK_FLAG = true, 1000);
						new SaveEvents().execute();
					}
				}
			}
		});

        /* Loading Animation */
		animationView = findViewById(R.id.loadingAnimation);

        /* No Data */
		imgNoData = findViewById(R.id.imgNoData);
		txtNoData = findViewById(R.id.txtNoData);

		loadingScreen = findViewById(R.id.loadingScreen);

		recyclerView = findViewById(R.id.recyclerView);
		layParent = findViewById(R.id.layParent);

        /* Load Data */
		new LoadCalendarData().execute();
	}

	/* Set Recycler View */
	public void setRecyclerView() {
		// Builds a new adapter on every call, directly over calendarModels, with this activity as
		// listener so selections come back to onCalendarItem.
		recyclerView.setLayoutManager(new LinearLayoutManager(context));
		calendarListAdapter = new TL_CalendarListAdapter(context, calendarModels);
		calendarListAdapter.setListener(this);
		recyclerView.setAdapter(calendarListAdapter);
		calendarListAdapter.notifyDataSetChanged();
	}

	@Override
	public void onCalendarItem(ArrayList<TL_CalendarModel> arrayList) {
		// Replaces the whole selection from the given list, keeping only flagged items; for three
		// items with only the second flagged, calendarSelected ends up holding just that one.
		calendarSelected.clear();
		for (TL_CalendarModel calendarModel : arrayList) {
			if (calendarModel.isRecycleItemSelected()) {
				calendarSelected.add(calendarModel);
			}
		}
	}

	/* Get String From DateTime */
	public static String getDateString(long milliSeconds) {
		// hh is the 12-hour clock with an AM/PM marker, in the default locale and time zone: 0 ms
		// with UTC as the default zone gives 01/01/1970 12:00:00 AM.
		SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy hh:mm:ss a");
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(milliSeconds);
		return formatter.format(calendar.getTime());
	}

	/* Get Number From DateTime */
	public static String getDateNumber(long milliSeconds) {
		// Two-digit day of month in the default time zone, e.g. "05" for the fifth.
		SimpleDateFormat formatter = new SimpleDateFormat("dd");
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(milliSeconds);
		return formatter.format(calendar.getTime());
	}

	public void popSnack(String message) {
		// LENGTH_INDEFINITE keeps the bar until it is dismissed or replaced; the anchor places it
		// above the import button.
		Snackbar.make(layParent, message, Snackbar.LENGTH_INDEFINITE).setAnchorView(importCalendar).show();
	}


	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	@SuppressLint("StaticFieldLeak")
	private class LoadCalendarData extends AsyncTask {

		private LoadCalendarData() {

		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// Cleared on the main thread before the background read appends to it, so a reload
			// does not duplicate rows.
			calendarModels.clear();
			animationView.playAnimation();
			animationView.setVisibility(View.VISIBLE);
			loadingScreen.setVisibility(View.VISIBLE);
			txtNoData.setVisibility(View.GONE);
			imgNoData.setVisibility(View.GONE);
		}

		@Nullable
		@Override
		protected Object doInBackground(Object[] objects) {
			try {

				// The projection order fixes the column indexes used below: 1 is the title and 3
				// is dtstart, the start time in epoch milliseconds.
				try (@SuppressLint("MissingPermission") Cursor calendarCursor = context.getContentResolver()
						.query(Uri.parse("content://com.android.calendar/events"),
								new String[]{
										"calendar_id", "title", "description",
										"dtstart", "dtend", "eventLocation"
								}, null,
								null, null)) {

					// A null cursor or an empty result leaves calendarModels empty, which
					// onPostExecute shows as the no-data state.
					if (calendarCursor != null && calendarCursor.moveToFirst()) {

						String[] calendarTitles = new String[calendarCursor.getCount()];

						// Walks every row once, advancing with moveToNext at the end of each pass.
						for (int i = 0; i < calendarTitles.length; i++) {

							TL_CalendarModel calendarModel = new TL_CalendarModel();
							calendarModel.setEventName(calendarCursor.getString(1));
							calendarModel.setEventDateString(TL_CalendarImportActivity.getDateString(Long.parseLong(calendarCursor.getString(3))));
							calendarModel.setEventDateNumber(TL_CalendarImportActivity.getDateNumber(Long.parseLong(calendarCursor.getString(3))));
							calendarModel.setEventDate(Long.parseLong(calendarCursor.getString(3)));
							calendarModel.setRecycleItemSelected(false);
							// Only events starting after the current time are kept; one that
							// started yesterday is dropped, one an hour from now is added.
							if (Long.parseLong(calendarCursor.getString(3)) > System.currentTimeMillis())
								calendarModels.add(calendarModel);

							calendarTitles[i] = calendarCursor.getString(1);
							calendarCursor.moveToNext();
						}
					}

					if (calendarModels.isEmpty()) {
						return null;
					}

					// The order comes from TL_CalendarModel's own comparison.
					Collections.sort(calendarModels);
				}

			} catch (Exception e) {
				e.printStackTrace();
			}
			return null;
		}

		@Override
		protected void onPostExecute(@Nullable Object o) {
			super.onPostExecute(o);
			// After onDestroy the views are gone and there is nothing to show.
			if (isDestroyed())
				return;
			// With events: hide the loading views, show the import button and build the list.
			if (calendarModels.size() > 0) {
				animationView.pauseAnimation();
				animationView.setVisibility(View.GONE);
				loadingScreen.setVisibility(View.GONE);
				txtNoData.setVisibility(View.GONE);
				imgNoData.setVisibility(View.GONE);
				importCalendar.setVisibility(View.VISIBLE);
				setRecyclerView();
			} else {
				// Without events the loading screen stays visible along with the no-data image and
				// text, and the import button is hidden.
				animationView.pauseAnimation();
				animationView.setVisibility(View.GONE);
				txtNoData.setVisibility(View.VISIBLE);
				imgNoData.setVisibility(View.VISIBLE);
				loadingScreen.setVisibility(View.VISIBLE);
				importCalendar.setVisibility(View.GONE);
			}
		}
	}

	@SuppressLint("StaticFieldLeak")
	private class SaveEvents extends AsyncTask {
		// The save keeps its own context and helper, since onDestroy clears the activity's: the
		// selected events are still stored when the user leaves during the save.
		private final Context context = TL_CalendarImportActivity.this;
		private final TL_DatabaseHelper databaseHelper = TL_CalendarImportActivity.this.databaseHelper;

		private SaveEvents() {

		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// The loading animation covers the screen while the rows are written.
			loadingScreen.setVisibility(View.VISIBLE);
			animationView.setVisibility(View.VISIBLE);
			animationView.playAnimation();
		}

		@Nullable
		@Override
		protected Object doInBackground(Object[] objects) {
			RingtoneManager.getActualDefaultRingtoneUri(context, RingtoneManager.TYPE_ALARM);
			// One skin instance is built and set on every saved event: index 1, the fixed font
			// color, and alpha 0x80 black for background and border.
			TL_WidgetSkinModel widgetSkinModel = new TL_WidgetSkinModel();
			widgetSkinModel.setIndex(1);
			widgetSkinModel.setFontColor(Color.parseColor("#ffa656"));
			widgetSkinModel.setBackgroundColor(Color.parseColor("#80000000"));
			widgetSkinModel.setBorderColor(Color.parseColor("#80000000"));

			// Each selected calendar event becomes one stored event with its name and start time,
			// no background image and a default unit format.
			for (int i = 0; i < calendarSelected.size(); i++) {

				TL_CalendarModel calendarModel = calendarSelected.get(i);

				TL_EventItem eventItem = new TL_EventItem();
				eventItem.setName(calendarModel.getEventName());
				eventItem.setTime(calendarModel.getEventDate());
				eventItem.setBgImage(null);
				eventItem.setWidgetSkinModel(widgetSkinModel);
				eventItem.setWidgetTimeFormat(new TL_WidgetUnitFormat());
				databaseHelper.addEvent(eventItem);
			}
			return null;
		}

		@Override
		protected void onPostExecute(@Nullable Object o) {
			super.onPostExecute(o);
			// After onDestroy the views are gone; the helper that the save opened again is closed.
			if (isDestroyed()) {
				databaseHelper.close();
				return;
			}
			loadingScreen.setVisibility(View.GONE);
			animationView.setVisibility(View.GONE);
			animationView.pauseAnimation();
			// Going back closes the screen once the events are stored.
			onBackPressed();
		}
	}
}
