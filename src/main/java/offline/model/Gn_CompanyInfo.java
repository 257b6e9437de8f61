/*
 * Holds a single set of company details under one table-name string, with one Key_ string per
 * field whose text equals the field name. Apart from a logo kept as raw bytes and one boolean,
 * every value is a string passed through its setter and getter unchanged; there is no id field and
 * no explicit constructor, so a new object starts with each field null or false.
 */
package offline.model;

import androidx.annotation.Keep;

@Keep
public class Gn_CompanyInfo {
    /**
     * Table name string; the 15 Key_ constants that follow match the 15 fields one to one.
     */
    public static final String tablename = "Gn_CompanyInfo";
    public static final String Key_Name = "Name";
    public static final String Key_AddressSherkat = "AddressSherkat";
    public static final String Key_TelNo = "TelNo";
    public static final String Key_EmailSherkat = "EmailSherkat";
    public static final String Key_TelSherkat = "TelSherkat";
    public static final String Key_CodeEghtesadi = "CodeEghtesadi";
    public static final String Key_Tozihat = "Tozihat";
    public static final String Key_PostalCode = "PostalCode";
    public static final String Key_CodeMelli = "CodeMelli";
    public static final String Key_LogoImage = "LogoImage";

    /**
     * The second block of keys and fields, from IsHaghighi to SoftWareName, follows the same
     * one-key-per-field rule.
     */
    public static final String Key_IsHaghighi = "IsHaghighi";
    public static final String Key_URL = "URL";
    public static final String Key_WebUserName = "WebUserName";
    public static final String Key_WebUserPass = "WebUserPass";
    public static final String Key_SoftWareName = "SoftWareName";

    private String Name;
    private String AddressSherkat;
    /**
     * TelNo and TelSherkat are separate string fields; neither is derived from the other and no
     * phone format is checked.
     */
    private String TelNo;
    private String EmailSherkat;
    private String TelSherkat;
    private String CodeEghtesadi;
    private String Tozihat;
    private String PostalCode;
    private String CodeMelli;
    /**
     * Raw logo bytes; the getter returns this same array, not a copy, so changes a caller makes
     * through it show up here.
     */
    private byte[] LogoImage;

    /**
     * Primitive boolean, so it reads false until setIsHaghighi is called.
     */
    private boolean IsHaghighi;
    private String URL;
    private String WebUserName;
    /**
     * WebUserPass is held as an ordinary string and returned as is by its getter.
     */
    private String WebUserPass;
    private String SoftWareName;


    public String getAddressSherkat() {
        return AddressSherkat;
    }

    public String getCodeEghtesadi() {
        return CodeEghtesadi;
    }

    public String getCodeMelli() {
        return CodeMelli;
    }

    public String getEmailSherkat() {
        return EmailSherkat;
    }

    public boolean getIsHaghighi() {
        return IsHaghighi;
    }

    public byte[] getLogoImage() {
        return LogoImage;
    }

    public String getName() {
        return Name;
    }

    public String getPostalCode() {
        return PostalCode;
    }

    public String getSoftWareName() {
        return SoftWareName;
    }

    public String getTelNo() {
        return TelNo;
    }

    public String getTelSherkat() {
        return TelSherkat;
    }

    public String getTozihat() {
        return Tozihat;
    }

    public String getURL() {
        return URL;
    }

    public String getWebUserName() {
        return WebUserName;
    }

    public String getWebUserPass() {
        return WebUserPass;
    }

    public void setAddressSherkat(String addressSherkat) {
        AddressSherkat = addressSherkat;
    }

    public void setCodeEghtesadi(String codeEghtesadi) {
        CodeEghtesadi = codeEghtesadi;
    }

    public void setCodeMelli(String codeMelli) {
        CodeMelli = codeMelli;
    }

    public void setEmailSherkat(String emailSherkat) {
        EmailSherkat = emailSherkat;
    }

    public void setIsHaghighi(boolean isHaghighi) {
        IsHaghighi = isHaghighi;
    }

    /**
     * Keeps the passed array itself; a null argument clears the logo.
     */
    public void setLogoImage(byte[] logoImage) {
        LogoImage = logoImage;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setPostalCode(String postalCode) {
        PostalCode = postalCode;
    }

    public void setSoftWareName(String softWareName) {
        SoftWareName = softWareName;
    }

    public void setTelNo(String telNo) {
        TelNo = telNo;
    }

    public void setTelSherkat(String telSherkat) {
        TelSherkat = telSherkat;
    }

    public void setTozihat(String tozihat) {
        Tozihat = tozihat;
    }

    public void setURL(String URL) {
        this.URL = URL;
    }

    public void setWebUserName(String webUserName) {
        WebUserName = webUserName;
    }

    public void setWebUserPass(String webUserPass) {
        WebUserPass = webUserPass;
    }

}
