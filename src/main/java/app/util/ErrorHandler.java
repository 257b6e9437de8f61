/*
 * Logs a server-call failure at error level under one tag, through one lazily made shared
 * instance.
 */
package app.util;

import android.util.Log;

/**
 * Records a failed server call that its screen has no message of its own for.
 */
public class ErrorHandler {

    private static final String TAG = "ErrorHandler";
    private static ErrorHandler instance;

    public static ErrorHandler getInstance() {
        if (instance == null) {
            instance = new ErrorHandler();
        }
        return instance;
    }

    public void handle(Throwable t) {
        // A null throwable logs a fixed text and a null message logs the text null; passing the
        // throwable also logs its stack trace.
        Log.e(TAG, t == null ? "unknown error" : String.valueOf(t.getMessage()), t);
    }
}
