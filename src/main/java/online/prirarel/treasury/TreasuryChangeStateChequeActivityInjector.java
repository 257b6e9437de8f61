/*
 * Writes a TreasuryApi into the treasuryService field of the given
 * TreasuryChangeStateChequeActivity, replacing any earlier value.
 */
package online.prirarel.treasury;

import app.api.TreasuryApi;

public final class TreasuryChangeStateChequeActivityInjector {
    public static void setTreasuryService(TreasuryChangeStateChequeActivity changeStateChequeActivity, TreasuryApi apiService) {
        changeStateChequeActivity.treasuryService = apiService;
    }
}
