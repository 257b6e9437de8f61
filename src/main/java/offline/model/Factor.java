/*
 * Holds one row of the Factor table as a serializable bean. Each Key_ constant is the column name,
 * spelled and cased exactly like its field, and tablename names the table. ORDERBY_GROUP is a
 * ready sort clause built from those constants. Callers read or fill the object only through the
 * getters and setters, and no method here checks, converts or links values, so each field holds
 * whatever the last setter put in. Object fields stay null, and the three boolean fields stay
 * false, until they are set.
 */
package offline.model;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class Factor implements Serializable {

    /**
     * Each Key_ value is the bare column name, identical in spelling and case to its field, so it
     * can be put straight into SQL text such as ORDERBY_GROUP. Changing a constant without its
     * field, or a field without its constant, breaks that match.
     */
    public static final String Key_AddressTahvilFactor = "AddressTahvilFactor";
    public static final String Key_AddressTahvilKala = "AddressTahvilKala";
    public static final String Key_BazarYab = "BazarYab";
    public static final String Key_Code = "Code";
    public static final String Key_CodeAnbarMoghabel = "CodeAnbarMoghabel";
    public static final String Key_CodeHsSanad = "CodeHsSanad";
    public static final String Key_CodeMhazineh = "CodeMhazineh";
    public static final String Key_CodeSandogh = "CodeSandogh";
    public static final String Key_CodeUser = "CodeUser";
    public static final String Key_CodeUserGhatie = "CodeUserGhatie";
    public static final String Key_CodeUserInsert = "CodeUserInsert";
    public static final String Key_CodeUserUpdate = "CodeUserUpdate";
    public static final String Key_Code_Hs_Sanad_An = "Code_Hs_Sanad_An";
    public static final String Key_Code_Tarafh = "Code_Tarafh";
    public static final String Key_CustomerDesc = "CustomerDesc";
    /**
     * DateF, Date_Edit, Date_Reg, EditTime and InsertTime are all held as String fields, so no
     * date parsing or validation happens in this class.
     */
    public static final String Key_DateF = "DateF";
    public static final String Key_Date_Edit = "Date_Edit";
    public static final String Key_Date_Reg = "Date_Reg";
    public static final String Key_EditTime = "EditTime";
    public static final String Key_Gatee = "Gatee";
    public static final String Key_ID = "ID";
    public static final String Key_InsertTime = "InsertTime";
    public static final String Key_IsEbtal = "IsEbtal";
    public static final String Key_IsSanadUpdated = "IsSanadUpdated";
    public static final String Key_KarParDaz = "KarParDaz";
    public static final String Key_MablagBazarYab = "MablagBazarYab";
    public static final String Key_MablaghAvarez = "MablaghAvarez";

    public static final String Key_MablaghMaliat = "MablaghMaliat";
    public static final String Key_Picture = "Picture";
    public static final String Key_SalMali = "SalMali";
    public static final String Key_SaveCase = "SaveCase";
    public static final String Key_SeriFactor = "SeriFactor";
    public static final String Key_State = "State";
    public static final String Key_StateSanad = "StateSanad";
    public static final String Key_Takhfif = "Takhfif";
    public static final String Key_Tozihat = "Tozihat";
    /**
     * The clause starts with a space so it can follow ORDER BY text directly. It sorts by newest
     * DateF first. Rows with equal DateF are then ordered by Date_Edit, or by Date_Reg when
     * Date_Edit is null, and then by EditTime or InsertTime in the same way. Example: for two rows
     * with equal DateF, one with Date_Edit null and Date_Reg "B" and the other with Date_Edit "A",
     * ifNull compares "B" with "A" and the larger value sorts first.
     */
    public static final String ORDERBY_GROUP = " " + Key_DateF + " Desc,ifNull(" + Key_Date_Edit + "," + Key_Date_Reg + ") Desc,ifNull(" + Key_EditTime + "," + Key_InsertTime + ") Desc";
    /**
     * Table name, which getTablename returns unchanged.
     */
    public static final String tablename = "Factor";
    /**
     * مبلغ عوارض
     */
    private String MablaghAvarez;
    /**
     * مبلغ مالیات
     */
    private String MablaghMaliat;
    /**
     * تخفیف
     */
    private Integer Takhfif;
    private String AddressTahvilFactor;
    private String AddressTahvilKala;
    private Integer BazarYab;
    private Integer Code;
    private Integer CodeAnbarMoghabel;
    private Integer CodeHsSanad;
    private Integer CodeMhazineh;
    private Integer CodeSandogh;
    /**
     * CodeUser is a String while CodeUserGhatie, CodeUserInsert and CodeUserUpdate are Integer, so
     * values cannot be compared or copied between them without conversion.
     */
    private String CodeUser;
    private Integer CodeUserGhatie;
    private Integer CodeUserInsert;
    private Integer CodeUserUpdate;
    private Integer Code_Hs_Sanad_An;
    private Integer Code_Tarafh;
    /**
     * متن- توضیح مشتری
     */
    private String CustomerDesc;
    /**
     * تاریخ فاکتور
     */
    private String DateF;
    private String Date_Edit;
    private String Date_Reg;
    private String EditTime;
    /**
     * Gatee, IsEbtal and IsSanadUpdated are primitive booleans: unlike the Integer fields they are
     * never null and read false until set.
     */
    private boolean Gatee;

    /**
     * کد فاکتور
     */
    private Integer ID;
    private String InsertTime;
    private boolean IsEbtal;
    private boolean IsSanadUpdated;
    private String KarParDaz;
    private Integer MablagBazarYab;
    /**
     * SaveCase has no accessor under its own name; it is read and written only through
     * getMoneyCode and setMoneyCode.
     */
    private String SaveCase;
    /**
     * V_NameTarafH, V_SumMablagh and V_Takhfif_Riz have no Key_ constant, so column text built
     * from the constants cannot name them, and they are reached only through their accessors.
     */
    private String V_NameTarafH;
    /**
     * Holds raw bytes. The getter and setter pass the same array reference, so changes a caller
     * makes to that array after setPicture or getPicture are seen by this object too.
     */
    private byte[] Picture;
    /**
     * سال مالی
     */
    private Integer SalMali;
    /**
     * شماره سریال فاکتور
     */
    private Integer SeriFactor;
    /**
     * وضعیت فاکتور
     */
    private Integer State;
    /**
     * وضعیت سند
     */
    private Integer StateSanad;
    private String Tozihat;
    private Integer V_SumMablagh;
    private Integer V_Takhfif_Riz;

    /**
     * Static, so the table name can be read without an instance.
     */
    public static String getTablename() {
        return tablename;
    }

    public String getAddressTahvilFactor() {
        return AddressTahvilFactor;
    }

    public void setAddressTahvilFactor(String addressTahvilFactor) {
        this.AddressTahvilFactor = addressTahvilFactor;
    }

    public String getAddressTahvilKala() {
        return AddressTahvilKala;
    }

    public void setAddressTahvilKala(String addressTahvilKala) {
        this.AddressTahvilKala = addressTahvilKala;
    }

    public Integer getBazarYab() {
        return BazarYab;
    }

    public void setBazarYab(Integer bazarYab) {
        this.BazarYab = bazarYab;
    }

    public Integer getCode() {
        return Code;
    }

    public void setCode(Integer code) {
        this.Code = code;
    }

    public Integer getCodeAnbarMoghabel() {
        return CodeAnbarMoghabel;
    }

    public void setCodeAnbarMoghabel(Integer codeAnbarMoghabel) {
        this.CodeAnbarMoghabel = codeAnbarMoghabel;
    }

    public Integer getCodeHsSanad() {
        return CodeHsSanad;
    }

    public void setCodeHsSanad(Integer codeHsSanad) {
        this.CodeHsSanad = codeHsSanad;
    }

    public Integer getCodeMhazineh() {
        return CodeMhazineh;
    }

    public void setCodeMhazineh(Integer codeMhazineh) {
        this.CodeMhazineh = codeMhazineh;
    }

    public Integer getCodeSandogh() {
        return CodeSandogh;
    }

    public void setCodeSandogh(Integer codeSandogh) {
        this.CodeSandogh = codeSandogh;
    }

    public String getCodeUser() {
        return CodeUser;
    }

    public void setCodeUser(String codeUser) {
        this.CodeUser = codeUser;
    }

    public Integer getCodeUserGhatie() {
        return CodeUserGhatie;
    }

    public void setCodeUserGhatie(Integer codeUserGhatie) {
        this.CodeUserGhatie = codeUserGhatie;
    }

    public Integer getCodeUserInsert() {
        return CodeUserInsert;
    }

    public void setCodeUserInsert(Integer codeUserInsert) {
        this.CodeUserInsert = codeUserInsert;
    }

    public Integer getCodeUserUpdate() {
        return CodeUserUpdate;
    }

    public void setCodeUserUpdate(Integer codeUserUpdate) {
        this.CodeUserUpdate = codeUserUpdate;
    }

    public Integer getCode_Hs_Sanad_An() {
        return Code_Hs_Sanad_An;
    }

    public void setCode_Hs_Sanad_An(Integer code_Hs_Sanad_An) {
        this.Code_Hs_Sanad_An = code_Hs_Sanad_An;
    }

    public Integer getCode_Tarafh() {
        return Code_Tarafh;
    }

    public void setCode_Tarafh(Integer code_Tarafh) {
        this.Code_Tarafh = code_Tarafh;
    }

    public String getCustomerDesc() {
        return CustomerDesc;
    }

    public void setCustomerDesc(String customerDesc) {
        this.CustomerDesc = customerDesc;
    }

    public String getDateF() {
        return DateF;
    }

    public void setDateF(String dateF) {
        this.DateF = dateF;
    }

    public String getDate_Edit() {
        return Date_Edit;
    }

    public void setDate_Edit(String date_Edit) {
        this.Date_Edit = date_Edit;
    }

    public String getDate_Reg() {
        return Date_Reg;
    }

    public void setDate_Reg(String date_Reg) {
        this.Date_Reg = date_Reg;
    }

    public String getEditTime() {
        return EditTime;
    }

    public void setEditTime(String editTime) {
        this.EditTime = editTime;
    }

    /**
     * Boolean getters here use the get prefix rather than is, as getIsEbtal and getIsSanadUpdated
     * do too.
     */
    public boolean getGatee() {
        return Gatee;
    }

    public void setGatee(boolean gatee) {
        this.Gatee = gatee;
    }

    public Integer getID() {
        return ID;
    }

    public void setID(Integer ID) {
        this.ID = ID;
    }

    public String getInsertTime() {
        return InsertTime;
    }

    public void setInsertTime(String insertTime) {
        this.InsertTime = insertTime;
    }

    public boolean getIsEbtal() {
        return IsEbtal;
    }

    public void setIsEbtal(boolean isEbtal) {
        this.IsEbtal = isEbtal;
    }

    public boolean getIsSanadUpdated() {
        return IsSanadUpdated;
    }

    public void setIsSanadUpdated(boolean isSanadUpdated) {
        this.IsSanadUpdated = isSanadUpdated;
    }

    public String getKarParDaz() {
        return KarParDaz;
    }

    public void setKarParDaz(String karParDaz) {
        this.KarParDaz = karParDaz;
    }

    public Integer getMablagBazarYab() {
        return MablagBazarYab;
    }

    public void setMablagBazarYab(Integer mablagBazarYab) {
        this.MablagBazarYab = mablagBazarYab;
    }

    /**
     * Private, like the MablaghMaliat and Takhfif accessors, so code outside this class cannot
     * reach these three fields through methods.
     */
    private String getMablaghAvarez() {
        return MablaghAvarez;
    }

    private void setMablaghAvarez(String mablagAvarez) {
        this.MablaghAvarez = mablagAvarez;
    }

    private String getMablaghMaliat() {
        return MablaghMaliat;
    }

    private void setMablaghMaliat(String mablagMaliat) {
        this.MablaghMaliat = mablagMaliat;
    }

    /**
     * Reads the SaveCase field, whose column is Key_SaveCase; the name MoneyCode appears only in
     * this accessor pair.
     */
    public String getMoneyCode() {
        return SaveCase;
    }

    public void setMoneyCode(String moneyCode) {
        this.SaveCase = moneyCode;
    }

    /**
     * Returns V_NameTarafH. Only this accessor pair drops the V_ prefix; getV_SumMablagh and
     * getV_Takhfif_Riz keep it.
     */
    public String getNameTarafH() {
        return V_NameTarafH;
    }

    public void setNameTarafH(String nameTarafH) {
        this.V_NameTarafH = nameTarafH;
    }

    /**
     * Returns the stored array itself, not a copy, or null when no picture was set.
     */
    public byte[] getPicture() {
        return Picture;
    }

    public void setPicture(byte[] picture) {
        this.Picture = picture;
    }

    public Integer getSalMali() {
        return SalMali;
    }

    public void setSalMali(Integer salMali) {
        this.SalMali = salMali;
    }

    public Integer getSeriFactor() {
        return SeriFactor;
    }

    public void setSeriFactor(Integer seriFactor) {
        this.SeriFactor = seriFactor;
    }

    public Integer getState() {
        return State;
    }

    public void setState(Integer state) {
        this.State = state;
    }

    public Integer getStateSanad() {
        return StateSanad;
    }

    public void setStateSanad(Integer stateSanad) {
        this.StateSanad = stateSanad;
    }

    private Integer getTakhfif() {
        return Takhfif;
    }

    private void setTakhfif(Integer takhfif) {
        this.Takhfif = takhfif;
    }

    public String getTozihat() {
        return Tozihat;
    }

    public void setTozihat(String tozihat) {
        this.Tozihat = tozihat;
    }

    /**
     * V_SumMablagh and V_Takhfif_Riz are Integer, so a caller unboxing either into int gets a
     * NullPointerException while it is unset.
     */
    public Integer getV_SumMablagh() {
        return V_SumMablagh;
    }

    public void setV_SumMablagh(Integer v_SumMablagh) {
        this.V_SumMablagh = v_SumMablagh;
    }

    public Integer getV_Takhfif_Riz() {
        return V_Takhfif_Riz;
    }

    public void setV_Takhfif_Riz(Integer v_Takhfif_Riz) {
        this.V_Takhfif_Riz = v_Takhfif_Riz;
    }


}
