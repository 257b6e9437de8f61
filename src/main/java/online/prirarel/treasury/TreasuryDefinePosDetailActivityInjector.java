/*
 * Stores a TreasuryApi in the bankService field of a TreasuryDefinePosDetailActivity, with no null
 * check.
 */
package online.prirarel.treasury;

import app.api.TreasuryApi;

public final class TreasuryDefinePosDetailActivityInjector {
    public static void setBankService(TreasuryDefinePosDetailActivity instance, TreasuryApi bankService) {
        instance.bankService = bankService;
    }
}
