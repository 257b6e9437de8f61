/*
 * Result holder with a code, a current-year value, a message and a print flag, each with a getter
 * and setter.
 */
package online.cyvevan.treasury;

import androidx.annotation.Keep;

@Keep
public class TrsPayReceiveResult {
    private long Code ;
    private long CurrentYear ;
    private String Message ;
    /**
     * Defaults to false. The getter is isPrint and the setter is setPrint, and both drop the Is
     * prefix.
     */
    private boolean  IsPrint ;

    public long getCode() {
        return Code;
    }

    public long getCurrentYear() {
        return CurrentYear;
    }

    public String getMessage() {
        return Message;
    }

    public boolean isPrint() {
        return IsPrint;
    }

    public void setCode(long code) {
        Code = code;
    }

    public void setCurrentYear(long currentYear) {
        CurrentYear = currentYear;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setPrint(boolean print) {
        IsPrint = print;
    }
}
