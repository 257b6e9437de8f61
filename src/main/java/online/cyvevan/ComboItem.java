/*
 * Holds one selectable item as a serializable bean: a numeric Code and a Name, the related codes
 * CodeMoain, CodeTafsil and CodeV_bank, and Level, Id, MobileNo and two state fields. Each
 * accessor reads or writes its field directly, with no checks.
 */
package online.cyvevan;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class ComboItem implements Serializable {
    private long Code;
    private String Name;
    private String CodeV_bank;
    private long CodeMoain;
    private long CodeTafsil;
    /**
     * Checked is a String, not a boolean, so it holds whatever text was set and is null until
     * then; it does not share the true/false form of CheckedModel.
     */
    private String Checked;
    /**
     * Read through isActive and written through setActive, both dropping the Is prefix; it
     * defaults to false.
     */
    private boolean IsActive;
    private String MobileNo;
    /**
     * Level and Id are primitives, so both read 0 before they are set.
     */
    private int Level;
    private long Id;

    public String getChecked() {
        return Checked;
    }

    public long getCode() {
        return Code;
    }

    public long getCodeMoain() {
        return CodeMoain;
    }

    public long getCodeTafsil() {
        return CodeTafsil;
    }

    public String getCodeV_bank() {
        return CodeV_bank;
    }

    public long getId() {
        return Id;
    }

    public int getLevel() {
        return Level;
    }

    public String getMobileNo() {
        return MobileNo;
    }

    public String getName() {
        return Name;
    }

    public boolean isActive() {
        return IsActive;
    }

    public void setActive(boolean active) {
        IsActive = active;
    }

    public void setChecked(String checked) {
        Checked = checked;
    }

    public void setCode(long code) {
        Code = code;
    }

    public void setCodeMoain(long codeMoain) {
        CodeMoain = codeMoain;
    }

    public void setCodeTafsil(long codeTafsil) {
        CodeTafsil = codeTafsil;
    }

    public void setCodeV_bank(String codeV_bank) {
        CodeV_bank = codeV_bank;
    }

    public void setId(long id) {
        Id = id;
    }

    public void setLevel(int level) {
        Level = level;
    }

    public void setMobileNo(String mobileNo) {
        MobileNo = mobileNo;
    }

    public void setName(String name) {
        Name = name;
    }
}
