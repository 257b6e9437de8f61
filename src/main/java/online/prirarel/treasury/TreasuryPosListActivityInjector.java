/*
 * Assigns a TreasuryApi to a TreasuryPosListActivity's bankApi field, replacing any prior value.
 */
package online.prirarel.treasury;

import app.api.TreasuryApi;

public final class TreasuryPosListActivityInjector {
    public static void setBankApi(TreasuryPosListActivity instance, TreasuryApi bankApi) {
        instance.bankApi = bankApi;
    }
}
