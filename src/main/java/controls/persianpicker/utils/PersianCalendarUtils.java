/*
 * Converts between Persian calendar dates and Julian day numbers with whole-number arithmetic, and
 * tests for Persian leap years. Months are zero-based on both paths and days one-based;
 * julianToPersian calls persianToJulian to find the year start and then the month start.
 */
package controls.persianpicker.utils;

public class PersianCalendarUtils {

    // Calculates Julian date equivalent for given Persian date
    public static long persianToJulian(long year, int month, int day) {
        long epBase = year - 474;
        long epyear = 474 + ceil(epBase, 2820);

        long x = 682 * epyear - 110;
        x = (long) Math.floor((double) x / 2816.f);
        x += 365 * (epyear - 1) + ((long) Math.floor(epBase / 2820.0) * 1029983);

        long x2 = 0;
        if (month < 7)
            x2 = 31 * month;
        else {
            // Counts the days in the preceding months: index 7 gives 216, which is six 31-day
            // months plus one 30-day month, while below 7 each preceding month has 31 days.
            x2 = 30 * month + 6;
        }
        return (x + x2 + day + 1948320);
    }

    public static boolean isPersianLeapYear(int year) {
        double epbase = year - 474;
        double epyear = 474 + ceil(epbase, 2820);
        return ceil(((epyear + 38) * 682), 2816) < 682;
    }

    // Calculates Persian date for given Julian date
    public static long julianToPersian(long julianDate) {
        double month, day;
        long epyear;
        double x = julianDate - persianToJulian(475, 0, 1);
        double floor = Math.floor(x / 1029983.0);
        long ca = ceil(x, 1029983.0);
        epyear = 2820L * (long) floor + 474L;
        if (ca != 1029982L)
            epyear += (long) Math.floor((2816.0 * ca + 1031337.0) / 1028522);
        else
            epyear += 2820;

        x = 1 + julianDate - persianToJulian(epyear, 0, 1);
        // x is the one-based day within the year; 186 is six 31-day months, so later days are
        // counted in 30-day months after subtracting 6.
        if (x > 186)
            month = Math.ceil((x - 6) / 30.0) - 1.f;
        else
            month = Math.ceil(x / 31.f) - 1;

        day = julianDate - (persianToJulian(epyear, (int) month, 1) - 1);

        // Year goes from bit 16 up, month into bits 8-15 and day into the low 8 bits; e.g. month 2
        // and day 5 give low bits 0x0205.
        long result = (epyear << 16) | ((int) month << 8) | (int) day;
        return result;
    }

    /**
     * Floor-based remainder that is never negative for positive y: ceil(-3, 2820) gives -3 + 2820
     * = 2817, where % would give -3.
     */
    public static long ceil(double x, double y) {
        return (long) (x - Math.floor(x / y) * y);
    }


}
