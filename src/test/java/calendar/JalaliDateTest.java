/*
 * Checks JalaliDate against known Gregorian days in both directions, along with its leap-year and
 * month-length rules, its day arithmetic across month and year ends, and its day-of-week index. It
 * runs as a plain JUnit test without the Android runtime.
 */
package calendar;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class JalaliDateTest {

    @Test
    public void nowruzFallsOnTheRightGregorianDay() {
        // The first day of the Persian year falls on 21 March in 2023 and 2025 but on 20 March in
        // 2024.
        assertArrayEquals(new int[]{1402, 1, 1}, JalaliDate.fromGregorian(2023, 3, 21));
        assertArrayEquals(new int[]{1403, 1, 1}, JalaliDate.fromGregorian(2024, 3, 20));
        assertArrayEquals(new int[]{1404, 1, 1}, JalaliDate.fromGregorian(2025, 3, 21));
    }

    @Test
    public void convertsBackToTheSameGregorianDay() {
        assertArrayEquals(new int[]{2024, 12, 15}, JalaliDate.toGregorian(1403, 9, 25));
        assertArrayEquals(new int[]{2000, 1, 1}, JalaliDate.toGregorian(1378, 10, 11));
    }

    @Test
    public void leapYearsFollowTheCalendar() {
        assertTrue(JalaliDate.isLeap(1399));
        assertTrue(JalaliDate.isLeap(1403));
        assertFalse(JalaliDate.isLeap(1402));
        assertFalse(JalaliDate.isLeap(1404));
        // The last month has 30 days in a leap year and 29 otherwise; month 6 has 31 days and
        // month 7 has 30.
        assertEquals(30, JalaliDate.monthLength(1403, 12));
        assertEquals(29, JalaliDate.monthLength(1402, 12));
        assertEquals(31, JalaliDate.monthLength(1402, 6));
        assertEquals(30, JalaliDate.monthLength(1402, 7));
    }

    @Test
    public void addingDaysCrossesMonthAndYearEnds() {
        JalaliDate date = new JalaliDate(1403, 12, 30);
        // Day 30 of month 12 is the last day of leap year 1403, so one day later is 1404/1/1.
        date.addDays(1);
        assertEquals(1404, date.getYear());
        assertEquals(1, date.getMonth());
        assertEquals(1, date.getDay());

        date = new JalaliDate(1403, 7, 1);
        // One day back from the first of month 7 reaches the last day of month 6, which is the
        // 31st.
        date.addDays(-1);
        assertEquals(6, date.getMonth());
        assertEquals(31, date.getDay());
    }

    @Test
    public void weekStartsOnSaturdayAsIndexFive() {
        // 2000-01-01 was a Saturday, 2024-03-20 a Wednesday.
        assertEquals(5, new JalaliDate(1378, 10, 11).getDayOfWeek());
        assertEquals(2, new JalaliDate(1403, 1, 1).getDayOfWeek());
    }
}
