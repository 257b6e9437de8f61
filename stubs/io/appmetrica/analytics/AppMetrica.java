// STAND-IN for the AppMetrica analytics library (not served on Maven Central; analytics is not
// rebuilt): a plain stand-in with the members the Kotlin program calls. It sends nothing and
// keeps nothing; it only logs each event.
package io.appmetrica.analytics;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import java.util.Map;

public final class AppMetrica {

    private AppMetrica() {
    }

    public static void activate(Context context, AppMetricaConfig config) {
    }

    public static void enableActivityAutoTracking(Application application) {
    }

    public static void reportEvent(String eventName, Map<String, Object> attributes) {
        Log.d("AppMetrica", eventName + " " + attributes);
    }
}
