/*
 * Builds the dialog from three NumberPickers in a horizontal row and reports the choice through
 * OnDateSetListener when OK is pressed. newInstance stores the values both in fields and in the
 * arguments bundle. onCreateDialog reads them back from the bundle, so they survive re-creation of
 * the fragment. If no listener was given, the host activity becomes the listener when it
 * implements the interface. One change listener on the year and month wheels keeps the day wheel's
 * maximum in line with the month's length.
 */
package app.datepicker;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import calendar.JalaliDate;

/**
 * Persian calendar date picker: year, month and day wheels in a dialog. Months are passed and
 * returned 0-based, days 1-based. With yearOnly only the year wheel shows.
 */
public class DatePickerFragment extends DialogFragment {
    private static final String[] MONTH_NAMES = {"فروردین", "اردیبهشت", "خرداد", "تیر", "مرداد",
            "شهریور", "مهر", "آبان", "آذر", "دی", "بهمن", "اسفند"};
    /**
     * The year wheel reaches this many years on either side of the current year.
     */
    private static final int YEAR_SPAN = 100;

    /**
     * The listener is not in the bundle, so after re-creation it is null until onCreateDialog
     * takes it from the activity.
     */
    private OnDateSetListener listener;
    private int year;
    private int month;
    private int day;
    private boolean yearOnly;
    /**
     * This is not stored in the arguments, so re-creation resets it to true.
     */
    private boolean yearFirst = true;

    public interface OnDateSetListener {
        void onDateSet(DatePickerFragment dialog, int year, int monthOfYear, int dayOfMonth);
    }

    public static DatePickerFragment newInstance(OnDateSetListener listener, int year, int month,
            int day, boolean yearOnly) {
        DatePickerFragment fragment = new DatePickerFragment();
        fragment.listener = listener;
        fragment.year = year;
        fragment.month = month;
        fragment.day = day;
        fragment.yearOnly = yearOnly;
        Bundle args = new Bundle();
        args.putInt("year", year);
        args.putInt("month", month);
        args.putInt("day", day);
        args.putBoolean("yearOnly", yearOnly);
        fragment.setArguments(args);
        return fragment;
    }

    /** Whether the year wheel comes first in the row; otherwise the day wheel does. */
    public void setYearFirst(boolean yearFirst) {
        this.yearFirst = yearFirst;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        if (args != null) {
            // The field's value is the default here, used only when the key is missing.
            year = args.getInt("year", year);
            month = args.getInt("month", month);
            day = args.getInt("day", day);
            yearOnly = args.getBoolean("yearOnly", yearOnly);
        }
        if (listener == null && getActivity() instanceof OnDateSetListener) {
            listener = (OnDateSetListener) getActivity();
        }
        final NumberPicker yearPicker = new NumberPicker(getActivity());
        final NumberPicker monthPicker = new NumberPicker(getActivity());
        final NumberPicker dayPicker = new NumberPicker(getActivity());

        // With a current year of 500 and a given year of 350, the wheel runs from 350 to 600: the
        // minimum widens to include the given year.
        int thisYear = new JalaliDate().getYear();
        yearPicker.setMinValue(Math.min(year, thisYear - YEAR_SPAN));
        yearPicker.setMaxValue(Math.max(year, thisYear + YEAR_SPAN));
        yearPicker.setValue(year);
        yearPicker.setWrapSelectorWheel(false);

        monthPicker.setMinValue(0);
        monthPicker.setMaxValue(11);
        monthPicker.setDisplayedValues(MONTH_NAMES);
        // An out-of-range month is clamped, so -1 shows the first month and 12 the last.
        monthPicker.setValue(Math.max(0, Math.min(11, month)));

        dayPicker.setMinValue(1);
        // The day range is set before the value, so the clamp below uses the real month length.
        // For example, day 31 in a 30-day month becomes 30.
        updateDayRange(dayPicker, yearPicker.getValue(), monthPicker.getValue());
        dayPicker.setValue(Math.max(1, Math.min(dayPicker.getMaxValue(), day)));

        // Only the year and month wheels get this listener, since a change of day never alters the
        // range.
        NumberPicker.OnValueChangeListener rangeUpdater = (picker, oldVal, newVal) ->
                updateDayRange(dayPicker, yearPicker.getValue(), monthPicker.getValue());
        yearPicker.setOnValueChangedListener(rangeUpdater);
        monthPicker.setOnValueChangedListener(rangeUpdater);

        LinearLayout row = new LinearLayout(getActivity());
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setGravity(Gravity.CENTER);
        // yearOnly wins over yearFirst, and only the year wheel is added.
        if (yearOnly) {
            row.addView(yearPicker);
        } else if (yearFirst) {
            row.addView(yearPicker);
            row.addView(monthPicker);
            row.addView(dayPicker);
        } else {
            row.addView(dayPicker);
            row.addView(monthPicker);
            row.addView(yearPicker);
        }

        return new AlertDialog.Builder(getActivity())
                .setView(row)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    if (listener != null) {
                        // In year-only mode, fixed values replace the hidden wheels: month 0 and
                        // day 1.
                        listener.onDateSet(this, yearPicker.getValue(),
                                yearOnly ? 0 : monthPicker.getValue(),
                                yearOnly ? 1 : dayPicker.getValue());
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    private static void updateDayRange(NumberPicker dayPicker, int year, int month) {
        // monthLength is given the wheel's 0-based month plus one.
        int max = JalaliDate.monthLength(year, month + 1);
        // The value is lowered before the maximum shrinks, so a selected 31 moves to 30 when a
        // 30-day month is picked.
        if (dayPicker.getValue() > max) {
            dayPicker.setValue(max);
        }
        dayPicker.setMaxValue(max);
    }
}
