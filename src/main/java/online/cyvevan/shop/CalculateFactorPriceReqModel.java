/*
 * Request carrying a factor serial and a ReturnProduct list of CalculatedFactorPriceModel items;
 * both are write-only, and the list is kept by reference, not copied.
 */
package online.cyvevan.shop;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class CalculateFactorPriceReqModel {

    private long FactorSerial;
    private List<CalculatedFactorPriceModel> ReturnProduct;

    public void setFactorSerial(long factorSerial) {
        FactorSerial = factorSerial;
    }

    public void setReturnProduct(List<CalculatedFactorPriceModel> returnProduct) {
        ReturnProduct = returnProduct;
    }
}
