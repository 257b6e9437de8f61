/*
 * Holds a waiting factor's amount, description, time and priced product lines, with getters and
 * setters that pass values through unchanged. Unlike the neighbouring document models, it is not
 * Serializable.
 */
package online.cyvevan.shop;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class WaitingFactorModel {

    private long factorAmount;
    private String factorDesc;
    private String factorTime;

    /**
     * The setter stores the caller's list itself, so later changes to that list also show here.
     */
    private List<ProductPriceModel> productPrices;


    public long getFactorAmount() {
        return factorAmount;
    }

    public String getFactorDesc() {
        return factorDesc;
    }

    public String getFactorTime() {
        return factorTime;
    }

    public List<ProductPriceModel> getProductPrices() {
        return productPrices;
    }

    public void setFactorAmount(long factorAmount) {
        this.factorAmount = factorAmount;
    }

    public void setFactorDesc(String factorDesc) {
        this.factorDesc = factorDesc;
    }

    public void setFactorTime(String factorTime) {
        this.factorTime = factorTime;
    }

    public void setProductPrices(List<ProductPriceModel> productPrices) {
        this.productPrices = productPrices;
    }
}
