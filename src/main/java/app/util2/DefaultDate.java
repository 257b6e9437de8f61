/*
 * Takes one Calendar reading when made and derives everything from it: the Persian date through
 * JalaliDate, and the Gregorian date and the time straight from the Calendar. The values therefore
 * stay fixed for the object's life and always describe the same moment.
 */
package app.util2;

import java.util.Calendar;
import java.util.Locale;

import calendar.JalaliDate;

/**
 * The date a date field starts with: today, in the Persian calendar, with the Gregorian date and
 * the time beside it.
 */
public class DefaultDate {
    private final Calendar calendar;
    private final JalaliDate date;

    public DefaultDate() {
        calendar = Calendar.getInstance();
        date = new JalaliDate(calendar);
    }

    public int getYear() {
        return date.getYear();
    }

    /** 1 to 12. */
    public int getMonth() {
        return date.getMonth();
    }

    public int getDay() {
        return date.getDay();
    }

    /** yyyy/MM/dd, Persian calendar. */
    public String getCurrentDate() {
        return String.format(Locale.US, "%04d/%02d/%02d", date.getYear(), date.getMonth(), date.getDay());
    }

    /** HH:mm */
    public String getCurrentTime() {
        // HOUR_OF_DAY is the 24-hour clock, so 3 pm prints as 15.
        return String.format(Locale.US, "%02d:%02d", calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE));
    }

    /** yyyy/MM/dd, Gregorian calendar. */
    public String getChristianDate() {
        // Calendar.MONTH is zero-based, hence the + 1: December is 11 and prints as 12.
        return String.format(Locale.US, "%04d/%02d/%02d", calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
    }
}
