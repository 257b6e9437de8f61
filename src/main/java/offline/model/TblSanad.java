/*
 * Holds one TblSanad record as a mutable bean of twenty-four private fields, with a plain getter
 * and setter for each and no logic between them. The Key_ string constants and tablename at the
 * end name those same fields and the table, so other code can refer to them by constant. Boolean
 * fields start false, while Integer and String fields start null until set. No constructor is
 * declared, so only the default no-argument one exists.
 */
package offline.model;

import androidx.annotation.Keep;

@Keep
public class TblSanad {

    /**
     * Doc_date and Reg_date are plain strings with no date type, parsing or ordering check, so any
     * comparison between them is a comparison of text.
     */
    private String Doc_date;
    private String Reg_date;
    private String Doc_name;
    /**
     * AutoCode and Code are separate Integer fields; nothing here keeps them in step or makes
     * either unique.
     */
    private Integer AutoCode;
    private Integer Code;
    private Integer SalMali;
    private Integer CodeOwnerShobeh;
    private Integer CodeSanadType;
    private Integer CodeSanadMarja;
    private String FariiCode;
    private String MahalSanad;
    /**
     * Primitive boolean fields cannot be null, so an unset flag reads false, the same as one that
     * was explicitly cleared.
     */
    private boolean IsAttchsanad;
    private boolean Gatee;
    private String TaiidKonandeh;
    private String SaderKonandeh;
    private String SystemSanad;
    /**
     * State_Entry is a boxed Integer, unlike the boolean State_ flags beside it, so it may be null
     * and must be checked before unboxing.
     */
    private Integer State_Entry;
    private boolean State_Ok;
    private boolean Deleted;
    private String AtfCode;
    private boolean State_Sended;
    private Integer DailyCode;
    private boolean State_Token;
    private boolean IsSanadUpdated;

    /**
     * Getters return the stored reference or value directly with no defaulting, so a String that
     * was never set comes back as null.
     */
    public String getAtfCode() {
        return AtfCode;
    }

    public Integer getAutoCode() {
        return AutoCode;
    }

    public Integer getCode() {
        return Code;
    }

    public Integer getCodeOwnerShobeh() {
        return CodeOwnerShobeh;
    }

    public Integer getCodeSanadMarja() {
        return CodeSanadMarja;
    }

    public Integer getCodeSanadType() {
        return CodeSanadType;
    }

    public Integer getDailyCode() {
        return DailyCode;
    }

    /**
     * Boolean getters here use the get prefix rather than is, so getDeleted returns the Deleted
     * flag; code that looks for is-style accessor names will not find them.
     */
    public boolean getDeleted() {
        return Deleted;
    }

    public String getDoc_date() {
        return Doc_date;
    }

    public String getDoc_name() {
        return Doc_name;
    }

    public String getFariiCode() {
        return FariiCode;
    }

    public boolean getGatee() {
        return Gatee;
    }

    public boolean getIsAttchsanad() {
        return IsAttchsanad;
    }

    public boolean getIsSanadUpdated() {
        return IsSanadUpdated;
    }

    public String getMahalSanad() {
        return MahalSanad;
    }

    public String getReg_date() {
        return Reg_date;
    }

    public String getSaderKonandeh() {
        return SaderKonandeh;
    }

    public Integer getSalMali() {
        return SalMali;
    }

    public Integer getState_Entry() {
        return State_Entry;
    }

    public boolean getState_Ok() {
        return State_Ok;
    }

    public boolean getState_Sended() {
        return State_Sended;
    }

    public boolean getState_Token() {
        return State_Token;
    }

    public String getSystemSanad() {
        return SystemSanad;
    }

    public String getTaiidKonandeh() {
        return TaiidKonandeh;
    }

    public void setAtfCode(String atfCode) {
        AtfCode = atfCode;
    }

    public void setAutoCode(Integer autoCode) {
        AutoCode = autoCode;
    }

    public void setCode(Integer code) {
        Code = code;
    }

