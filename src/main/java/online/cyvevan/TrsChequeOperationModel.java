/*
 * Carries one record of names and two numeric codes as a mutable bean, where each private field
 * has a matching getter and setter that read or write it directly with no validation or derived
 * values. Accessors may be called in any order, and unset String fields read as null. @Keep stops
 * code shrinking from removing or renaming the class and its members.
 */
package online.cyvevan;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class TrsChequeOperationModel implements Serializable {
    private String NameSandog;
    private String Th_Name;
    /**
     * As a primitive long, CodeAtfSanad reads 0 until setCodeAtfSanad is called, so an unset code
     * cannot be told apart from a real code of 0; CodeHs_Sanad below behaves the same way.
     */
    private long CodeAtfSanad;

    public long getCodeAtfSanad() {
        return CodeAtfSanad;
    }

    public void setCodeAtfSanad(long codeAtfSanad) {
        CodeAtfSanad = codeAtfSanad;
    }

    public String getName_SanadType() {
        return Name_SanadType;
    }

    public void setName_SanadType(String name_SanadType) {
        Name_SanadType = name_SanadType;
    }

    public String getNameBank() {
        return nameBank;
    }

    public void setNameBank(String nameBank) {
        this.nameBank = nameBank;
    }

    private String Name_SanadType;
    private String nameBank;


    private String RegDateM;

    public long getCodeHs_Sanad() {
        return CodeHs_Sanad;
    }

    public void setCodeHs_Sanad(long codeHs_Sanad) {
        CodeHs_Sanad = codeHs_Sanad;
    }

    public String getRegDateM() {
        return RegDateM;
    }

    public void setRegDateM(String regDateM) {
        RegDateM = regDateM;
    }

    private long CodeHs_Sanad;

    private String NameHesab;

    public String getNameHesab() {
        return NameHesab;
    }

    public void setNameHesab(String nameHesab) {
        NameHesab = nameHesab;
    }





    public String getNameSandog() {
        return NameSandog;
    }

    public void setNameSandog(String nameSandog) {
        NameSandog = nameSandog;
    }

    public String getTh_Name() {
        return Th_Name;
    }

    public void setTh_Name(String th_Name) {
        Th_Name = th_Name;
    }
}
