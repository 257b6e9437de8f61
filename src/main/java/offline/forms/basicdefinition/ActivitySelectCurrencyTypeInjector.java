package offline.forms.basicdefinition;

import app.shop.PrefStore;

public final class ActivitySelectCurrencyTypeInjector {
    public static void injectPrefs(ActivitySelectCurrencyType activitySelectCurrencyType, PrefStore prefs) {
        // A direct field write, so prefs must stay visible within this package.
        activitySelectCurrencyType.prefs = prefs;
    }
}
