/*
 * Static setters store a GeneralApi in customerService and a TreasuryApi in bankService of a
 * TreasuryFilterPayRecActivity; each call overwrites the field.
 */
package online.prirarel.treasury;

import app.api.GeneralApi;
import app.api.TreasuryApi;

public final class TreasuryFilterPayRecActivityInjector {
    public static void setCustomerService(TreasuryFilterPayRecActivity instance, GeneralApi customerService) {
        instance.customerService = customerService;
    }

    public static void setBankService(TreasuryFilterPayRecActivity instance, TreasuryApi bankService) {
        instance.bankService = bankService;
    }
}
