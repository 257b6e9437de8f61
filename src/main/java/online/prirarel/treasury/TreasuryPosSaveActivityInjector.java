/*
 * Writes the given TreasuryApi into a TreasuryPosSaveActivity's posApi field without checks.
 */
package online.prirarel.treasury;

import app.api.TreasuryApi;

public final class TreasuryPosSaveActivityInjector {
    public static void setPosApi(TreasuryPosSaveActivity instance, TreasuryApi posApi) {
        instance.posApi = posApi;
    }
}
