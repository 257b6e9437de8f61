package online.prirarel.shop;

import app.settings.model.AppSettings;

/**
 * Assigns appSettings directly, so that field must stay package-visible.
 */
public final class ChequeFragmentSetters {
    public static void injectAppSettings(ChequeSettlementFragment chequeSettlementFragment,
                                    AppSettings appSettings) {
        chequeSettlementFragment.appSettings = appSettings;
    }
}
