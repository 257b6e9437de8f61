package offline.forms.basicdefinition;

import app.shop.PrefStore;

public final class CreateCustomCurrencyTypeInjector {
    public static void injectPrefs(CreateCustomCurrencyType createCustomCurrencyType, PrefStore prefs) {
        // A direct field write, so prefs must stay visible within this package.
        createCustomCurrencyType.prefs = prefs;
    }
}
