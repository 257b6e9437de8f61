/*
 * Holds a result flag and a message; with no setters and no constructor arguments, only
 * deserialization or reflection can fill them.
 */
package online.cyvevan.general;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * The server's answer to an import: whether it was taken and its message.
 */
@Keep
public class JsonResult implements Serializable
{
    private boolean Result;
    private String Message;

    public boolean isResult()
    {
        return Result;
    }

    public String getMessage()
    {
        return Message;
    }
}
