/*
 * Describes a document type: its code, name and Id, its parent and base document type, Moain and
 * Tafsil codes and names for stock, in-out, final price and customer, a StateInOut int, a Summery
 * text and five flags. Almost every field has a getter only; Id alone can be set from other
 * classes. The class is Serializable, and every field is a primitive, a boxed number or a String,
 * so Java serialization needs nothing more.
 */
package online.cyvevan.shop;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class DocumentTypeModel implements Serializable {

    /**
     * Flags read as false when never assigned; isManualRialStore, isEffectInventory and
     * isSaleDocument return the Is-prefixed fields.
     */
    private boolean HasTurnover, CanSubmitDocument, IsManualRialStore, IsEffectInventory, IsSaleDocument;
    /**
     * These four codes are primitive longs, so an absent value reads as 0 rather than null.
     */
    private long CustomerMoainCode, ParentCode, BaseDocumentTypeCode, Code;
    /**
     * These six codes are boxed Longs whose getters can return null; unboxing such a result into a
     * long throws NullPointerException.
     */
    private Long StockMoainCode, StockTafsilCode, InOutMoainCode, InOutTafsilCode, FinalPriceMoainCode, FinalPriceTafsilCode;
    private String Name, StockMoainName, InOutTafsilName, InOutMoainName,
            CustomerMoainName, FinalPriceTafsilName, FinalPriceMoainName, ParentName,
            BaseDocumentTypeName, Summery, Id;
    private int StateInOut;

    public long getBaseDocumentTypeCode() {
        return BaseDocumentTypeCode;
    }

    public String getBaseDocumentTypeName() {
        return BaseDocumentTypeName;
    }

    public long getCode() {
        return Code;
    }

    public long getCustomerMoainCode() {
        return CustomerMoainCode;
    }

    public Long getFinalPriceMoainCode() {
        return FinalPriceMoainCode;
    }

    public String getFinalPriceMoainName() {
        return FinalPriceMoainName;
    }

    public Long getFinalPriceTafsilCode() {
        return FinalPriceTafsilCode;
    }

    public String getFinalPriceTafsilName() {
        return FinalPriceTafsilName;
    }

    public String getId() {
        return Id;
    }

    public Long getInOutMoainCode() {
        return InOutMoainCode;
    }

    public Long getInOutTafsilCode() {
        return InOutTafsilCode;
    }

    public String getName() {
        return Name;
    }

    public long getParentCode() {
        return ParentCode;
    }

    public String getParentName() {
        return ParentName;
    }

    public int getStateInOut() {
        return StateInOut;
    }

    public Long getStockMoainCode() {
        return StockMoainCode;
    }

    public String getStockMoainName() {
        return StockMoainName;
    }

    public Long getStockTafsilCode() {
        return StockTafsilCode;
    }

    public String getSummery() {
        return Summery;
    }

    public boolean isCanSubmitDocument() {
        return CanSubmitDocument;
    }

    public boolean isEffectInventory() {
        return IsEffectInventory;
    }

    public boolean isHasTurnover() {
        return HasTurnover;
    }

    public boolean isManualRialStore() {
        return IsManualRialStore;
    }

    public boolean isSaleDocument() {
        return IsSaleDocument;
    }

    public void setId(String id) {
        Id=id;
    }
}
