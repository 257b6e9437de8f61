/*
 * Request naming a document by factor serial, with flags for loading articles, base and copy, a
 * document type code and an optional year.
 */
package online.cyvevan.shop;

import androidx.annotation.Keep;

@Keep
public class DocumentReqModel {

    private long FactorSerial, DocumentTypeCode;
    private boolean LoadArtikles, IsBase, IsCopy;
    private Long Year;

    /**
     * Sets FactorSerial, LoadArtikles and IsCopy; IsBase starts false, DocumentTypeCode 0 and Year
     * null until their setters run, and because Year is a boxed Long, null can be sent to leave it
     * unset.
     */
    public DocumentReqModel(long factorSerial, boolean loadArtikles, boolean isCopy) {
        FactorSerial = factorSerial;
        LoadArtikles = loadArtikles;
        IsCopy = isCopy;
    }

    public void setBase(boolean base) {
        IsBase = base;
    }

    public void setCopy(boolean copy) {
        IsCopy = copy;
    }

    public void setDocumentTypeCode(long documentTypeCode) {
        DocumentTypeCode = documentTypeCode;
    }

    public void setFactorSerial(long factorSerial) {
        FactorSerial = factorSerial;
    }

    public void setLoadArtikles(boolean loadArtikles) {
        LoadArtikles = loadArtikles;
    }

    public void setYear(Long year) {
        Year = year;
    }
}
