/*
 * Holds the device identity and one calendar day that screens can set and move, stored as a
 * Persian date. Gregorian setters convert to Persian before storing, and Gregorian getters convert
 * back on every call, so both views always describe the same day. The clock time is read once,
 * when the object is made, and does not move with the date.
 */
package app.shop;

import android.os.Build;

import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.Locale;
import java.util.UUID;

import calendar.JalaliDate;

/**
 * The device's identity and a movable calendar day, readable in the Persian (local) and the
 * Gregorian calendar. Starts at today; months are 1 to 12 in both calendars.
 */
public class DeviceInfo {
    /**
     * Captured at construction and read afterwards only by getTime, so setting or moving the date
     * leaves the time unchanged.
     */
    private final Calendar now = Calendar.getInstance();
    private final JalaliDate date = new JalaliDate(now);

    /**
     * An id built from the device's build properties: the same on every call on one device, and
     * without any permission.
     */
    public String getDeviceId() {
        // Joins only build constants, so the id needs no permission and stays the same across
        // reinstalls; devices with identical values share it.
        String props = Build.BOARD + Build.BRAND + Build.DEVICE + Build.MANUFACTURER + Build.MODEL
                + Build.PRODUCT + Build.HARDWARE;
        // nameUUIDFromBytes hashes the text into a name-based UUID, so equal input always gives
        // the equal id.
        return UUID.nameUUIDFromBytes(props.getBytes(StandardCharsets.UTF_8)).toString();
    }

    public void setPersianDate(int year, int month, int day) {
        date.setDate(year, month, day);
    }

    public void setGregorianDate(int year, int month, int day) {
        // fromGregorian returns year, month and day in that order.
        int[] persian = JalaliDate.fromGregorian(year, month, day);
        date.setDate(persian[0], persian[1], persian[2]);
    }

    /** Moves by the given number of days, back when negative. */
    public void addDays(int days) {
        date.addDays(days);
    }

    public void nextDay() {
        date.addDays(1);
    }

    /** 0 for Monday through 6 for Sunday. */
    public int getDayOfWeek() {
        return date.getDayOfWeek();
    }

    /** Whether the Persian year has 366 days. */
    public boolean isLeapYear(int year) {
        return JalaliDate.isLeap(year);
    }

    public int getPersianYear() {
        return date.getYear();
    }

    public int getPersianMonth() {
        return date.getMonth();
    }

    public int getPersianDay() {
        return date.getDay();
    }

    public int getGregorianYear() {
        // Each Gregorian getter converts the whole date again and keeps one field.
        return date.toGregorian()[0];
    }

    public int getGregorianMonth() {
        return date.toGregorian()[1];
    }

    public int getGregorianDay() {
        return date.toGregorian()[2];
    }

    /** yyyy/MM/dd in the Persian calendar. */
    public String getPersianDate() {
        return String.format(Locale.US, "%04d/%02d/%02d", getPersianYear(), getPersianMonth(), getPersianDay());
    }

    /** yyyy-MM-dd in the Gregorian calendar. */
    public String getDate() {
        int[] g = date.toGregorian();
        return String.format(Locale.US, "%04d-%02d-%02d", g[0], g[1], g[2]);
    }

    /** HH:mm:ss of the moment this object was made. */
    public String getTime() {
        // Reads the stored Calendar, not the current clock.
        return String.format(Locale.US, "%02d:%02d:%02d", now.get(Calendar.HOUR_OF_DAY),
                now.get(Calendar.MINUTE), now.get(Calendar.SECOND));
    }
}
