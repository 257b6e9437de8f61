/*
 * Wraps a single IsSaleDocument flag that is fixed when the object is built, because no setter
 * exists.
 */
package online.cyvevan.shop;

import androidx.annotation.Keep;

@Keep
public class ParentListReqModel {

    public ParentListReqModel(boolean isSaleDocument) {
        IsSaleDocument = isSaleDocument;
    }

    private boolean IsSaleDocument;
}
