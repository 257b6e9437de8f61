/*
 * Assigns the TreasuryApi to a TreasuryShowPosDetail's posApi field, with no checks.
 */
package online.prirarel.treasury;

import app.api.TreasuryApi;

public final class TreasuryShowPosDetailInjector {
    public static void setPosApi(TreasuryShowPosDetail instance, TreasuryApi posApi) {
        instance.posApi = posApi;
    }
}
