/*
 * Holds a single DocumentTypeState value with a getter and setter; it is null until set.
 */
package online.cyvevan.shop;

import androidx.annotation.Keep;

@Keep
public class DocumentTypeFilterParamModel {

    private DocumentTypeState state;

    public DocumentTypeState getState() {
        return state;
    }

    public void setState(DocumentTypeState state) {
        this.state=state;
    }
}
