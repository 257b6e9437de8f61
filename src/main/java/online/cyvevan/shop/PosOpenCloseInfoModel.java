/*
 * Read-only holder of codes, dates, a StartBalance string and a nested PosOpenCloseAnswerModel.
 * There are no setters and no constructor with arguments, so nothing declared here assigns the
 * private fields, and they keep Java defaults unless something writes them by reflection.
 */
package online.cyvevan.shop;

import androidx.annotation.Keep;

@Keep
public class PosOpenCloseInfoModel {
    private Long Code;
    private Integer CodeAnbar;
    private String CodeSaleCenter;
    private Integer CodeSanadSale;
    private Integer CodeSanadSaleRet;
    private String FinishDate;
    private PosOpenCloseAnswerModel PosOpenClose;
    private String StartBalance;
    private String StartDate;

    public Long getCode() {
        return this.Code;
    }

    public Integer getCodeAnbar() {
        return this.CodeAnbar;
    }

    public String getCodeSaleCenter() {
        return this.CodeSaleCenter;
    }

    /**
     * Returns the boxed value as it is, so null reaches the caller, unlike the null-to-zero
     * mapping in getCodeSanadSaleRet.
     */
    public Integer getCodeSanadSale() {
        return this.CodeSanadSale;
    }

    /**
     * Unboxes with intValue(); a null CodeSanadSaleRet yields 0. The int
     * result is widened to long.
     */
    public long getCodeSanadSaleRet() {
        return this.CodeSanadSaleRet == null ? 0L : this.CodeSanadSaleRet.intValue();
    }

    public String getFinishDate() {
        return this.FinishDate;
    }

    /**
     * Returns the nested object itself, not a copy, so calling its setters changes what this
     * holder reports; the result is null when the field was never filled.
     */
    public PosOpenCloseAnswerModel getPosOpenClose() {
        return this.PosOpenClose;
    }

    public String getStartBalance() {
        return this.StartBalance;
    }

    public String getStartDate() {
        return this.StartDate;
    }
}
