/*
 * Holds one message alarm record as a plain Serializable bean: a code, a date kept as text, a
 * message key value, two summary strings and pinned and seen flags, each with a getter and setter
 * that only read or assign the field.
 */
package online.cyvevan.notice;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class CyridexMessageAlarmModel implements Serializable {
    private Long AlarmCode;
    private String DateLocal;
    private String MessageKeyValue;
    /**
     * MessageSummary and Summary are separate fields with separate accessors, so setting one
     * leaves the other untouched.
     */
    private String MessageSummary;
    private Boolean IsPinned;
    /**
     * Both flags are boxed and start as null, so callers must check them before unboxing.
     */
    private Boolean IsSeen;
    private String Summary;

    public Long getAlarmCode() {
        return AlarmCode;
    }

    public String getDateLocal() {
        return DateLocal;
    }

    public String getMessageKeyValue() {
        return MessageKeyValue;
    }

    public String getMessageSummary() {
        return MessageSummary;
    }

    public Boolean getPinned() {
        return IsPinned;
    }

    public Boolean getSeen() {
        return IsSeen;
    }

    public String getSummary() {
        return Summary;
    }

    public void setAlarmCode(Long alarmCode) {
        AlarmCode = alarmCode;
    }

    public void setDateLocal(String dateLocal) {
        DateLocal = dateLocal;
    }

    public void setMessageKeyValue(String messageKeyValue) {
        MessageKeyValue = messageKeyValue;
    }

    public void setMessageSummary(String messageSummary) {
        MessageSummary = messageSummary;
    }

    public void setPinned(Boolean pinned) {
        IsPinned = pinned;
    }

    public void setSeen(Boolean seen) {
        IsSeen = seen;
    }

    public void setSummary(String summary) {
        Summary = summary;
    }
}
