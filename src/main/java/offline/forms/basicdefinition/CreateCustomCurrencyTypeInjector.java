package offline.forms.basicdefinition;

import app.shop.PrefStore;

public final class CreateCustomCurrencyTypeInjector {
    public static void setComponent(CreateCustomCurrencyType createCustomCurrencyType, PrefStore prefStore) {
        // A direct field write, so callback must stay visible within this package.
        createCustomCurrencyType.callback = prefStore;
    }
}
