/*
 * Keeps a Persian year, month and day, and converts them through Julian day numbers. toJdn turns
 * the fields into a day number, and setJdn turns a day number back into fields. Both rely on
 * jalCal, which finds for a Persian year its leap state, its Gregorian year and the March day of
 * its first day, and on the integer Gregorian formulas. Adding days, weekdays and Gregorian output
 * all pass through a day number, so fields set by hand are only read, never checked.
 */
package calendar;

import java.util.Calendar;

/**
 * A day of the Persian (Jalali) calendar, starting at today, with conversions to and from the
 * Gregorian calendar. Months run 1 to 12; months 1 to 6 have 31 days, 7 to 11 have 30, and 12 has
 * 29, or 30 in a leap year. Day numbers are counted as Julian day numbers, so days can be added
 * across months and years.
 */
public class JalaliDate {
    /** Years in which the 33-year leap cycle of the Persian calendar breaks. */
    private static final int[] BREAKS = {-61, 9, 38, 199, 426, 686, 756, 818, 1111, 1181, 1210,
            1635, 2060, 2097, 2192, 2262, 2324, 2394, 2456, 3178};

    private int year;
    private int month;
    private int day;

    /** Today, by the device clock and time zone. */
    public JalaliDate() {
        this(Calendar.getInstance());
    }

