/*
 * A serializable holder whose fields start out null; the boxed ErrorCode may stay null. @Keep
 * keeps the class and its member names through shrinking, so lookup by name keeps working.
 */
package online.cyvevan.general;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * One record that a restore step could not send: its code and the server's error message.
 */
@Keep
public class FailureModel implements Serializable
{
    private Long ErrorCode;
    private String ErrorMessage;

    public Long getErrorCode()
    {
        return ErrorCode;
    }

    public void setErrorCode(Long errorCode)
    {
        ErrorCode = errorCode;
    }

    public String getErrorMessage()
    {
        return ErrorMessage;
    }

    public void setErrorMessage(String errorMessage)
    {
        ErrorMessage = errorMessage;
    }
}
