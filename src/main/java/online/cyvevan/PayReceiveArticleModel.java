/*
 * Holds one article row as nullable Long codes for a customer, a cost-income entry and paired From
 * and To accounts, with plain accessors. It also has two static lookups that turn numeric type
 * codes into display resources; they use no instance state, so they can be called without an
 * object.
 */
package online.cyvevan;

import androidx.annotation.Keep;

import com.cyridex.shop.R;

import online.cyvevan.shop.TrsDocumentArticleModel;

@Keep
public class PayReceiveArticleModel extends TrsDocumentArticleModel {
    /**
     * Every code is a boxed Long, so an unset code reads as null, and unboxing it into a long
     * throws NullPointerException.
     */
    protected Long Code;
    protected Long CustomerCode;
    protected Long CostIncomeCode;


    protected Long FromMoainCode;
    /**
     * FromTafsilCode is private while its From siblings are protected, so subclasses reach it only
     * through getFromTafsilCode and setFromTafsilCode.
     */
    private Long FromTafsilCode;
    protected Long FromProjectCode;
    protected Long FromCostCenterCode;


    /**
     * The To group mirrors the From group field for field, but nothing here ties a From code to
     * its To code.
     */
    protected Long ToMoainCode;
    protected Long ToTafsilCode;
    protected Long ToProjectCode;
    protected Long ToCostCenterCode;


    private Long Id;

    /**
     * Returns a color resource id, not a color value, so callers must resolve it through
     * Resources. The long is cast to int before the switch, so only the low 32 bits count:
     * 4294967297L becomes 1 and gives md_cyan_600. Any other value outside 0 to 2, including
     * negatives, falls to md_blue_600.
     */
    public static int getBackgroundColorFromTrsType(long trsType) {
        switch ((int) trsType) {
            case 0:
                return R.color.md_teal_600;
            case 1:
                return R.color.md_cyan_600;
            case 2:
                return R.color.md_purple_600;
            default:
                return R.color.md_blue_600;
        }
    }

    /**
     * Returns a drawable resource id. Case order does not matter in a switch, so 0 maps to receive
     * though it is listed last. 3 has no case and falls to add_circle like any unlisted value. The
     * same int cast applies, so 4294967300L acts as 4 and gives received.
     */
    public static int getIconFromNoeTrsType(long noeTrsType) {
        switch ((int) noeTrsType) {
            case 1:
                return R.drawable.pos;
            case 2:
                return R.drawable.cheque;
            case 4:
                return R.drawable.received;
            case 0:
                return R.drawable.receive;
            default:
                return R.drawable.add_circle;
        }
    }

    public Long getCode() {
        return Code;
    }

    public Long getCostIncomeCode() {
        return CostIncomeCode;
    }

    public Long getCustomerCode() {
        return CustomerCode;
    }

    public Long getFromCostCenterCode() {
        return FromCostCenterCode;
    }

    public Long getFromMoainCode() {
        return FromMoainCode;
    }

    public Long getFromProjectCode() {
        return FromProjectCode;
    }

    public Long getFromTafsilCode() {
        return FromTafsilCode;
    }

    public Long getId() {
        return Id;
    }

    public Long getToCostCenterCode() {
        return ToCostCenterCode;
    }

    public Long getToMoainCode() {
        return ToMoainCode;
    }

    public Long getToProjectCode() {
        return ToProjectCode;
    }

    public Long getToTafsilCode() {
        return ToTafsilCode;
    }

    public void setCode(Long code) {
        Code = code;
    }

    public void setCostIncomeCode(Long costIncomeCode) {
        CostIncomeCode = costIncomeCode;
    }

    public void setCustomerCode(Long customerCode) {
        CustomerCode = customerCode;
    }

    public void setFromCostCenterCode(Long fromCostCenterCode) {
        FromCostCenterCode = fromCostCenterCode;
    }

    public void setFromMoainCode(Long fromMoainCode) {
        FromMoainCode = fromMoainCode;
    }

    public void setFromProjectCode(Long fromProjectCode) {
        FromProjectCode = fromProjectCode;
    }

    public void setFromTafsilCode(Long fromTafsilCode) {
        FromTafsilCode = fromTafsilCode;
    }

    public void setId(Long id) {
        Id = id;
    }

    public void setToCostCenterCode(Long toCostCenterCode) {
        ToCostCenterCode = toCostCenterCode;
    }

    public void setToMoainCode(Long toMoainCode) {
        ToMoainCode = toMoainCode;
    }

    public void setToProjectCode(Long toProjectCode) {
        ToProjectCode = toProjectCode;
    }

    public void setToTafsilCode(Long toTafsilCode) {
        ToTafsilCode = toTafsilCode;
    }
}