    /** The Persian date of the given Gregorian day. */
    public JalaliDate(Calendar calendar) {
        // Calendar counts months from 0, hence the +1; only the date is taken, not the time of
        // day.
        setJdn(gregorianToJdn(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH)));
    }

    public JalaliDate(int year, int month, int day) {
        setDate(year, month, day);
    }

    public int getYear() {
        return year;
    }

    /** 1 to 12. */
    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    /**
     * The values are stored as given and only read later through the month-length formula, so day
     * 32 of month 1 comes out as day 1 of month 2 after addDays(0).
     */
    public void setDate(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    /** Moves by the given number of days, back when negative. */
    public void addDays(int days) {
        setJdn(toJdn() + days);
    }

    public void nextDay() {
        addDays(1);
    }

    /** 0 for Monday through 6 for Sunday; Saturday, the first day of the Persian week, is 5. */
    public int getDayOfWeek() {
        return (int) (toJdn() % 7);
    }

    public boolean isLeapYear(int year) {
        return isLeap(year);
    }

    /** {year, month 1-12, day} of the Gregorian calendar. */
    public int[] toGregorian() {
        return jdnToGregorian(toJdn());
    }

    public static boolean isLeap(int year) {
        return jalCal(year)[0] == 0;
    }

    public static int monthLength(int year, int month) {
        if (month <= 6) {
            return 31;
        }
        if (month <= 11) {
            return 30;
        }
        return isLeap(year) ? 30 : 29;
    }

    /** {year, month 1-12, day} of the Persian calendar for a Gregorian date. */
    public static int[] fromGregorian(int gy, int gm, int gd) {
        // The fields given here are placeholders, because setJdn overwrites year, month and day.
        JalaliDate date = new JalaliDate(0, 1, 1);
        date.setJdn(gregorianToJdn(gy, gm, gd));
        return new int[]{date.year, date.month, date.day};
    }

    /** {year, month 1-12, day} of the Gregorian calendar for a Persian date. */
    public static int[] toGregorian(int jy, int jm, int jd) {
        return new JalaliDate(jy, jm, jd).toGregorian();
    }

    private long toJdn() {
        int[] cal = jalCal(year);
        // Counts the days before the month: 31 for each of months 1 to 6 and 30 after that. For
        // month 8 this is 7*31 - 1*1 = 216, which is 6*31 + 30. The base is the day number of
        // Farvardin 1 in March of the matching Gregorian year.
        return gregorianToJdn(cal[1], 3, cal[2]) + (month - 1) * 31L - div(month, 7) * (month - 7)
                + day - 1;
    }

    private void setJdn(long jdn) {
        int gy = jdnToGregorian(jdn)[0];
        // The first guess is the Persian year that begins in March of this Gregorian year; k is
        // the offset of jdn from that year's Farvardin 1.
        int jy = gy - 621;
        int[] cal = jalCal(jy);
        long k = jdn - gregorianToJdn(gy, 3, cal[2]);
        if (k >= 0) {
            // k from 0 to 185 falls in the six 31-day months; k = 185 gives month 1 + 5 = 6 and
            // day 30 + 1 = 31, and k = 186 moves on to day 1 of month 7.
            if (k <= 185) {
                year = jy;
                month = 1 + (int) (k / 31);
                day = (int) (k % 31) + 1;
                return;
            }
            k -= 186;
        } else {
            // Before Farvardin 1, the day belongs to the second half of the year before. Its
            // months 7 to 12 hold 179 days, or 180 when cal[0] == 1 says that year was leap. So k
            // = -1 becomes 178, which is month 12 day 29, or 179, which is day 30.
            jy -= 1;
            k += 179;
            if (cal[0] == 1) {
                k += 1;
            }
        }
        year = jy;
        month = 7 + (int) (k / 30);
        day = (int) (k % 30) + 1;
    }

    /**
     * {leap, gregorian year, day of March of Farvardin 1} for a Persian year; leap is 0 in a leap
     * year and counts the years since the last leap year otherwise.
     */
    private static int[] jalCal(int jy) {
        int gy = jy + 621;
        int leapJ = -14;
        // Walks the break years and adds the leap days of each whole interval that ends at or
        // before jy. jump is left as the length of the interval holding jy, or of the last
        // interval when jy is past every break.
        int jp = BREAKS[0];
        int jump = 0;
        for (int i = 1; i < BREAKS.length; i++) {
            int jm = BREAKS[i];
            jump = jm - jp;
            if (jy < jm) {
                break;
            }
            leapJ += div(jump, 33) * 8 + div(mod(jump, 33), 4);
            jp = jm;
        }
        int n = jy - jp;
        leapJ += div(n, 33) * 8 + div(mod(n, 33) + 3, 4);
        if (mod(jump, 33) == 4 && jump - n == 4) {
            leapJ += 1;
        }
        int leapG = div(gy, 4) - div((div(gy, 100) + 1) * 3, 4) - 150;
        int march = 20 + leapJ - leapG;
        // When fewer than 6 years remain before the next break, n is counted from that break
        // instead, plus whole 33-year cycles, so the leap test follows the next interval.
        if (jump - n < 6) {
            n = n - jump + div(jump + 4, 33) * 33;
        }
        // When n + 1 is a multiple of 33 this gives 0 - 1 = -1 and then -1 again, since mod keeps
        // the dividend's sign; the next step turns that into 4.
        int leap = mod(mod(n + 1, 33) - 1, 4);
        if (leap == -1) {
            leap = 4;
        }
        return new int[]{leap, gy, march};
    }

    /**
     * Months here run from 1 to 12, as in toGregorian's output, not from 0 as in
     * java.util.Calendar.
     */
    static long gregorianToJdn(int gy, int gm, int gd) {
        long d = div((gy + div(gm - 8, 6) + 100100) * 1461L, 4)
                + div(153 * mod(gm + 9, 12) + 2, 5) + gd - 34840408;
        return d - div(div(gy + 100100 + div(gm - 8, 6), 100) * 3, 4) + 752;
    }

    static int[] jdnToGregorian(long jdn) {
        long j = 4 * jdn + 139361631;
        j = j + div(div(4 * jdn + 183187720, 146097) * 3, 4) * 4 - 3908;
        long i = div(mod(j, 1461), 4) * 5 + 308;
        int gd = (int) (div(mod(i, 153), 5) + 1);
        int gm = (int) (mod(div(i, 153), 12) + 1);
        int gy = (int) (div(j, 1461) - 100100 + div(8 - gm, 6));
        return new int[]{gy, gm, gd};
    }

    /**
     * div and mod truncate toward zero like Java's / and %, so mod(-1, 4) is -1, not 3.
     */
    private static int div(int a, int b) {
        return a / b;
    }

    private static long div(long a, long b) {
        return a / b;
    }

    private static int mod(int a, int b) {
        return a - a / b * b;
    }

    private static long mod(long a, long b) {
        return a - a / b * b;
    }
}
