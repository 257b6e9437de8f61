/*
 * Mutable holder for a cheque book record: a bank code, its own code, a name, a summary, a from
 * and to number pair and a print form string, each with a plain getter and setter.
 */
package online.cyvevan.treasury;

import androidx.annotation.Keep;

@Keep
public class ChequeBookModel {
    private long BankCode;
    private long Code;
    /**
     * FromNumber and ToNumber are stored independently; nothing here checks that FromNumber is at
     * or below ToNumber.
     */
    private long FromNumber;
    private String Name;
    private String Summery;
    private long ToNumber;
    /**
     * The only field that starts with a lower-case letter; its getter and setter still use the
     * PrintForm spelling.
     */
    private String printForm;

    public long getBankCode() {
        return BankCode;
    }

    public long getCode() {
        return Code;
    }

    public long getFromNumber() {
        return FromNumber;
    }

    public String getName() {
        return Name;
    }

    public String getPrintForm() {
        return printForm;
    }

    public String getSummery() {
        return Summery;
    }

    public long getToNumber() {
        return ToNumber;
    }

    public void setBankCode(long bankCode) {
        BankCode = bankCode;
    }

    public void setCode(long code) {
        Code = code;
    }

    public void setFromNumber(long fromNumber) {
        FromNumber = fromNumber;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setPrintForm(String printForm) {
        this.printForm = printForm;
    }

    public void setSummery(String summery) {
        Summery = summery;
    }

    public void setToNumber(long toNumber) {
        ToNumber = toNumber;
    }
}
