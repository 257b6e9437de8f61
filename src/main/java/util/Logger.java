/*
 * A lazily created singleton that logs a throwable at error level under one tag. It logs the
 * message, or "null" when there is none, along with the stack trace.
 */
package util;

import android.util.Log;

/**
 * Writes errors the screens catch to the system log.
 */
public final class Logger {
    private static final String TAG = "CloudShop";
    private static Logger instance;

    private Logger() {
    }

    public static synchronized Logger getInstance() {
        if (instance == null)
            instance = new Logger();
        return instance;
    }

    public void logThrowable(Throwable t) {
        Log.e(TAG, String.valueOf(t.getMessage()), t);
    }
}
