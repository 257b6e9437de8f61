/*
 * Describes one alarm row: fixed strings name its table and columns, and a field of the same name
 * holds each value behind a plain getter and setter. Nothing here validates or links the fields,
 * and the date and time values are stored as text and read back unchanged.
 */
package offline.model;

import androidx.annotation.Keep;

@Keep
public class Gn_Alarm {
    /**
     * Table name string; each Key_ constant below equals the name of its matching field, one per
     * field, 15 in all.
     */
    public static final String tablename = "Gn_Alarm";
    public static final String Key_Code = "Code";
    public static final String Key_TaDate = "TaDate";
    public static final String Key_TaTime = "TaTime";
    public static final String Key_AzDate = "AzDate";
    public static final String Key_AzTime = "AzTime";
    public static final String Key_CodeUser = "CodeUser";
    public static final String Key_CodeRef = "CodeRef";
    public static final String Key_Every = "Every";
    public static final String Key_AlarmType = "AlarmType";
    public static final String Key_Limitstr = "Limitstr";
    public static final String Key_Tozihat = "Tozihat";
    public static final String Key_Dismissed = "Dismissed";
    public static final String Key_LastSnooze = "LastSnooze";
    public static final String Key_LastSnoozeDate = "LastSnoozeDate";
    public static final String Key_SnoozeCycle = "SnoozeCycle";

    /**
     * Codes and counters are boxed Integers, so each starts as null rather than 0 until set.
     */
    private Integer Code;
    /**
     * TaDate, TaTime, AzDate and AzTime are plain strings; no parsing or range check happens in
     * this class.
     */
    private String TaDate;
    private String TaTime;
    private String AzDate;
    private String AzTime;
    private Integer CodeUser;
    private String CodeRef;
    private Integer Every;
    private Integer AlarmType;
    private String Limitstr;
    private String Tozihat;
    /**
     * The only field with a starting value: a new alarm reads as not dismissed until
     * setDismissed(true) is called.
     */
    private boolean Dismissed = false;
    private String LastSnooze;
    private String LastSnoozeDate;
    private Integer SnoozeCycle;

    /**
     * Leaves every field but Dismissed at null, so callers fill the object through the setters.
     */
    public Gn_Alarm() {
    }

    public Integer getCode() {
        return Code;
    }

    public void setCode(Integer Code) {
        this.Code = Code;
    }

    public String getTaDate() {
        return TaDate;
    }

    public void setTaDate(String TaDate) {
        this.TaDate = TaDate;
    }

    public String getTaTime() {
        return TaTime;
    }

    public void setTaTime(String TaTime) {
        this.TaTime = TaTime;
    }

    public String getAzDate() {
        return AzDate;
    }

    public void setAzDate(String AzDate) {
        this.AzDate = AzDate;
    }

    public String getAzTime() {
        return AzTime;
    }

    public void setAzTime(String AzTime) {
        this.AzTime = AzTime;
    }

    public Integer getCodeUser() {
        return CodeUser;
    }

    public void setCodeUser(Integer CodeUser) {
        this.CodeUser = CodeUser;
    }

    public String getCodeRef() {
        return CodeRef;
    }

    public void setCodeRef(String CodeRef) {
        this.CodeRef = CodeRef;
    }

    public Integer getEvery() {
        return Every;
    }

    public void setEvery(Integer Every) {
        this.Every = Every;
    }

    public Integer getAlarmType() {
        return AlarmType;
    }

    public void setAlarmType(Integer AlarmType) {
        this.AlarmType = AlarmType;
    }

    public String getLimitstr() {
        return Limitstr;
    }

    public void setLimitstr(String Limitstr) {
        this.Limitstr = Limitstr;
    }

    public String getTozihat() {
        return Tozihat;
    }

    public void setTozihat(String Tozihat) {
        this.Tozihat = Tozihat;
    }

    public boolean getDismissed() {
        return Dismissed;
    }

    public void setDismissed(boolean Dismissed) {
        this.Dismissed = Dismissed;
    }

    /**
     * LastSnooze and LastSnoozeDate are separate strings; setting one does not touch the other.
     */
    public String getLastSnooze(){
        return  LastSnooze;
    }

    public void setLastSnooze(String lastSnooze){
        LastSnooze = lastSnooze;
    }

    public void setLastSnoozeDate(String lastSnoozeDate){
        LastSnoozeDate = lastSnoozeDate;
    }

    public String getLastSnoozeDate(){
        return LastSnoozeDate;
    }

    /**
     * SnoozeCycle is boxed and may be null, so a caller doing arithmetic on it must check for null
     * before unboxing.
     */
    public void setSnoozeCycle(Integer snoozeCycle){
        SnoozeCycle = snoozeCycle;
    }

    public Integer getSnoozeCycle(){
        return SnoozeCycle;
    }

}
