/*
 * Assigns the given TreasuryApi to the target fragment's bankService field. It is static and does
 * not check either argument.
 */
package online.prirarel.treasury;

import app.api.TreasuryApi;

public final class TreasuryDefinitionFragmentBinder {

    public static void setBankService(TreasuryDefinitionFragment target, TreasuryApi bankService) {
        target.bankService = bankService;
    }
}
