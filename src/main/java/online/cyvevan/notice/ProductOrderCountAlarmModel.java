/*
 * Holds one product order-count alarm record as a plain Serializable bean; each getter returns its
 * field and each setter assigns it directly, with no range checks or derived values. The record
 * groups the product's id, name and group, the store, the unit name, the remaining count and the
 * order-count alarm value, plus pinned and seen flags.
 */
package online.cyvevan.notice;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class ProductOrderCountAlarmModel implements Serializable {
    private Long AlarmCode;
    /**
     * OrderCountAlarm and RemainCount are both Double; nothing here compares them or checks their
     * range, and both are null until set.
     */
    private Double OrderCountAlarm;
    private Boolean IsPinned;
    private Long ProductGroupCode;
    private String ProductGroupName;
    private String ProductId;
    private String ProductName;
    private Double RemainCount;
    private Boolean IsSeen;
    /**
     * StoreCode is a String while ProductGroupCode is a Long, so the two codes cannot be compared
     * or stored interchangeably.
     */
    private String StoreCode;
    private String StoreName;
    private String UnitName;

    public Long getAlarmCode() {
        return AlarmCode;
    }

    public Double getOrderCountAlarm() {
        return OrderCountAlarm;
    }

    public Boolean getPinned() {
        return IsPinned;
    }

    public Long getProductGroupCode() {
        return ProductGroupCode;
    }

    public String getProductGroupName() {
        return ProductGroupName;
    }

    public String getProductId() {
        return ProductId;
    }

    public String getProductName() {
        return ProductName;
    }

    public Double getRemainCount() {
        return RemainCount;
    }

    public Boolean getSeen() {
        return IsSeen;
    }

    public String getStoreCode() {
        return StoreCode;
    }

    public String getStoreName() {
        return StoreName;
    }

    public String getUnitName() {
        return UnitName;
    }

    public void setAlarmCode(Long alarmCode) {
        AlarmCode = alarmCode;
    }

    public void setOrderCountAlarm(Double orderCountAlarm) {
        OrderCountAlarm = orderCountAlarm;
    }

    public void setPinned(Boolean pinned) {
        IsPinned = pinned;
    }

    public void setProductGroupCode(Long productGroupCode) {
        ProductGroupCode = productGroupCode;
    }

    public void setProductGroupName(String productGroupName) {
        ProductGroupName = productGroupName;
    }

    public void setProductId(String productId) {
        ProductId = productId;
    }

    public void setProductName(String productName) {
        ProductName = productName;
    }

    public void setRemainCount(Double remainCount) {
        RemainCount = remainCount;
    }

    public void setSeen(Boolean seen) {
        IsSeen = seen;
    }

    public void setStoreCode(String storeCode) {
        StoreCode = storeCode;
    }

    public void setStoreName(String storeName) {
        StoreName = storeName;
    }

    public void setUnitName(String unitName) {
        UnitName = unitName;
    }
}
