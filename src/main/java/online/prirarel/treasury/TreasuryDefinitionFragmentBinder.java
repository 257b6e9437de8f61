package online.prirarel.treasury;

import app.api.TreasuryApi;

/**
 * Sets bankService directly, so that field must stay visible within this package.
 */
public final class TreasuryDefinitionFragmentBinder {

    public static void setFragmentApi(TreasuryDefinitionFragment target, TreasuryApi service) {
        target.bankService = service;
    }
}
