/*
 * Holds one bank record as a plain serializable bean: text for address, names, port, POS type and
 * terminal, plus numeric codes, each read and written through a matching getter and setter with no
 * checks between them. Several codes are stored as boxed Long but exposed as primitive long, so
 * their getters unbox on every read; ParentCode alone stays Long on both sides. @Keep stops code
 * shrinking from removing or renaming the class and its members, so mapping by field name through
 * reflection still finds them.
 */
package online.cyvevan;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class BankModel implements Serializable {
    private String Address;
    /**
     * Boxed, so it holds null until setCashMoainCode is called; DuringChequeMoainCode,
     * GuaranteeMoainCode, PayableMoainCode, TafsilCode and TafsilGroupCode start null in the same
     * way.
     */
    private Long CashMoainCode;
    /**
     * Primitive, so an unset Code reads as 0, and a real code of 0 looks the same as one never
     * set.
     */
    private long Code;
    private Long DuringChequeMoainCode;
    private Long GuaranteeMoainCode;
    private String Name;
    private Long ParentCode;
    private Long PayableMoainCode;
    private String PortName;
    private long PortSpeed;
    private int PosType;
    private String PosTypeName;
    private String Summery;
    private Long TafsilCode;
    private long TafsilCurrencyCode;
    private String TafsilCurrencyName;
    private Long TafsilGroupCode;
    private String TafsilName;
    private String TerminalId;
    private long __RC;
    private int __RowNo_;

    public String getAddress() {
        return Address;
    }

    /**
     * Unboxes the Long field on return, so it throws NullPointerException while the value has
     * never been set; the getters for DuringChequeMoainCode, GuaranteeMoainCode, PayableMoainCode,
     * TafsilCode and TafsilGroupCode behave the same way.
     */
    public long getCashMoainCode() {
        return CashMoainCode;
    }

    public long getCode() {
        return Code;
    }

    public long getDuringChequeMoainCode() {
        return DuringChequeMoainCode;
    }

    public long getGuaranteeMoainCode() {
        return GuaranteeMoainCode;
    }

    public String getName() {
        return Name;
    }

    /**
     * Returns the boxed value unchanged, so callers get null until setParentCode stores a value,
     * or whenever it is given null.
     */
    public Long getParentCode() {
        return ParentCode;
    }

    public long getPayableMoainCode() {
        return PayableMoainCode;
    }

    public String getPortName() {
        return PortName;
    }

    public long getPortSpeed() {
        return PortSpeed;
    }

    public int getPosType() {
        return PosType;
    }

    public String getPosTypeName() {
        return PosTypeName;
    }

    public String getSummery() {
        return Summery;
    }

    public long getTafsilCode() {
        return TafsilCode;
    }

    public long getTafsilCurrencyCode() {
        return TafsilCurrencyCode;
    }

    public String getTafsilCurrencyName() {
        return TafsilCurrencyName;
    }

    public long getTafsilGroupCode() {
        return TafsilGroupCode;
    }

    public String getTafsilName() {
        return TafsilName;
    }

    public String getTerminalId() {
        return TerminalId;
    }

    public long get__RC() {
        return __RC;
    }

    public int get__RowNo_() {
        return __RowNo_;
    }

    public void setAddress(String address) {
        Address = address;
    }

    /**
     * Takes a primitive and autoboxes it, so this setter can never store null; once it has run,
     * getCashMoainCode no longer throws.
     */
    public void setCashMoainCode(long cashMoainCode) {
        CashMoainCode = cashMoainCode;
    }

    public void setCode(long code) {
        Code = code;
    }

    public void setDuringChequeMoainCode(long duringChequeMoainCode) {
        DuringChequeMoainCode = duringChequeMoainCode;
    }

    public void setGuaranteeMoainCode(long guaranteeMoainCode) {
        GuaranteeMoainCode = guaranteeMoainCode;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setParentCode(Long parentCode) {
        ParentCode = parentCode;
    }

    public void setPayableMoainCode(long payableMoainCode) {
        PayableMoainCode = payableMoainCode;
    }

    public void setPortName(String portName) {
        PortName = portName;
    }

    public void setPortSpeed(long portSpeed) {
        PortSpeed = portSpeed;
    }

    public void setPosType(int posType) {
        PosType = posType;
    }

    public void setPosTypeName(String posTypeName) {
        PosTypeName = posTypeName;
    }

    public void setSummery(String summery) {
        Summery = summery;
    }

    public void setTafsilCode(long tafsilCode) {
        TafsilCode = tafsilCode;
    }

    public void setTafsilCurrencyCode(long tafsilCurrencyCode) {
        TafsilCurrencyCode = tafsilCurrencyCode;
    }

    public void setTafsilCurrencyName(String tafsilCurrencyName) {
        TafsilCurrencyName = tafsilCurrencyName;
    }

    public void setTafsilGroupCode(long tafsilGroupCode) {
        TafsilGroupCode = tafsilGroupCode;
    }

    public void setTafsilName(String tafsilName) {
        TafsilName = tafsilName;
    }

    public void setTerminalId(String terminalId) {
        TerminalId = terminalId;
    }

    public void set__RC(long __RC) {
        this.__RC = __RC;
    }

    public void set__RowNo_(int __RowNo_) {
        this.__RowNo_ = __RowNo_;
    }
}
