/*
 * Supplies the cheque-type treasury view model's full class name as plain text.
 */
package viewmodel.treasury;

public final class ChequeTypeTrsViewModelName {
    public static String getClassName() {
        return "online.dorreria.treasury.TreasuryChequeTypeTrsViewModel";
    }
}
