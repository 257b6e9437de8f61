/*
 * Write-only request naming two price lists, A and B, a change type and a long Value, optionally
 * narrowed by GroupCode and ProductCode.
 */
package online.cyvevan.shop;

import androidx.annotation.Keep;

@Keep
public class CopyPriceReqModel {

    private int ChangeType, PriceListA, PriceListB;
    /**
     * GroupCode and ProductCode are boxed Longs, so null can be sent to leave either unset, which
     * a primitive long could not express.
     */
    private Long GroupCode, ProductCode;
    private long Value;

    public void setChangeType(int changeType) {
        ChangeType = changeType;
    }

    public void setGroupCode(Long groupCode) {
        GroupCode = groupCode;
    }

    public void setPriceListA(int priceListA) {
        PriceListA = priceListA;
    }

    public void setPriceListB(int priceListB) {
        PriceListB = priceListB;
    }

    public void setProductCode(Long productCode) {
        ProductCode = productCode;
    }

    public void setValue(long value) {
        Value = value;
    }
}
