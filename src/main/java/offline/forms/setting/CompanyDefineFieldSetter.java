package offline.forms.setting;

import app.shop.PrefStore;

public final class CompanyDefineFieldSetter {
    /**
     * Stores the shared PrefStore in the screen's prefs field.
     */
    public static void injectSession(
            CompanyDefine instance, PrefStore session) {
        instance.prefs = session;
    }
}
