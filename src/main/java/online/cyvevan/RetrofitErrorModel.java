/*
 * Holds an error message and a description as two strings with plain accessors. Both are null
 * until set.
 */
package online.cyvevan;

import androidx.annotation.Keep;

@Keep
public class RetrofitErrorModel {

    private String Message;
    private String Description;

    public String getDescription() {
        return Description;
    }

    public String getMessage() {
        return Message;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public void setMessage(String message) {
        Message = message;
    }
}
