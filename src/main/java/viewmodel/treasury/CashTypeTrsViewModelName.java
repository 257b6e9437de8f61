/*
 * Supplies the cash-type treasury view model's full class name as plain text.
 */
package viewmodel.treasury;

public final class CashTypeTrsViewModelName {
    public static String getClassName() {
        return "online.dorreria.treasury.TreasuryCashTypeTrsViewModel";
    }
}
