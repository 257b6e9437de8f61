/*
 * Describes one alarm detail row in the same pattern as Gn_Alarm: a table-name string, one Key_
 * string per field whose text equals the field name, and plain accessors for each of the ten
 * fields.
 */
package offline.model;

import androidx.annotation.Keep;

@Keep
public class Gn_AlarmDetail {
    public static final String tablename = "Gn_AlarmDetail";
    public static final String Key_Code = "Code";
    public static final String Key_CodeAlarm = "CodeAlarm";
    public static final String Key_CodeUser = "CodeUser";
    public static final String Key_CodeTarafH = "CodeTarafH";
    public static final String Key_IsMainForm = "IsMainForm";
    public static final String Key_IsEbtal = "IsEbtal";
    public static final String Key_IsEmail = "IsEmail";
    public static final String Key_IsSms = "IsSms";
    public static final String Key_IsTelegram = "IsTelegram";
    public static final String Key_LastError = "LastError";

    /**
     * Codes are boxed Integers and start as null.
     */
    private Integer Code ;
    private Integer CodeAlarm ;
    private Integer CodeUser ;
    private Integer CodeTarafH ;
    /**
     * IsMainForm is held as a String, not a boolean, and is stored as given.
     */
    private String IsMainForm ;
    /**
     * IsEbtal is the only primitive boolean, so it reads false until set, while the three Integer
     * fields below can be null.
     */
    private boolean IsEbtal ;
    /**
     * IsEmail, IsSms and IsTelegram are Integers, not booleans; this class sets no allowed range
     * for them.
     */
    private Integer IsEmail;
    private Integer IsSms;
    private Integer IsTelegram;
    /**
     * LastError holds text only; nothing here clears it when other fields change.
     */
    private String LastError;

    /**
     * Leaves every field at its default: null for references, false for IsEbtal.
     */
    public Gn_AlarmDetail(){

    }

    public Integer getCode(){
        return Code;
    }

    public void setCode(Integer code){
        Code = code;
    }

    public Integer getCodeAlarm(){
        return  CodeAlarm;
    }

    public void setCodeAlarm(Integer codeAlarm){
        CodeAlarm = codeAlarm;
    }

    public Integer getCodeUser(){
        return CodeUser;
    }

    public void setCodeUser(Integer codeUser){
        CodeUser = codeUser;
    }

    public Integer getCodeTarafH(){
        return CodeTarafH;
    }

    public void setCodeTarafH(Integer codeTarafH){
        CodeTarafH = codeTarafH;
    }

    public String getIsMainForm(){
        return IsMainForm;
    }

    public void setIsMainForm(String isMainForm){
        IsMainForm = isMainForm;
    }

    public boolean getIsEbtal(){
        return IsEbtal;
    }

    public void setIsEbtal(boolean isEbtal){
        IsEbtal = isEbtal;
    }

    public Integer getIsEmail(){
        return IsEmail;
    }

    public void setIsEmail(Integer isEmail){
        IsEmail = isEmail;
    }

    public Integer getIsSms(){
        return  IsSms;
    }

    public void setIsSms(Integer isSms){
        IsSms = isSms;
    }

    public Integer getIsTelegram(){
        return IsTelegram;
    }

    public void setIsTelegram(Integer isTelegram){
        IsTelegram = isTelegram;
    }

    public String getLastError(){
        return LastError;
    }

    public void setLastError(String lastError){
        LastError = lastError;
    }
}
