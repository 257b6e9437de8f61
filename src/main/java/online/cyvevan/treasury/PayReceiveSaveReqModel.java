/*
 * Save request holding a code, a date, a summary, a CodeAtfSanad, a document number and a list of
 * PayReceiveArticleModel rows, each with a getter and setter.
 */
package online.cyvevan.treasury;

import androidx.annotation.Keep;

import java.util.List;

import online.cyvevan.PayReceiveArticleModel;

@Keep
public class PayReceiveSaveReqModel {
    private long Code ;
    private String Date ;
    /**
     * The only lower-case field name here; getSummery and setSummery still use the capitalized
     * spelling.
     */
    private String summery ;
    private long CodeAtfSanad ;
    private long DocumentNumber ;
    private List<PayReceiveArticleModel> TrsArtikles ;

    public long getCode() {
        return Code;
    }

    public long getCodeAtfSanad() {
        return CodeAtfSanad;
    }

    public String getDate() {
        return Date;
    }

    public long getDocumentNumber() {
        return DocumentNumber;
    }

    public String getSummery() {
        return summery;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it alter this request.
     */
    public List<PayReceiveArticleModel> getTrsArtikles() {
        return TrsArtikles;
    }

    public void setCode(long code) {
        Code = code;
    }

    public void setCodeAtfSanad(long codeAtfSanad) {
        CodeAtfSanad = codeAtfSanad;
    }

    public void setDate(String date) {
        Date = date;
    }

    public void setDocumentNumber(long documentNumber) {
        DocumentNumber = documentNumber;
    }

    public void setSummery(String summery) {
        this.summery = summery;
    }

    /**
     * Keeps the caller's list reference; a null argument leaves getTrsArtikles returning null.
     */
    public void setTrsArtikles(List<PayReceiveArticleModel> trsArtikles) {
        TrsArtikles = trsArtikles;
    }
}
