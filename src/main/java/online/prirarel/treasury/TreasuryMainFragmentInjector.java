/*
 * Sets a TreasuryMainFragment's service field to the given TreasuryApi, overwriting any value.
 */
package online.prirarel.treasury;

import app.api.TreasuryApi;

public final class TreasuryMainFragmentInjector {
    public static void setService(TreasuryMainFragment instance, TreasuryApi service) {
        instance.service = service;
    }
}
