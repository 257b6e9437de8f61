/*
 * Holds a GetPermissionResponseData payload, an Error flag and a Message. Data is null until
 * setData runs, so getData().isEditDate() on an unfilled instance throws NullPointerException;
 * check for null before reading the nested flags.
 */
package online.cyvevan.v2;

import androidx.annotation.Keep;

@Keep
public class GetPermissionResponse {
    private GetPermissionResponseData Data;
    private boolean Error;
    private String Message;

    public GetPermissionResponseData getData() {
        return Data;
    }

    public String getMessage() {
        return Message;
    }

    public boolean isError() {
        return Error;
    }

    public void setData(GetPermissionResponseData data) {
        Data = data;
    }

    public void setError(boolean error) {
        Error = error;
    }

    public void setMessage(String message) {
        Message = message;
    }
}
