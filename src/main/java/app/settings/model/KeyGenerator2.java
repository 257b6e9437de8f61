/*
 * Produces the two values a record needs before it goes to the server: a fresh random key and
 * today's solar date. getCurrentDate converts the device's local date through a Julian day number,
 * and generate returns that same date.
 */
package app.settings.model;

import java.util.Locale;
import java.util.UUID;

import controls.persianpicker.utils.PersianCalendarUtils;

/**
 * Gives today's date in the solar (Persian) calendar as "yyyy/MM/dd", the form the date fields
 * and the server use, and random keys for records sent to the server.
 */
public class KeyGenerator2 {

    /**
     * A new random key, 32 hex digits.
     */
    public String generateKey() {
        // A random UUID's 36-character text minus its four hyphens leaves 32 digits.
        return UUID.randomUUID().toString().replace("-", "");
    }

    /**
     * Today's date, "yyyy/MM/dd" in the solar calendar.
     */
    public String getCurrentDate() {
        // The epoch day count plus this offset gives the Julian day number that julianToPersian
        // takes.
        long julianDay = java.time.LocalDate.now().toEpochDay() + 2440588L;
        long packed = PersianCalendarUtils.julianToPersian(julianDay);
        long year = packed >> 16;
        // The packed value holds the year above bit 16, a zero-based month in bits 8 to 15 and the
        // day in the low byte; month bits of 8 become month 9.
        int month = (int) ((packed >> 8) & 0xFF) + 1;
        int day = (int) (packed & 0xFF);
        return String.format(Locale.US, "%04d/%02d/%02d", year, month, day);
    }

    public String generate() {
        return getCurrentDate();
    }
}
