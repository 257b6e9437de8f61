package server;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.Locale;

/**
 * Stand-in for the cloud server (see CloudStubServer): the Persian (solar hijri) dates that the
 * app's models carry as text, "yyyy/MM/dd".
 */
public final class Dates {

    private Dates() {
    }

    public static String persian(LocalDate date) {
        int[] j = toJalali(date.getYear(), date.getMonthValue(), date.getDayOfMonth());
        return String.format(Locale.ROOT, "%04d/%02d/%02d", j[0], j[1], j[2]);
    }

    public static String persianNow() {
        LocalDateTime now = LocalDateTime.now();
        return persian(now.toLocalDate()) + String.format(Locale.ROOT, " %02d:%02d", now.getHour(), now.getMinute());
    }

    public static int persianYear(LocalDate date) {
        return toJalali(date.getYear(), date.getMonthValue(), date.getDayOfMonth())[0];
    }

    /** Gregorian to Jalali, by day count from the epoch of each calendar. */
    static int[] toJalali(int gy, int gm, int gd) {
        int[] gdm = {0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334};
        int gy2 = gm > 2 ? gy + 1 : gy;
        long days = 355666 + 365L * gy + (gy2 + 3) / 4 - (gy2 + 99) / 100 + (gy2 + 399) / 400 + gd + gdm[gm - 1];
        long jy = -1595 + 33 * (days / 12053);
        days %= 12053;
        jy += 4 * (days / 1461);
        days %= 1461;
        if (days > 365) {
            jy += (days - 1) / 365;
            days = (days - 1) % 365;
        }
        int jm;
        int jd;
        if (days < 186) {
            jm = 1 + (int) (days / 31);
            jd = 1 + (int) (days % 31);
        } else {
            jm = 7 + (int) ((days - 186) / 30);
            jd = 1 + (int) ((days - 186) % 30);
        }
        return new int[]{(int) jy, jm, jd};
    }
}
