/*
 * Supplies the cost-type treasury view model's full class name as plain text.
 */
package viewmodel.treasury;

public final class CostTypeTrsViewModelName {
    public static String getClassName() {
        return "online.dorreria.treasury.TreasuryCostTypeTrsViewModel";
    }
}
