/*
 * Wraps one Integer document type code, set only through the constructor and possibly null.
 */
package online.cyvevan.shop;

import androidx.annotation.Keep;

@Keep
public class DocumentTypeCodeModel {

    private Integer DocumentTypeCode;

    public DocumentTypeCodeModel(Integer documentTypeCode) {
        DocumentTypeCode = documentTypeCode;
    }
}
