// STAND-IN for AppMetrica's push library (not served on Maven Central; push is not rebuilt): a
// plain stand-in; activating it subscribes to nothing and no push ever arrives.
package io.appmetrica.analytics.push;

import android.content.Context;

public final class AppMetricaPush {

    private AppMetricaPush() {
    }

    public static void activate(Context context) {
    }
}
