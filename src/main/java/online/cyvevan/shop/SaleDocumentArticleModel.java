/*
 * Holds one line of a sale document: product identity, unit, quantity, prices, tax and toll, plus
 * fields for returns and a display flag. Most members are plain accessors; getRemainCount is the
 * only one that computes, subtracting returnCount from RemainAmount. RemainAmount, ValueAdded,
 * ProductName, ProductTaxTypeCode and ProductStateSerialCode have getters but no setters, so
 * within Java code they are filled only reflectively, for example by Java deserialization. The
 * boxed Tax, Toll, Discount and SumPrice start at 0, so their getters return non-null values until
 * a caller sets null.
 */
package online.cyvevan.shop;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class SaleDocumentArticleModel implements Serializable
{

    private double Amount;
    /**
     * Boxed Long identifiers may be null; getters return them as is, so unboxing a null into a
     * long throws NullPointerException.
     */
    private Long ArticleBaseCode;
    private Long Code;
    private Long DocumentCode;
    private String Id;
    private Long Index;
    private String Name;
    private long NetPrice;
    private long Price;
    private Long ProductCode;
    private String ProductId;
    private String ProductName;
    private String ProductSerialNumber;
    private Long ProductStateSerialCode;
    private long ProductTax;
    private Long ProductTaxTypeCode;
    private long ProductToll;
    /**
     * A float, so fractional remaining quantities can be held; getRemainCount subtracts returned
     * units from this value.
     */
    private float RemainAmount;
    private String Summery;
    private String TrackingCode;
    private String TrackingDate;
    private long UnitCode;
    private long UnitDecimalCount;
    private String UnitName;
    private long ValueAdded;


    private long remainCount;
    /**
     * Both start at 0, so a line with no returns recorded reports its full RemainAmount from
     * getRemainCount.
     */
    private long returnCount = 0;
    private long returnFi = 0;
    /**
     * Initialised to 0L rather than left null, so callers can add these up without a null check
     * unless a setter was given null.
     */
    private Long Tax = 0l;
    private Long Toll = 0l;
    private Long Discount = 0l;
    private Long SumPrice = 0l;

    /**
     * Plain boolean defaulting to false; isCollapse and setCollapse only read and write it.
     */
    private boolean collapse;




    public double getAmount() {
        return Amount;
    }

    public Long getArticleBaseCode() {
        return ArticleBaseCode;
    }

    public Long getCode() {
        return Code;
    }

    public Long getDiscount() {
        return Discount;
    }

    public Long getDocumentCode() {
        return DocumentCode;
    }

    public String getId() {
        return Id;
    }

    public Long getIndex() {
        return Index;
    }

    public String getName() {
        return Name;
    }

    public long getNetPrice() {
        return NetPrice;
    }

    public long getPrice() {
        return Price;
    }

    public Long getProductCode() {
        return ProductCode;
    }

    public String getProductId() {
        return ProductId;
    }

    public String getProductName() {
        return ProductName;
    }

    public String getProductSerialNumber() {
        return ProductSerialNumber;
    }

    public Long getProductStateSerialCode() {
        return ProductStateSerialCode;
    }

    public long getProductTax() {
        return ProductTax;
    }

    public Long getProductTaxTypeCode() {
        return ProductTaxTypeCode;
    }

    public long getProductToll() {
        return ProductToll;
    }

    public float getRemainAmount() {
        return RemainAmount;
    }

    /**
     * Computed on each call rather than stored: RemainAmount minus returnCount, with the long
     * widened to float. Example: RemainAmount 5.5 and returnCount 2 give 3.5; if returns exceed
     * the remainder the result is negative, since nothing clamps it.
     */
    public float getRemainCount() {
        return getRemainAmount() - getReturnCount();
    }

    public long getReturnCount() {
        return returnCount;
    }

    public long getReturnFi() {
        return returnFi;
    }

    public Long getSumPrice() {
        return SumPrice;
    }

    public String getSummery() {
        return Summery;
    }

    public Long getTax() {
        return Tax;
    }

    public Long getToll() {
        return Toll;
    }

    public String getTrackingCode() {
        return TrackingCode;
    }

    public String getTrackingDate() {
        return TrackingDate;
    }

    public long getUnitCode() {
        return UnitCode;
    }

    /**
     * The long field is autoboxed, so this never returns null; setUnitDecimalCount unboxes its
     * Long argument, which throws NullPointerException on null.
     */
    public Long getUnitDecimalCount() {
        return UnitDecimalCount;
    }

    public String getUnitName() {
        return UnitName;
    }

    public long getValueAdded() {
        return ValueAdded;
    }

    public boolean isCollapse() {
        return collapse;
    }

    public void setAmount(double amount) {
        Amount = amount;
    }

    public void setArticleBaseCode(Long articleBaseCode) {
        ArticleBaseCode = articleBaseCode;
    }

    public void setCode(Long code) {
        Code = code;
    }

    public void setCollapse(boolean collapse) {
        this.collapse = collapse;
    }

    public void setDiscount(Long discount) {
        Discount = discount;
    }

    public void setId(String id) {
        Id = id;
    }

    public void setIndex(Long index) {
        Index = index;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setNetPrice(long netPrice) {
        NetPrice = netPrice;
    }

    public void setPrice(long price) {
        Price = price;
    }

    public void setProductCode(Long productCode) {
        ProductCode = productCode;
    }

    public void setProductId(String productId) {
        ProductId = productId;
    }

    public void setProductSerialNumber(String productSerialNumber) {
        ProductSerialNumber = productSerialNumber;
    }

    public void setProductTax(long productTax) {
        ProductTax = productTax;
    }

    public void setProductToll(long productToll) {
        ProductToll = productToll;
    }

    /**
     * Changing returnCount immediately changes what getRemainCount returns, because that value is
     * derived on each call.
     */
    public void setReturnCount(long returnCount) {
        this.returnCount = returnCount;
    }

    public void setReturnFi(long returnFi) {
        this.returnFi = returnFi;
    }

    public void setSumPrice(Long sumPrice) {
        SumPrice = sumPrice;
    }

    public void setSummery(String summery) {
        Summery = summery;
    }

    public void setTax(Long tax) {
        Tax = tax;
    }

    public void setToll(Long toll) {
        Toll = toll;
    }

    public void setTrackingCode(String trackingCode) {
        TrackingCode = trackingCode;
    }

    public void setTrackingDate(String trackingDate) {
        TrackingDate = trackingDate;
    }

    public void setUnitCode(long unitCode) {
        UnitCode = unitCode;
    }

    public void setUnitDecimalCount(Long unitDecimalCount) {
        UnitDecimalCount = unitDecimalCount;
    }

    public void setUnitName(String unitName) {
        UnitName = unitName;
    }
}
