/*
 * Supplies the bank-type treasury view model's full class name as plain text.
 */
package viewmodel.treasury;

public final class BankTypeTrsViewModelName {
    public static String getClassName() {
        return "online.dorreria.treasury.TreasuryBankTypeTrsViewModel";
    }
}
