package online.prirarel.shop;

import app.settings.model.AppSettings;

/**
 * Assigns presenter directly, so that field must stay package-visible.
 */
public final class ChequeFragmentSetters {
    public static void setPresenter(ChequeSettlementFragment chequeSettlementFragment,
                                    AppSettings appSettings) {
        chequeSettlementFragment.presenter = appSettings;
    }
}
