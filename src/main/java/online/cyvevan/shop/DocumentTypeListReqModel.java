/*
 * Extends FilterModel with a long State fixed at construction, with no setter or getter.
 */
package online.cyvevan.shop;

import androidx.annotation.Keep;

import online.cyvevan.general.FilterModel;

@Keep
public class DocumentTypeListReqModel extends FilterModel {

    private long State;

    public DocumentTypeListReqModel(long state) {
        State = state;
    }
}
