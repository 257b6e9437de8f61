package app.util2;

import android.app.FragmentManager;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;

import app.datepicker.DatePickerFragment;

/**
 * اتصال DatePickerFragment به یک فیلد متنی با لمس، و مدیریت انتخاب تاریخ.
 */
public class DatePickerHelper {
    private static DatePickerHelper instance;

    /**
     * دریافت نمونه‌ی یکتا از DatePickerHelper (singleton).
     * @return instance of DatePickerHelper
     */
    public static DatePickerHelper getInstance() {
        if (instance == null)
            instance = new DatePickerHelper();
        return instance;
    }

    /**
     * Picker months are 0-based, so one is added back. Year 1402, month 4, day 7 gives
     * "1402/05/07"; short format keeps characters 2 to 6, "02/05"; year-only keeps the first four
     * characters.
     */
    private static void updateDateText(boolean shortFormat, boolean yearOnly, TextInputEditText inputEditText, TextView textView, DatePickerFragment picker, int year, int month, int day) {
        final String formattedMonth = (month + 1 < 10) ? ("0" + (month + 1)) : String.valueOf(month + 1);
        final String formattedDay = (day < 10) ? ("0" + day) : String.valueOf(day);
        String dateText = year + "/" + formattedMonth + "/" + formattedDay;

        if (shortFormat)
            dateText = dateText.substring(2, 7);
        inputEditText.setText(yearOnly ? dateText.substring(0, 4) : dateText);
        // The label is optional; when given, it is hidden once a date is chosen.
        if (textView != null)
            textView.setVisibility(View.INVISIBLE);
    }

    private static void showDatePicker(TextInputEditText inputEditText, boolean yearOnly, boolean shortFormat, TextView textView, FragmentManager fragmentManager, View view) {
        final DefaultDate nowDate = new DefaultDate();
        // Existing text must follow the yyyy/MM/dd layout: year at 0-4, month at 5-7, day from 8
        // on. Empty text falls back to DefaultDate. Short-format text (yy/MM) is first expanded
        // with the current century and day.
        String text = inputEditText.getText().toString();
        if (shortFormat && !text.isEmpty())
            text = (nowDate.getYear() / 100) + text + "/" + nowDate.getDay();
        int year = text.isEmpty() ? nowDate.getYear() : Integer.parseInt(text.substring(0, 4));
        // Year-only pickers always open on month 1, day 1.
        int month = yearOnly ? 1 : text.isEmpty() ? nowDate.getMonth() : Integer.parseInt(text.substring(5, 7));
        int day = yearOnly ? 1 : text.isEmpty() ? nowDate.getDay() : Integer.parseInt(text.substring(8));

        // Subtracting one gives the 0-based month the picker expects, matching the +1 in
        // updateDateText.
        final DatePickerFragment pickerDate = DatePickerFragment.newInstance((dialog, selectedYear, selectedMonth, selectedDay) -> updateDateText(shortFormat, yearOnly, inputEditText, textView, dialog, selectedYear, selectedMonth, selectedDay), year, month - 1, day, yearOnly);
        pickerDate.setYearFirst(false);
        pickerDate.show(fragmentManager, "DatePickerDialog");
    }

    /**
     * اتصال DatePicker به TextInputEditText (و اختیارا برچسب ورودی).
     */
    public void bindDatePicker(FragmentManager fragmentManager, TextInputEditText inputEditText, TextView focusText, boolean yearOnly) {
        bindDatePickerWithOptions(fragmentManager, inputEditText, focusText, yearOnly, false);
    }

    /**
     * اتصال DatePicker به TextInputEditText (و اختیارا برچسب ورودی)
     * @param shortFormat اگر true تاریخ به‌صورت YY/MM نمایش داده می‌شود
     */
    public void bindDatePickerWithOptions(
            FragmentManager fragmentManager,
            TextInputEditText inputEditText,
            TextView focusText,
            boolean yearOnly,
            boolean shortFormat
    ) {
        // This replaces any click listener already set on the field.
        inputEditText.setOnClickListener(view -> showDatePicker(inputEditText, yearOnly, shortFormat, focusText, fragmentManager, view));

    }

}
