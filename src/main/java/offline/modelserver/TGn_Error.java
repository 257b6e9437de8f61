/*
 * Keep-annotated wrapper around a single Description string, read and set through one getter and
 * setter.
 */
package offline.modelserver;

import androidx.annotation.Keep;

@Keep
public class TGn_Error {
    private String Description;

    public String getDescription() {
        return Description;
    }

    public void setDescription( String Value) {
        this.Description = Value;
    }
}
