// Stand-in for Kunzisoft's switchdatetime (com.kunzisoft:switchdatetime), not served here.
// A DialogFragment with a date picker and a time picker, one shown at a time: a header showing the
// month and day (in the given format) and the time switches between them. Its three buttons hand
// the picked date and time (in the given time zone) to the OnButtonWithNeutralClickListener.
package com.kunzisoft.switchdatetime;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class SwitchDateTimeDialogFragment extends DialogFragment {

    private static final String TAG_TITLE = "TITLE";
    private static final String TAG_POSITIVE = "POSITIVE_BUTTON";
    private static final String TAG_NEGATIVE = "NEGATIVE_BUTTON";
    private static final String TAG_NEUTRAL = "NEUTRAL_BUTTON";

    private TimeZone timeZone = TimeZone.getDefault();
    private boolean is24HoursMode;
    private boolean highlightAMPMSelection;
    private boolean startAtCalendarView;
    private Date defaultDateTime = new Date();
    private SimpleDateFormat monthAndDayFormat = new SimpleDateFormat("MMMM dd", Locale.getDefault());
    private OnButtonWithNeutralClickListener listener;

    public interface OnButtonWithNeutralClickListener {
        void onPositiveButtonClick(Date date);

        void onNegativeButtonClick(Date date);

        void onNeutralButtonClick(Date date);
    }

    /** Thrown for a format that shows more than the month and the day. */
    public static class SimpleDateMonthAndDayFormatException extends Exception {
        public SimpleDateMonthAndDayFormatException(String message) {
            super(message);
        }
    }

    public static SwitchDateTimeDialogFragment newInstance(String title, String positiveButton,
                                                           String negativeButton, String neutralButton) {
        SwitchDateTimeDialogFragment fragment = new SwitchDateTimeDialogFragment();
        Bundle args = new Bundle();
        args.putString(TAG_TITLE, title);
        args.putString(TAG_POSITIVE, positiveButton);
        args.putString(TAG_NEGATIVE, negativeButton);
        args.putString(TAG_NEUTRAL, neutralButton);
        fragment.setArguments(args);
        return fragment;
    }

    public void setTimeZone(TimeZone timeZone) {
        this.timeZone = timeZone;
        monthAndDayFormat.setTimeZone(timeZone);
    }

    public void set24HoursMode(boolean is24HoursMode) {
        this.is24HoursMode = is24HoursMode;
    }

    /**
     * The flag is only stored: nothing in this stub reads it, so no AM/PM highlighting happens,
     * unlike the library, whose time picker marks the chosen AM or PM.
     */
    public void setHighlightAMPMSelection(boolean highlightAMPMSelection) {
        this.highlightAMPMSelection = highlightAMPMSelection;
    }

    public void setSimpleDateMonthAndDayFormat(SimpleDateFormat format) throws SimpleDateMonthAndDayFormatException {
        String pattern = format.toPattern().replaceAll("'[^']*'", "");
        if (!pattern.matches("[MdEL\\s.,/-]*") || !pattern.contains("M") || !pattern.contains("d")) {
            throw new SimpleDateMonthAndDayFormatException(
                    "The format must show the month (M) and the day (d) only: " + format.toPattern());
        }
        monthAndDayFormat = format;
        monthAndDayFormat.setTimeZone(timeZone);
    }

    public void setOnButtonClickListener(OnButtonWithNeutralClickListener listener) {
        this.listener = listener;
    }

    public void startAtCalendarView() {
        startAtCalendarView = true;
    }

    public void setDefaultDateTime(Date date) {
        if (date != null) defaultDateTime = date;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        Calendar calendar = Calendar.getInstance(timeZone);
        calendar.setTime(defaultDateTime);

        LinearLayout content = new LinearLayout(requireContext());
        content.setOrientation(LinearLayout.VERTICAL);
        TextView header = new TextView(requireContext());
        header.setGravity(Gravity.CENTER);
        header.setTextSize(20);
        int pad = Math.round(12 * getResources().getDisplayMetrics().density);
        header.setPadding(pad, pad, pad, pad);
        DatePicker datePicker = new DatePicker(requireContext());
        TimePicker timePicker = new TimePicker(requireContext());
        timePicker.setIs24HourView(is24HoursMode);
        datePicker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH), null);
        timePicker.setHour(calendar.get(Calendar.HOUR_OF_DAY));
        timePicker.setMinute(calendar.get(Calendar.MINUTE));
        content.addView(header);
        content.addView(datePicker);
        content.addView(timePicker);

        Runnable refresh = () -> {
            SimpleDateFormat time = new SimpleDateFormat(is24HoursMode ? "HH:mm" : "hh:mm a", Locale.getDefault());
            time.setTimeZone(timeZone);
            Date picked = picked(datePicker, timePicker);
            header.setText(monthAndDayFormat.format(picked) + "  " + time.format(picked));
        };
        datePicker.setOnDateChangedListener((view, year, month, day) -> refresh.run());
        timePicker.setOnTimeChangedListener((view, hour, minute) -> refresh.run());
        refresh.run();
        boolean calendarFirst = startAtCalendarView;
        datePicker.setVisibility(calendarFirst ? View.VISIBLE : View.GONE);
        timePicker.setVisibility(calendarFirst ? View.GONE : View.VISIBLE);
        header.setOnClickListener(v -> {
            boolean showDate = datePicker.getVisibility() != View.VISIBLE;
            datePicker.setVisibility(showDate ? View.VISIBLE : View.GONE);
            timePicker.setVisibility(showDate ? View.GONE : View.VISIBLE);
        });

        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext()).setView(content);
        if (args.getString(TAG_TITLE) != null) builder.setTitle(args.getString(TAG_TITLE));
        builder.setPositiveButton(args.getString(TAG_POSITIVE), (d, w) -> {
            if (listener != null) listener.onPositiveButtonClick(picked(datePicker, timePicker));
        });
        builder.setNegativeButton(args.getString(TAG_NEGATIVE), (d, w) -> {
            if (listener != null) listener.onNegativeButtonClick(picked(datePicker, timePicker));
        });
        if (args.getString(TAG_NEUTRAL) != null) {
            builder.setNeutralButton(args.getString(TAG_NEUTRAL), (d, w) -> {
                if (listener != null) listener.onNeutralButtonClick(picked(datePicker, timePicker));
            });
        }
        return builder.create();
    }

    private Date picked(DatePicker datePicker, TimePicker timePicker) {
        Calendar calendar = Calendar.getInstance(timeZone);
        calendar.clear();
        calendar.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(),
                timePicker.getHour(), timePicker.getMinute(), 0);
        return calendar.getTime();
    }
}
