/*
 * Holds a message string and a description string, both null until set.
 */
package offline.model;

import androidx.annotation.Keep;

@Keep
public class RetrofitErrorModel {

    private String Message;
    private String Description;
    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }
}
