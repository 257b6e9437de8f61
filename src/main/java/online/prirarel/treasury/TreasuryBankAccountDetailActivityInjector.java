/*
 * Static setters write a GeneralApi into currencyApi and a TreasuryApi into bankApi of the given
 * activity, overwriting any earlier value without checks.
 */
package online.prirarel.treasury;

import app.api.GeneralApi;
import app.api.TreasuryApi;

public final class TreasuryBankAccountDetailActivityInjector {
    public static void setCurrencyApi(TreasuryBankAccountDetailActivity instance, GeneralApi currencyApi) {
        instance.currencyApi = currencyApi;
    }

    public static void setBankApi(TreasuryBankAccountDetailActivity instance, TreasuryApi bankApi) {
        instance.bankApi = bankApi;
    }
}
