/*
 * Static setters, one per field, write an AccountingApi into tafsilApi, a TreasuryApi into
 * cashDeskApi and a GeneralApi into itemApi of a TreasuryCashDeskSaveActivity; each assignment is
 * unconditional, so a later call replaces an earlier value.
 */
package online.prirarel.treasury;

import app.api.AccountingApi;
import app.api.GeneralApi;
import app.api.TreasuryApi;

public final class TreasuryCashDeskSaveActivityInjector {
    public static void setTafsilApi(TreasuryCashDeskSaveActivity instance, AccountingApi tafsilApi) {
        instance.tafsilApi = tafsilApi;
    }

    public static void setCashDeskApi(TreasuryCashDeskSaveActivity instance, TreasuryApi cashDeskApi) {
        instance.cashDeskApi = cashDeskApi;
    }

    public static void setItemApi(TreasuryCashDeskSaveActivity instance, GeneralApi itemApi) {
        instance.itemApi = itemApi;
    }
}
