/*
 * Carries the list of factor serials given to its constructor, held by reference, with no
 * accessor.
 */
package online.cyvevan.shop;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class DeleteDocumentReqModel {

    private List<Long> FactorSerials;

    public DeleteDocumentReqModel(List<Long> factorSerials) {
        FactorSerials = factorSerials;
    }
}
