package online.cyvevan.v2;

import androidx.annotation.Keep;

@Keep
public class GetSettingsResponse {
    /**
     * These fields are package-private, so classes in online.cyvevan.v2 can skip the accessors.
     * Data stays null until set.
     */
    GetSettingsResponseData Data;
    boolean Error;
    String Message;

    public GetSettingsResponseData getData() {
        return Data;
    }

    public String getMessage() {
        return Message;
    }

    public boolean isError() {
        return Error;
    }

    public void setData(GetSettingsResponseData data) {
        Data = data;
    }

    public void setError(boolean error) {
        Error = error;
    }

    public void setMessage(String message) {
        Message = message;
    }
}
