/*
 * Holds a String Data payload, an Error flag and a Message; a fresh instance has Error false and
 * both strings null, so Error being false alone does not show that Data was filled.
 */
package online.cyvevan.v2;

import androidx.annotation.Keep;

@Keep
public class GetMaxIdResponse {
    private String Data;
    private boolean Error;
    private String Message;

    public String getData() {
        return Data;
    }

    public String getMessage() {
        return Message;
    }

    public boolean isError() {
        return Error;
    }

    public void setData(String data) {
        Data = data;
    }

    public void setError(boolean error) {
        Error = error;
    }

    public void setMessage(String message) {
        Message = message;
    }
}
