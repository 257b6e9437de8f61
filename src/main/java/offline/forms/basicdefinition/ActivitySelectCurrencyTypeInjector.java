package offline.forms.basicdefinition;

import app.shop.PrefStore;

public final class ActivitySelectCurrencyTypeInjector {
    public static void setComponent(ActivitySelectCurrencyType activitySelectCurrencyType, PrefStore prefStore) {
        // A direct field write, so currencyCallback must stay visible within this package.
        activitySelectCurrencyType.currencyCallback = prefStore;
    }
}
