/*
 * Carries a list of Long codes given at construction, held by reference, with no accessor.
 */
package online.cyvevan.shop;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class DeleteTrsDocumentReqModel {

    private List<Long> CodeList;

    public DeleteTrsDocumentReqModel(List<Long> codeList) {
        CodeList = codeList;
    }
}
