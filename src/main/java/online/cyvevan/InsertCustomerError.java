/*
 * Holds a result as an Error flag, a Message and a Data string; Error is primitive and reads false
 * until setError(true), and the class is not Serializable.
 */
package online.cyvevan;

import androidx.annotation.Keep;

@Keep
public class InsertCustomerError {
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
