/*
 * Assigns a PrefStore to an activity's decimalSettings field, as an injection helper.
 */
package offline.controls;

import app.shop.PrefStore;

public final class ActivityFieldInjector {
    static public void injectDecimalSettings(BaseActivity2 activity, PrefStore decimalSettings){
        activity.decimalSettings = decimalSettings;
    }
}
