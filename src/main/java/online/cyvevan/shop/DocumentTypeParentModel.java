/*
 * Read-only summary of a parent document type: a long code, a name, a StateInOut int and a
 * CanSubmitDocument flag, which read as 0, null, 0 and false on an unfilled instance.
 */
package online.cyvevan.shop;

import androidx.annotation.Keep;

@Keep
public class DocumentTypeParentModel {

    private long Code;
    private int StateInOut;
    private String Name;
    private boolean CanSubmitDocument;

    public long getCode() {
        return Code;
    }

    public String getName() {
        return Name;
    }

    public int getStateInOut() {
        return StateInOut;
    }

    public boolean isCanSubmitDocument() {
        return CanSubmitDocument;
    }
}
