/*
 * Serializable record with the long fields AzNo, TaNo, Code, Code_Bank and __RC and the String
 * fields Name, NameShobeh, PrintForm and Tozihat, each with a getter and setter.
 */
package online.cyvevan.treasury;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class TrsChequeModel implements Serializable {
    /**
     * The fields are public and also have getters and setters, so code can write them directly and
     * skip the setters. Both routes change the same value.
     */
    public long AzNo;
    public long Code;
    public long Code_Bank;
    public String Name;
    public String NameShobeh;
    public String PrintForm;
    /**
     * AzNo and TaNo are separate longs; no method here ties one to the other or checks their
     * order.
     */
    public long TaNo;
    public String Tozihat;
    public long __RC;

    public long getAzNo() {
        return AzNo;
    }

    public long getCode() {
        return Code;
    }

    public long getCode_Bank() {
        return Code_Bank;
    }

    public String getName() {
        return Name;
    }

    public String getNameShobeh() {
        return NameShobeh;
    }

    public String getPrintForm() {
        return PrintForm;
    }

    public long getTaNo() {
        return TaNo;
    }

    public String getTozihat() {
        return Tozihat;
    }

    public long get__RC() {
        return __RC;
    }

    public void setAzNo(long azNo) {
        AzNo = azNo;
    }

    public void setCode(long code) {
        Code = code;
    }

    public void setCode_Bank(long code_Bank) {
        Code_Bank = code_Bank;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setNameShobeh(String nameShobeh) {
        NameShobeh = nameShobeh;
    }

    public void setPrintForm(String printForm) {
        PrintForm = printForm;
    }

    public void setTaNo(long taNo) {
        TaNo = taNo;
    }

    public void setTozihat(String tozihat) {
        Tozihat = tozihat;
    }

    public void set__RC(long _RC) {
        __RC = _RC;
    }
}
