/*
 * Holds a failure's Description and Message as text in a serializable bean; both start null and
 * neither accessor checks its value.
 */
package online.cyvevan;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class FaileModel implements Serializable {
    private String Description;
    private String Message;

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
