/*
 * Serializable outcome of an operation: a boolean result, a single message, a return value string
 * and two message lists. ErrorMessage and FinalMessage have no setter and are null on a newly
 * constructed object.
 */
package online.cyvevan.general;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.List;

@Keep
public class ResultModel implements Serializable {
    private List<String> ErrorMessage;
    private List<String> FinalMessage;
    private String Message;
    private boolean Result;
    private String ReturnValue;

    public List<String> getErrorMessage() {
        return ErrorMessage;
    }

    public List<String> getFinalMessage() {
        return FinalMessage;
    }

    public String getMessage() {
        return Message;
    }

    public String getReturnValue() {
        return ReturnValue;
    }

    public boolean isResult() {
        return Result;
    }
    public void setMessage(String message) {
        Message = message;
    }

    public void setResult(boolean result) {
        Result = result;
    }

    public void setReturnValue(String returnValue) {
        ReturnValue = returnValue;
    }
}
