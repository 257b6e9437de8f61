/*
 * Holds an error reply as three text fields, Description, ErrorCode and Message, each null until
 * set; unlike most of these models it is not Serializable, so Java serialization rejects it.
 */
package online.cyvevan;

import androidx.annotation.Keep;

@Keep
public class ErrorApi {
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
