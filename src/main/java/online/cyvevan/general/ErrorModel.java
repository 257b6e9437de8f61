/*
 * Holds one error report as three independent strings: a description, an error code kept as text
 * rather than a number, and a message. Unlike most sibling models, it is not Serializable.
 */
package online.cyvevan.general;

import androidx.annotation.Keep;

@Keep
public class ErrorModel {
    private String Description;
    private String ErrorCode;
    private String Message;

    public String getDescription() {
        return Description;
    }

    public String getErrorCode() {
        return ErrorCode;
    }

    public String getMessage() {
        return Message;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public void setErrorCode(String errorCode) {
        ErrorCode = errorCode;
    }

    public void setMessage(String message) {
        Message = message;
    }
}
