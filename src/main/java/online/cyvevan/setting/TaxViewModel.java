/*
 * Bundles a TaxModel with two lists, factor codes as Longs and TaxDetailModel rows, behind plain
 * getters and setters.
 */
package online.cyvevan.setting;

import androidx.annotation.Keep;

import java.util.List;

import online.cyvevan.shop.TaxModel;

@Keep
public class TaxViewModel {
    private TaxModel Tax;
    /**
     * Both lists are stored and returned by reference, so a change made to a list returned by a
     * getter shows up in this object; each field stays null until set.
     */
    private List<Long> TaxFactorCodeList;
    private List<TaxDetailModel> TaxDetailList;

    public TaxModel getTax() {
        return Tax;
    }

    public List<TaxDetailModel> getTaxDetailList() {
        return TaxDetailList;
    }

    public List<Long> getTaxFactorCodeList() {
        return TaxFactorCodeList;
    }

    public void setTax(TaxModel tax) {
        Tax = tax;
    }

    public void setTaxDetailList(List<TaxDetailModel> taxDetailList) {
        TaxDetailList = taxDetailList;
    }

    public void setTaxFactorCodeList(List<Long> taxFactorCodeList) {
        TaxFactorCodeList = taxFactorCodeList;
    }
}
