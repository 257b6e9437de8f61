/*
 * Holds a count and a total price for one factor type, keeping the type as its integer code and
 * turning that code back into an EnumLookup.FactorType each time it is read.
 */
package online.cyvevan.shop;

import androidx.annotation.Keep;

import app.settings.model.EnumLookup;

@Keep
public class FactorTypeModel {

    private Integer DocumentTypeParentCode;

    public int getCount() {
        return count;
    }

    /**
     * The code starts as null, so this lookup runs on null until setDocumentTypeParent has been
     * called.
     */
    public EnumLookup.FactorType getDocumentTypeParent() {
        return EnumLookup.findFactorTypeByCode(DocumentTypeParentCode);
    }

    public long getTotalPrice() {
        return totalPrice;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * Keeps only the enum's integer code; a null argument throws NullPointerException at getCode.
     */
    public void setDocumentTypeParent(EnumLookup.FactorType documentTypeParent) {
        DocumentTypeParentCode = documentTypeParent.getCode();
    }

    public void setTotalPrice(long totalPrice) {
        this.totalPrice = totalPrice;
    }

    private long totalPrice;

    private int count;

}
