/*
 * Captures the current moment once in the constructor and converts it to a JalaliDate, then
 * answers every getter from that single capture, so the date and time from one helper always
 * agree.
 */
package date;

import java.util.Calendar;
import java.util.Locale;

import calendar.JalaliDate;

/**
 * Today's date and time in the Persian calendar, taken once when the helper is made. Dates are
 * written yyyy/MM/dd and times HH:mm:ss, with Latin digits.
 */
public class DateHelper {
    /**
     * Twelve names, read at getMonth() - 1, so month 1 is index 0.
     */
    private static final String[] MONTH_NAMES = {"فروردین", "اردیبهشت", "خرداد", "تیر", "مرداد",
            "شهریور", "مهر", "آبان", "آذر", "دی", "بهمن", "اسفند"};
    /** Indexed by JalaliDate.getDayOfWeek: Monday first. */
    private static final String[] DAY_NAMES = {"دوشنبه", "سه‌شنبه", "چهارشنبه", "پنجشنبه", "جمعه",
            "شنبه", "یکشنبه"};

    private final Calendar calendar;
    private final JalaliDate date;

    public DateHelper() {
        calendar = Calendar.getInstance();
        date = new JalaliDate(calendar);
    }

    /**
     * Returns a new helper on each call, so each caller gets the time of its own call rather than
     * a shared one.
     */
    public static DateHelper getInstance() {
        return new DateHelper();
    }

    public int getYear() {
        return date.getYear();
    }

    /** 0 for the first month. */
    public int getMonthIndex() {
        return date.getMonth() - 1;
    }

    public int getDay() {
        return date.getDay();
    }

    public String getMonthName() {
        return MONTH_NAMES[date.getMonth() - 1];
    }

    public String getDayOfWeekName() {
        return DAY_NAMES[date.getDayOfWeek()];
    }

    /** yyyy/MM/dd */
    public String getCurrentDate() {
        // Locale.US keeps %d writing Latin digits whatever the device locale; day 5 of month 1 of
        // 1403 gives "1403/01/05".
        return String.format(Locale.US, "%04d/%02d/%02d", date.getYear(), date.getMonth(), date.getDay());
    }

    /** HH:mm:ss */
    public String getCurrentTime() {
        // The time comes from the Calendar, not the JalaliDate, on a 24-hour clock, so 9:05:03 PM
        // gives "21:05:03".
        return String.format(Locale.US, "%02d:%02d:%02d", calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE), calendar.get(Calendar.SECOND));
    }

    /** yyyy/MM/dd HH:mm:ss */
    public String getCurrentDateTime() {
        return getCurrentDate() + " " + getCurrentTime();
    }
}
