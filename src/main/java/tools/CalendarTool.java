/*
 * Wraps one mutable JalaliDate, set to today when the object is built, and exposes its parts
 * through Iranian-named getters. setIranianDate and nextDay change that same date, so later
 * getters on the same object see the change.
 */
package tools;

import calendar.JalaliDate;

/** Persian (Iranian) calendar date for the legacy dashboard screens; starts at today. */
public class CalendarTool {
    private final JalaliDate date = new JalaliDate();

    public int getIranianYear() {
        return date.getYear();
    }

    /** 1 to 12. */
    public int getIranianMonth() {
        return date.getMonth();
    }

    public int getIranianDay() {
        return date.getDay();
    }

    public void setIranianDate(int year, int month, int day) {
        date.setDate(year, month, day);
    }

    /** Moves by the given number of days, back when negative. */
    public void nextDay(int days) {
        date.addDays(days);
    }

    /** 0 for Monday through 6 for Sunday. */
    public int getDayOfWeek() {
        return date.getDayOfWeek();
    }

    /**
     * A static check on the given year only; it ignores the held date.
     */
    public boolean IsLeap(int year) {
        return JalaliDate.isLeap(year);
    }
}
