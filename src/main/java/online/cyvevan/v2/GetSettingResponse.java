/*
 * Wraps a settings reply: an error flag and message beside a Data payload.
 */
package online.cyvevan.v2;

import androidx.annotation.Keep;

@Keep
public class GetSettingResponse {

    String Message;
    boolean Error;
    /**
     * This field reuses its type's name Data, and the accessors below write the type fully
     * qualified.
     */
    Data Data;


    public online.cyvevan.v2.Data getData() {
        return Data;
    }

    public String getMessage() {
        return Message;
    }

    public boolean isError() {
        return Error;
    }

    public void setData(online.cyvevan.v2.Data data) {
        Data = data;
    }

    public void setError(boolean error) {
        Error = error;
    }

    public void setMessage(String message) {
        Message = message;
    }
}
