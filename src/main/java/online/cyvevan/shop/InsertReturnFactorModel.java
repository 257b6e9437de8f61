/*
 * Extends CalculateFactorPriceReqModel with a long DocumentTypeCode and a Summery string, both
 * package-private and written only through setters.
 */
package online.cyvevan.shop;

import androidx.annotation.Keep;

@Keep
public class InsertReturnFactorModel extends CalculateFactorPriceReqModel{

    long DocumentTypeCode;

    public void setDocumentTypeCode(long documentTypeCode) {
        DocumentTypeCode = documentTypeCode;
    }

    public void setSummery(String summery) {
        Summery = summery;
    }

    String Summery;
}
