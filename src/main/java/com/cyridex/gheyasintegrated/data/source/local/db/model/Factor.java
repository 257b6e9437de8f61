/*
 * Holds one record of the Factor table: the Key_ constants name its columns, the private fields
 * carry the values, and plain getters and setters move them in and out with no checks or
 * conversion. ORDERBY_GROUP supplies a newest-first sort order for listing these rows. Fields
 * prefixed V_ have no Key_ constant and are set through their own setters, apart from the named
 * columns. The class is Serializable and annotated @Keep, so the whole object, picture bytes
 * included, can travel as one value and keeps its member names under code shrinking.
 */
package com.cyridex.gheyasintegrated.data.source.local.db.model;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class Factor implements Serializable {

    /**
     * Table name. getTablename returns the same text as a separate literal rather than this
     * constant, so the two must change together.
     */
    static public final String tablename = "Factor";

    public static final String Key_Code = "Code";
    static public final String Key_CodeUser = "CodeUser";
    static public final String Key_AddressTahvilKala = "AddressTahvilKala";
    static public final String Key_AddressTahvilFactor = "AddressTahvilFactor";
    static public final String Key_CodeMhazineh = "CodeMhazineh";
    static public final String Key_SeriFactor = "SeriFactor";
    static public final String Key_BazarYab = "BazarYab";
    static public final String Key_Tozihat = "Tozihat";
    static public final String Key_CodeHsSanad = "CodeHsSanad";
    static public final String Key_DateF = "DateF";
    static public final String Key_Gatee = "Gatee";
    static public final String Key_Takhfif = "Takhfif";
    static public final String Key_CodeAnbarMoghabel = "CodeAnbarMoghabel";
    static public final String Key_KarParDaz = "KarParDaz";
    static public final String Key_SaveCase = "SaveCase";
    static public final String Key_Code_Hs_Sanad_An = "Code_Hs_Sanad_An";
    static public final String Key_SalMali = "SalMali";
    static public final String Key_MablagBazarYab = "MablagBazarYab";
    static public final String Key_CodeSandogh = "CodeSandogh";
    static public final String Key_Date_Reg = "Date_Reg";
    static public final String Key_CodeUserInsert = "CodeUserInsert";
    static public final String Key_Date_Edit = "Date_Edit";
    static public final String Key_CodeUserUpdate = "CodeUserUpdate";
    static public final String Key_InsertTime = "InsertTime";
    static public final String Key_EditTime = "EditTime";
    static public final String Key_State = "State";
    static public final String Key_StateSanad = "StateSanad";
    static public final String Key_Code_Tarafh = "Code_Tarafh";
    static public final String Key_MablaghAvarez = "MablaghAvarez";
    static public final String Key_MablaghMaliat = "MablaghMaliat";
    static public final String Key_IsEbtal = "IsEbtal";
    static public final String Key_CustomerDesc = "CustomerDesc";
    static public final String Key_IsSanadUpdated = "IsSanadUpdated";
    static public final String Key_CodeUserGhatie = "CodeUserGhatie";
    static public final String Key_ID = "ID";
    static public final String Key_Picture = "Picture";

    /**
     * Text for an SQL ORDER BY clause, with a leading space so it can be appended directly after
     * other text. Rows sort by DateF, newest first. Ties are broken by Date_Edit, or by Date_Reg
     * where Date_Edit is null, and then by EditTime, or by InsertTime where EditTime is null. So
     * of two rows with equal DateF, one edited and one never edited, the first is compared by its
     * edit date and the second by its registration date.
     */
    static public final String ORDERBY_GROUP = " DateF Desc,ifNull(Date_Edit,Date_Reg) Desc,ifNull(EditTime,InsertTime) Desc";


    private Integer Code;
    /**
     * CodeUser is text while CodeUserInsert and CodeUserUpdate are Integer, so the three cannot be
     * compared without a conversion.
     */
    private String CodeUser;
    private Integer CodeUserInsert;
    private Integer CodeUserUpdate;
    private Integer Code_Hs_Sanad_An;
    private Integer Code_Tarafh;
    private Integer CodeMhazineh;
    private Integer SeriFactor;
    /**
     * Gatee, IsEbtal and IsSanadUpdated are primitive booleans: they start false and cannot be
     * null, unlike the Integer fields beside them.
     */
    private boolean Gatee;
    private Integer Takhfif;
    private String KarParDaz;
    private Integer CodeSandogh;
    private Integer CodeHsSanad;
    private Integer CodeAnbarMoghabel;
    private Integer SalMali;
    /**
     * Dates and times are kept as strings; the setters do no parsing or validation, so any text is
     * stored as given.
     */
    private String DateF;
    private String Date_Reg;
    private String InsertTime;
    private String Date_Edit;
    private String EditTime;
    private Integer State;
    private Integer StateSanad;
    /**
     * MablaghAvarez and MablaghMaliat hold amounts as text, unlike the Integer amounts such as
     * Takhfif and MablagBazarYab.
     */
    private String MablaghAvarez;
    private String MablaghMaliat;
    private boolean IsEbtal;
    private String CustomerDesc;
    private boolean IsSanadUpdated;
    private Integer CodeUserGhatie;
    private Integer ID;
    /**
     * Raw image bytes. The getter and setter hand over the same array reference, so a change made
     * to the array through one holder is seen by the other.
     */
    private byte[] Picture;

    private Integer MablagBazarYab;
    private Integer BazarYab;
    private String SaveCase;
    private String AddressTahvilFactor;
    private String AddressTahvilKala;
    private String Tozihat;

    /**
     * The V_ fields have no Key_ constant in the column list, so they sit outside the named
     * columns. They are set through setNameTarafH, setV_Takhfif_Riz and setV_SumMablagh.
     */
    private String V_NameTarafH;
    private Integer V_Takhfif_Riz;
    private Integer V_SumMablagh;


    public String getAddressTahvilFactor() {
        return AddressTahvilFactor;
    }

    public String getAddressTahvilKala() {
        return AddressTahvilKala;
    }

    public Integer getBazarYab() {
        return BazarYab;
    }

    public Integer getCode() {
        return Code;
    }

    public Integer getCodeAnbarMoghabel() {
        return CodeAnbarMoghabel;
    }

    public Integer getCodeHsSanad() {
        return CodeHsSanad;
    }

    public Integer getCodeMhazineh() {
        return CodeMhazineh;
    }


    public Integer getCodeSandogh() {
        return CodeSandogh;
    }

    public String getCodeUser() {
        return CodeUser;
    }

    public Integer getCodeUserGhatie() {
        return CodeUserGhatie;
    }

    public Integer getCodeUserInsert() {
        return CodeUserInsert;
    }

    public Integer getCodeUserUpdate() {
        return CodeUserUpdate;
    }

    public Integer getCode_Hs_Sanad_An() {
        return Code_Hs_Sanad_An;
    }

    public Integer getCode_Tarafh() {
        return Code_Tarafh;
    }

    public String getCustomerDesc() {
        return CustomerDesc;
    }

    public String getDateF() {
        return DateF;
    }

    public String getDate_Edit() {
        return Date_Edit;
    }

    public String getDate_Reg() {
        return Date_Reg;
    }

    public String getEditTime() {
        return EditTime;
    }

    /**
     * Boolean getters use the get prefix rather than is, matching the field names.
     */
    public boolean getGatee() {
        return Gatee;
    }

    public Integer getID() {
        return ID;
    }

    public String getInsertTime() {
        return InsertTime;
    }

    public boolean getIsEbtal() {
        return IsEbtal;
    }

    public boolean getIsSanadUpdated() {
        return IsSanadUpdated;
    }

    public String getKarParDaz() {
        return KarParDaz;
    }

    public Integer getMablagBazarYab() {
        return MablagBazarYab;
    }

    private String getMablaghAvarez() {
        return MablaghAvarez;
    }

    public String getMablaghMaliat() {
        return MablaghMaliat;
    }

    /**
     * Reads SaveCase, the column that Key_SaveCase names, under the name MoneyCode.
     */
    public String getMoneyCode() {
        return SaveCase;
    }

    /**
     * Returns V_NameTarafH, which has no column constant of its own.
     */
    public String getNameTarafH() {
        return V_NameTarafH;
    }


    public byte[] getPicture() {
        return Picture;
    }


    public Integer getSalMali() {
        return SalMali;
    }

    public Integer getSeriFactor() {
        return SeriFactor;
    }

    public Integer getState() {
        return State;
    }

    public Integer getStateSanad() {
        return StateSanad;
    }

    public Integer getTakhfif() {
        return Takhfif;
    }

    public String getTozihat() {
        return Tozihat;
    }

    public Integer getV_SumMablagh() {
        return V_SumMablagh;
    }

    public Integer getV_Takhfif_Riz() {
        return V_Takhfif_Riz;
    }


    /**
     * Static, so it can be called without an instance; it returns a literal equal to tablename.
     */
    public static String getTablename() {
        return "Factor";
    }

    public void setAddressTahvilFactor(String addressTahvilFactor) {
        AddressTahvilFactor = addressTahvilFactor;
    }

    public void setAddressTahvilKala(String addressTahvilKala) {
        AddressTahvilKala = addressTahvilKala;
    }

    public void setBazarYab(Integer bazarYab) {
        BazarYab = bazarYab;
    }

    public void setCode(Integer code) {
        Code = code;
    }

    public void setCodeAnbarMoghabel(Integer codeAnbarMoghabel) {
        CodeAnbarMoghabel = codeAnbarMoghabel;
    }

    public void setCodeHsSanad(Integer codeHsSanad) {
        CodeHsSanad = codeHsSanad;
    }

    public void setCodeMhazineh(Integer codeMhazineh) {
        CodeMhazineh = codeMhazineh;
    }

    public void setCodeSandogh(Integer codeSandogh) {
        CodeSandogh = codeSandogh;
    }

    public void setCodeUser(String codeUser) {
        CodeUser = codeUser;
    }

    public void setCodeUserGhatie(Integer codeUserGhatie) {
        CodeUserGhatie = codeUserGhatie;
    }

    public void setCodeUserInsert(Integer codeUserInsert) {
        CodeUserInsert = codeUserInsert;
    }

    public void setCodeUserUpdate(Integer codeUserUpdate) {
        CodeUserUpdate = codeUserUpdate;
    }

    public void setCode_Hs_Sanad_An(Integer codeHsSanadAn) {
        Code_Hs_Sanad_An = codeHsSanadAn;
    }

    public void setCode_Tarafh(Integer codeTarafh) {
        Code_Tarafh = codeTarafh;
    }

    public void setCustomerDesc(String customerDesc) {
        CustomerDesc = customerDesc;
    }

    public void setDateF(String dateF) {
        DateF = dateF;
    }

    public void setDate_Edit(String dateEdit) {
        Date_Edit = dateEdit;
    }

    public void setDate_Reg(String dateReg) {
        Date_Reg = dateReg;
    }

    public void setEditTime(String editTime) {
        EditTime = editTime;
    }

    public void setGatee(boolean gatee) {
        Gatee = gatee;
    }

    public void setID(Integer id) {
        ID = id;
    }

    public void setInsertTime(String insertTime) {
        InsertTime = insertTime;
    }

    public void setIsEbtal(boolean isEbtal) {
        IsEbtal = isEbtal;
    }

    public void setIsSanadUpdated(boolean isSanadUpdated) {
        IsSanadUpdated = isSanadUpdated;
    }

    public void setKarParDaz(String karParDaz) {
        KarParDaz = karParDaz;
    }

    public void setMablagBazarYab(Integer mablagBazarYab) {
        MablagBazarYab = mablagBazarYab;
    }

    private void setMablaghAvarez(String mablaghAvarez) {
        MablaghAvarez = mablaghAvarez;
    }

    public void setMablaghMaliat(String mablaghMaliat) {
        MablaghMaliat = mablaghMaliat;
    }

    /**
     * Writes SaveCase; it is the setter paired with getMoneyCode.
     */
    public void setMoneyCode(String moneyCode) {
        SaveCase = moneyCode;
    }

    /**
     * Writes V_NameTarafH, the value that getNameTarafH returns.
     */
    public void setNameTarafH(String nameTarafH) {
        V_NameTarafH = nameTarafH;
    }

    /**
     * Stores the array as given, without a copy.
     */
    public void setPicture(byte[] picture) {
        Picture = picture;
    }


    public void setSalMali(Integer salMali) {
        SalMali = salMali;
    }

    public void setSeriFactor(Integer seriFactor) {
        SeriFactor = seriFactor;
    }

    public void setState(Integer state) {
        State = state;
    }

    public void setStateSanad(Integer stateSanad) {
        StateSanad = stateSanad;
    }

    public void setTakhfif(Integer takhfif) {
        Takhfif = takhfif;
    }

    public void setTozihat(String tozihat) {
        Tozihat = tozihat;
    }

    /**
     * Sets a V_ total. Nothing in this class recomputes the totals from other fields, so the
     * caller must keep them in step.
     */
    public void setV_SumMablagh(Integer vSumMablagh) {
        V_SumMablagh = vSumMablagh;
    }

    public void setV_Takhfif_Riz(Integer vTakhfifRiz) {
        V_Takhfif_Riz = vTakhfifRiz;
    }
}
