package offline.forms.factor_registration;

import app.shop.PrefStore;

public final class PrintFactorInjector {
    /**
     * Assigns the given PrefStore directly to the activity's printer field.
     */
    public static void setInjectedHelper(PrintFactor activity, PrefStore helper) {
        activity.printer = helper;
    }
}
