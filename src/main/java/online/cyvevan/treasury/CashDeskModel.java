/*
 * Serializable data holder for a cash desk record with codes, names, currency, a users list and
 * the __RC and __RowNo_ values. Several codes are stored in boxed Long fields but exposed through
 * primitive long getters and setters. The type is stored as an Integer code and exposed as an
 * EnumLookup.SaleMode. @Keep stops the code shrinker from removing or renaming the class and its
 * members, so the field names stay as written.
 */
package online.cyvevan.treasury;

import androidx.annotation.Keep;

import app.settings.model.EnumLookup;

import java.io.Serializable;
import java.util.List;

import online.cyvevan.ItemModel;

@Keep
public class CashDeskModel implements Serializable {
    private boolean Active;
    private String ActiveName;
    /**
     * CashDeskMoainCode, CashMoainCode, CurrencyCode, GuaranteeMoainCode and TafsilCode are boxed,
     * so they stay null until set. Their long getters unbox them, so a getter throws
     * NullPointerException while its field is still null.
     */
    private Long CashDeskMoainCode;
    /**
     * Holds only the numeric code; getCashDeskType and setCashDeskType convert it to and from
     * EnumLookup.SaleMode.
     */
    private Integer CashDeskType;
    private Long CashMoainCode;
    private long Code;
    private Long CurrencyCode;
    private String CurrencyName;
    private Long GuaranteeMoainCode;
    private String Name;
    private String Summery;
    private Long TafsilCode;
    private String TafsilName;
    private List<ItemModel> Users;
    private long __RC;
    private int __RowNo_;

    public String getActiveName() {
        return ActiveName;
    }

    public long getCashDeskMoainCode() {
        return CashDeskMoainCode;
    }

    /**
     * Each call looks the stored Integer up again through EnumLookup.findSaleModeByCode; no
     * SaleMode instance is cached.
     */
    public EnumLookup.SaleMode getCashDeskType() {
        return EnumLookup.findSaleModeByCode( CashDeskType);
    }

    public long getCashMoainCode() {
        return CashMoainCode;
    }

    public long getCode() {
        return Code;
    }

    public long getCurrencyCode() {
        return CurrencyCode;
    }

    public String getCurrencyName() {
        return CurrencyName;
    }

    public long getGuaranteeMoainCode() {
        return GuaranteeMoainCode;
    }

    public String getName() {
        return Name;
    }

    public String getSummery() {
        return Summery;
    }

    public long getTafsilCode() {
        return TafsilCode;
    }

    public String getTafsilName() {
        return TafsilName;
    }

    public List<ItemModel> getUsers() {
        return Users;
    }

    public long get__RC() {
        return __RC;
    }

    public int get__RowNo_() {
        return __RowNo_;
    }

    public boolean isActive() {
        return Active;
    }

    public void setActive(boolean active) {
        Active = active;
    }

    public void setActiveName(String activeName) {
        ActiveName = activeName;
    }

    public void setCashDeskMoainCode(long cashDeskMoainCode) {
        CashDeskMoainCode = cashDeskMoainCode;
    }

    /**
     * Stores only cashDeskType.getCode(), so the enum instance itself is not kept, and a null
     * argument throws NullPointerException.
     */
    public void setCashDeskType(EnumLookup.SaleMode cashDeskType) {
        CashDeskType = cashDeskType.getCode();
    }

    public void setCashMoainCode(long cashMoainCode) {
        CashMoainCode = cashMoainCode;
    }

    public void setCode(long code) {
        Code = code;
    }

    public void setCurrencyCode(long currencyCode) {
        CurrencyCode = currencyCode;
    }

    public void setCurrencyName(String currencyName) {
        CurrencyName = currencyName;
    }

    public void setGuaranteeMoainCode(long guaranteeMoainCode) {
        GuaranteeMoainCode = guaranteeMoainCode;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setSummery(String summery) {
        Summery = summery;
    }

    public void setTafsilCode(long tafsilCode) {
        TafsilCode = tafsilCode;
    }

    public void setTafsilName(String tafsilName) {
        TafsilName = tafsilName;
    }

    /**
     * Stores the given list reference as is, so later changes to that list show through getUsers.
     */
    public void setUsers(List<ItemModel> users) {
        Users = users;
    }

    public void set__RC(long _RC) {
        __RC = _RC;
    }

    public void set__RowNo_(int _RowNo_) {
        __RowNo_ = _RowNo_;
    }
}
