/*
 * Describes the prices of one product in one unit: a product code, a unit code, a part-property
 * code and seven price slots, Price0 through Price6. Each field has a plain getter and setter with
 * no checks, and PriceViewModel extends this class with display fields.
 */
package online.cyvevan.shop;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class PriceModel implements Serializable {
    /**
     * Starts at -1 rather than the 0 that every other long here starts at, so code that tests
     * whether this code was set must compare with -1, not 0.
     */
    private long CodePartProperty = -1;
    /**
     * The seven price slots are independent: nothing here orders them, links them or requires any
     * of them, so a slot that was never set reads as 0.
     */
    private long Price0;
    private long Price1;
    private long Price2;
    private long Price3;
    private long Price4;
    private long Price5;
    private long Price6;
    private long ProductCode;
    private long UnitCode;

    public long getCodePartProperty() {
        return CodePartProperty;
    }

    public long getPrice0() {
        return Price0;
    }

    public long getPrice1() {
        return Price1;
    }

    public long getPrice2() {
        return Price2;
    }

    public long getPrice3() {
        return Price3;
    }

    public long getPrice4() {
        return Price4;
    }

    public long getPrice5() {
        return Price5;
    }

    public long getPrice6() {
        return Price6;
    }

    public long getProductCode() {
        return ProductCode;
    }

    public long getUnitCode() {
        return UnitCode;
    }

    public void setCodePartProperty(long codePartProperty) {
        CodePartProperty = codePartProperty;
    }

    public void setPrice0(long price0) {
        Price0 = price0;
    }

    public void setPrice1(long price1) {
        Price1 = price1;
    }

    public void setPrice2(long price2) {
        Price2 = price2;
    }

    public void setPrice3(long price3) {
        Price3 = price3;
    }

    public void setPrice4(long price4) {
        Price4 = price4;
    }

    public void setPrice5(long price5) {
        Price5 = price5;
    }

    public void setPrice6(long price6) {
        Price6 = price6;
    }

    public void setProductCode(long productCode) {
        ProductCode = productCode;
    }

    public void setUnitCode(long unitCode) {
        UnitCode = unitCode;
    }
}
