/*
 * Assigns the given TreasuryApi to the activity's treasuryService field, replacing whatever it
 * held.
 */
package online.prirarel.treasury;

import app.api.TreasuryApi;

public final class TreasuryChequeListActivityInjector {
    public static void setTreasuryService(TreasuryChequeListActivity instance, TreasuryApi treasuryService) {
        instance.treasuryService = treasuryService;
    }
}
