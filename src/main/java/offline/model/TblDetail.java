/*
 * Holds one TblDetail record as a mutable bean. It has twenty-two private fields, each read and
 * written only through its plain getter and setter, with no checks, conversion or derived values.
 * The static Key_ strings after the accessors spell each field's name exactly, and tablename holds
 * "TblDetail", so other code can name fields by constant instead of by literal. Object fields
 * start as null and double fields as 0.0 until a setter runs.
 */
package offline.model;

import androidx.annotation.Keep;

@Keep
public class TblDetail {


    /**
     * The Integer fields are boxed, so an unset value reads back as null; unboxing one into an
     * int, for example in arithmetic, throws a NullPointerException.
     */
    private Integer Hasab_No;
    private Integer Sanad_No;
    private Integer Moain_No;
    private Integer Radif;
    private Integer Mhazineh_NO;
    private Integer Project_No;
    private Integer SerialCheque;
    /**
     * ChkNo and ActiveDate are kept as text; nothing here parses or checks their format, so any
     * string, empty or null, is accepted.
     */
    private String ChkNo;
    private String ActiveDate;
    /**
     * The double fields cannot hold null and read 0.0 until set, so to callers an unset amount and
     * an explicit zero look the same.
     */
    private double Badahkar;
    private double Bastankar;
    private String TempField1;
    private String TempField2;
    private String TempField3;
    private String Summery;
    private String Detail_name;
    /**
     * Nothing in this class relates CodeArz, ZaribArz and MegdarArz to each other; none is
     * computed from the others, so callers must set each one.
     */
    private Integer CodeArz;
    private double ZaribArz;
    private double MegdarArz;
    private Integer SalMali;
    private Integer Code;
    private String Code_Arjae;

    public String getActiveDate() {
        return ActiveDate;
    }

    public double getBadahkar() {
        return Badahkar;
    }

    public double getBastankar() {
        return Bastankar;
    }

    public String getChkNo() {
        return ChkNo;
    }

    public Integer getCode() {
        return Code;
    }

    public Integer getCodeArz() {
        return CodeArz;
    }

    public String getCode_Arjae() {
        return Code_Arjae;
    }

    public String getDetail_name() {
        return Detail_name;
    }

    public Integer getHasab_No() {
        return Hasab_No;
    }

    public double getMegdarArz() {
        return MegdarArz;
    }

    public Integer getMhazineh_NO() {
        return Mhazineh_NO;
    }

    public Integer getMoain_No() {
        return Moain_No;
    }

    public Integer getProject_No() {
        return Project_No;
    }

    public Integer getRadif() {
        return Radif;
    }

    public Integer getSalMali() {
        return SalMali;
    }

    public Integer getSanad_No() {
        return Sanad_No;
    }

    public Integer getSerialCheque() {
        return SerialCheque;
    }

    public String getSummery() {
        return Summery;
    }

    public String getTempField1() {
        return TempField1;
    }

    public String getTempField2() {
        return TempField2;
    }

    public String getTempField3() {
        return TempField3;
    }

    public double getZaribArz() {
        return ZaribArz;
    }

    /**
     * Setters store the argument as given, with no trimming or validation, and the last call wins.
     */
    public void setActiveDate(String activeDate) {
        ActiveDate = activeDate;
    }

    public void setBadahkar(double badahkar) {
        Badahkar = badahkar;
    }

    public void setBastankar(double bastankar) {
        Bastankar = bastankar;
    }

    public void setChkNo(String chkNo) {
        ChkNo = chkNo;
    }

    public void setCode(Integer code) {
        Code = code;
    }

    public void setCodeArz(Integer codeArz) {
        CodeArz = codeArz;
    }

    public void setCode_Arjae(String code_Arjae) {
        Code_Arjae = code_Arjae;
    }

    public void setDetail_name(String detail_name) {
        Detail_name = detail_name;
    }

    public void setHasab_No(Integer hasab_No) {
        Hasab_No = hasab_No;
    }

    public void setMegdarArz(double megdarArz) {
        MegdarArz = megdarArz;
    }

    public void setMhazineh_NO(Integer mhazineh_NO) {
        Mhazineh_NO = mhazineh_NO;
    }

    public void setMoain_No(Integer moain_No) {
        Moain_No = moain_No;
    }

    public void setProject_No(Integer project_No) {
        Project_No = project_No;
    }

    public void setRadif(Integer radif) {
        Radif = radif;
    }

    public void setSalMali(Integer salMali) {
        SalMali = salMali;
    }

    public void setSanad_No(Integer sanad_No) {
        Sanad_No = sanad_No;
    }

    public void setSerialCheque(Integer serialCheque) {
        SerialCheque = serialCheque;
    }

    public void setSummery(String summery) {
        Summery = summery;
    }

    public void setTempField1(String tempField1) {
        TempField1 = tempField1;
    }

    public void setTempField2(String tempField2) {
        TempField2 = tempField2;
    }

    public void setTempField3(String tempField3) {
        TempField3 = tempField3;
    }

    public void setZaribArz(double zaribArz) {
        ZaribArz = zaribArz;
    }

    /**
     * Each Key_ constant below equals the name of the matching private field, character for
     * character including case and underscores; for example, Key_Mhazineh_NO is "Mhazineh_NO".
     * Renaming a field without its constant breaks that match.
     */
    public static final String tablename = "TblDetail";
    public static final String Key_Hasab_No = "Hasab_No";
    public static final String Key_Sanad_No = "Sanad_No";
    public static final String Key_Moain_No = "Moain_No";
    public static final String Key_Radif = "Radif";
    public static final String Key_Mhazineh_NO = "Mhazineh_NO";
    public static final String Key_Project_No = "Project_No";
    public static final String Key_SerialCheque = "SerialCheque";
    public static final String Key_ChkNo = "ChkNo";
    public static final String Key_ActiveDate = "ActiveDate";
    public static final String Key_Badahkar = "Badahkar";
    public static final String Key_Bastankar = "Bastankar";
    public static final String Key_TempField1 = "TempField1";
    public static final String Key_TempField2 = "TempField2";
    public static final String Key_TempField3 = "TempField3";
    public static final String Key_Summery = "Summery";
    public static final String Key_Detail_name = "Detail_name";
    public static final String Key_CodeArz = "CodeArz";
    public static final String Key_ZaribArz = "ZaribArz";
    public static final String Key_MegdarArz = "MegdarArz";
    public static final String Key_SalMali = "SalMali";
    public static final String Key_Code = "Code";
    public static final String Key_Code_Arjae = "Code_Arjae";
}
