/*
 * Supplies the income-type treasury view model's full class name as plain text.
 */
package viewmodel.treasury;

public final class IncomeTypeTrsViewModelName {
    public static String getClassName() {
        return "online.dorreria.treasury.TreasuryIncomeTypeTrsViewModel";
    }
}
