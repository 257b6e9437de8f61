/*
 * Stores the given TreasuryApi in a TreasuryManageFragment's service field, unchecked.
 */
package online.prirarel.treasury;

import app.api.TreasuryApi;

public final class TreasuryManageFragmentInjector {
    public static void setService(TreasuryManageFragment instance, TreasuryApi service) {
        instance.service = service;
    }
}
