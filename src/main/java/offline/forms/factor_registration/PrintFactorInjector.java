package offline.forms.factor_registration;

import app.shop.PrefStore;

public final class PrintFactorInjector {
    /**
     * Assigns the given PrefStore directly to the activity's prefs field.
     */
    public static void injectPrefs(PrintFactor activity, PrefStore prefs) {
        activity.prefs = prefs;
    }
}
