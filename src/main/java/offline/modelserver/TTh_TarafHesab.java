/*
 * Keep-annotated holder for one TarafHesab record. It has eleven private fields: eight strings,
 * two Long codes (NoeeTarafH and CodeAsnaf) and an Integer CodeOnvan, each with a plain getter and
 * setter. It also declares getProperty, getPropertyCount, getPropertyInfo and setProperty, taking
 * ksoap2's PropertyInfo and a Hashtable, but none of them reads or writes any field.
 */
package offline.modelserver;

import androidx.annotation.Keep;

import org.ksoap2.serialization.PropertyInfo;

import java.util.Hashtable;

@Keep
public class TTh_TarafHesab {
    private String Lname;
    private String MobileNo;
    private String TelNo;
    private String CodeMelli;
    private Long NoeeTarafH;
    private Long CodeAsnaf;
    private String Email;
    /**
     * CodeOnvan and the two Long codes above are boxed, so they read null until set, and unboxing
     * one of them unset throws NullPointerException.
     */
    private Integer CodeOnvan;
    /**
     * BirthDate is stored as a plain String; no parsing or format check happens here.
     */
    private String BirthDate;
    private String Tozihat;
    private String CodeEghtesadi;

    public String getLname() {
        return Lname;
    }

    public void setLname(String lname) {
        Lname = lname;
    }

    public String getMobileNo() {
        return MobileNo;
    }

    public void setMobileNo(String mobileNo) {
        MobileNo = mobileNo;
    }

    public String getTelNo() {
        return TelNo;
    }

    public void setTelNo(String telNo) {
        TelNo = telNo;
    }

    public String getCodeMelli() {
        return CodeMelli;
    }

    public void setCodeMelli(String codeMelli) {
        CodeMelli = codeMelli;
    }

    public Long getNoeeTarafH() {
        return NoeeTarafH;
    }

    public void setNoeeTarafH(Long noeeTarafH) {
        NoeeTarafH = noeeTarafH;
    }

    public Long getCodeAsnaf() {
        return CodeAsnaf;
    }

    public void setCodeAsnaf(Long codeAsnaf) {
        CodeAsnaf = codeAsnaf;
    }
    /**
     * setCodeGuild writes the same CodeAsnaf field as setCodeAsnaf, so whichever of the two runs
     * last decides what getCodeAsnaf returns.
     */
    public void setCodeGuild(Long codeAsnaf) {
        CodeAsnaf = codeAsnaf;
    }
    public String getEmail() {
        return Email;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public Integer getCodeOnvan() {
        return CodeOnvan;
    }

    public void setCodeOnvan(Integer codeOnvan) {
        CodeOnvan = codeOnvan;
    }

    public String getBirthDate() {
        return BirthDate;
    }

    public void setBirthDate(String birthDate) {
        BirthDate = birthDate;
    }

    public String getTozihat() {
        return Tozihat;
    }

    public void setTozihat(String tozihat) {
        Tozihat = tozihat;
    }

    public String getCodeEghtesadi() {
        return CodeEghtesadi;
    }

    public void setCodeEghtesadi(String codeEghtesadi) {
        CodeEghtesadi = codeEghtesadi;
    }




    /**
     * Returns null for every index i, whatever its value.
     */
    public Object getProperty(int i) {
        return null;
    }

    /**
     * Reports zero properties, so a loop from 0 up to this count runs no iterations.
     */
    public int getPropertyCount() {
        return 0;
    }

    /**
     * The body is empty, so properties and info come back exactly as they were passed in.
     */
    public void getPropertyInfo(int index,  Hashtable properties,  PropertyInfo info) {}

    /**
     * Ignores both index and o; no field changes.
     */
    public void setProperty(int index,  Object o) {

    }
}
