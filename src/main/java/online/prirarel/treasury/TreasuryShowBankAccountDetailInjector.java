/*
 * Places a TreasuryApi in the bankApi field of a TreasuryShowBankAccountDetail, overwriting the
 * previous value.
 */
package online.prirarel.treasury;

import app.api.TreasuryApi;

public final class TreasuryShowBankAccountDetailInjector {
    public static void setBankApi(TreasuryShowBankAccountDetail instance, TreasuryApi bankApi) {
        instance.bankApi = bankApi;
    }
}
