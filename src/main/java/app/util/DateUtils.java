/*
 * Lazily created singleton with two time helpers: the current time shifted by an offset, and a
 * "minutes:seconds" label for a duration.
 */
package app.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtils {
    private static DateUtils instance;

    public static DateUtils getInstance() {
        if (instance == null) {
            instance = new DateUtils();
        }
        return instance;
    }

    /**
     * Formatting and then parsing with "yyyy:MM:dd:HH:mm" truncates the current time to the start
     * of its minute before the offsets are added. A parse failure returns null.
     */
    public Date addOffsetToNow(int hoursToAdd, int minutesToAdd, int secToAdd) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy:MM:dd:HH:mm");
        String currentTime = dateFormat.format(new Date());

        Date date = null;
        try {
            date = dateFormat.parse(currentTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        if (date == null) return null;

        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.add(Calendar.HOUR, hoursToAdd);
        cal.add(Calendar.MINUTE, minutesToAdd);
        cal.add(Calendar.SECOND, secToAdd);
        return cal.getTime();
    }

    public String formatDuration(long duration) {
        // The duration is in milliseconds: 125000 gives 2 minutes and 5 seconds, so "02:05".
        // Minutes are not capped at 59.
        long minutes = (duration / 60000);
        long seconds = (duration - minutes * 60000) / 1000;
        String m = (minutes < 10) ? "0" + minutes : "" + minutes;
        String s = (seconds < 10) ? "0" + seconds : "" + seconds;
        return m + ":" + s;
    }

}