    public void setCodeOwnerShobeh(Integer codeOwnerShobeh) {
        CodeOwnerShobeh = codeOwnerShobeh;
    }

    public void setCodeSanadMarja(Integer codeSanadMarja) {
        CodeSanadMarja = codeSanadMarja;
    }

    public void setCodeSanadType(Integer codeSanadType) {
        CodeSanadType = codeSanadType;
    }

    public void setDailyCode(Integer dailyCode) {
        DailyCode = dailyCode;
    }

    public void setDeleted(boolean deleted) {
        Deleted = deleted;
    }

    public void setDoc_date(String doc_date) {
        Doc_date = doc_date;
    }

    public void setDoc_name(String doc_name) {
        Doc_name = doc_name;
    }

    public void setFariiCode(String fariiCode) {
        FariiCode = fariiCode;
    }

    public void setGatee(boolean gatee) {
        Gatee = gatee;
    }

    public void setIsAttchsanad(boolean isAttchsanad) {
        IsAttchsanad = isAttchsanad;
    }

    public void setIsSanadUpdated(boolean isSanadUpdated) {
        IsSanadUpdated = isSanadUpdated;
    }

    public void setMahalSanad(String mahalSanad) {
        MahalSanad = mahalSanad;
    }

    public void setReg_date(String reg_date) {
        Reg_date = reg_date;
    }

    public void setSaderKonandeh(String saderKonandeh) {
        SaderKonandeh = saderKonandeh;
    }

    public void setSalMali(Integer salMali) {
        SalMali = salMali;
    }

    /**
     * setState_Entry accepts null, and getState_Entry then returns null.
     */
    public void setState_Entry(Integer state_Entry) {
        State_Entry = state_Entry;
    }

    public void setState_Ok(boolean state_Ok) {
        State_Ok = state_Ok;
    }

    public void setState_Sended(boolean state_Sended) {
        State_Sended = state_Sended;
    }

    public void setState_Token(boolean state_Token) {
        State_Token = state_Token;
    }

    public void setSystemSanad(String systemSanad) {
        SystemSanad = systemSanad;
    }

    public void setTaiidKonandeh(String taiidKonandeh) {
        TaiidKonandeh = taiidKonandeh;
    }

    /**
     * Key_ constant values match their field names exactly; for example, Key_IsAttchsanad is
     * "IsAttchsanad". They are not in field order: the three document fields come first among the
     * fields but last here, so pair them by name, not by position.
     */
    public static final String tablename = "TblSanad";
    public static final String Key_AutoCode = "AutoCode";
    public static final String Key_Code = "Code";
    public static final String Key_SalMali = "SalMali";
    public static final String Key_CodeOwnerShobeh = "CodeOwnerShobeh";
    public static final String Key_CodeSanadType = "CodeSanadType";
    public static final String Key_CodeSanadMarja = "CodeSanadMarja";
    public static final String Key_FariiCode = "FariiCode";
    public static final String Key_MahalSanad = "MahalSanad";
    public static final String Key_IsAttchsanad = "IsAttchsanad";
    public static final String Key_Gatee = "Gatee";
    public static final String Key_TaiidKonandeh = "TaiidKonandeh";
    public static final String Key_SaderKonandeh = "SaderKonandeh";
    public static final String Key_SystemSanad = "SystemSanad";
    public static final String Key_State_Entry = "State_Entry";
    public static final String Key_State_Ok = "State_Ok";
    public static final String Key_Deleted = "Deleted";
    public static final String Key_AtfCode = "AtfCode";
    public static final String Key_State_Sended = "State_Sended";
    public static final String Key_DailyCode = "DailyCode";
    public static final String Key_State_Token = "State_Token";
    public static final String Key_IsSanadUpdated = "IsSanadUpdated";
    public static final String Key_Doc_date = "Doc_date";
    public static final String Key_Reg_date = "Reg_date";
    public static final String Key_Doc_name = "Doc_name";
}
