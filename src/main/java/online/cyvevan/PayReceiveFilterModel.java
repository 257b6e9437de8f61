/*
 * Holds a set of filter criteria as a Serializable bag of strings, one per criterion, with plain
 * accessors and no checks. Every field, including amount bounds and codes, is text and starts
 * null. An untouched criterion therefore reads as null rather than empty. Nothing here parses a
 * value or checks that a lower bound lies below its upper one.
 */
package online.cyvevan;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class PayReceiveFilterModel implements Serializable {

    /**
     * Dates come in Az/Ta pairs for submitDate and sanadDate. Each side is set on its own, so a
     * pair may be half filled. Field names here start in lower case, unlike the capitalized fields
     * of the sibling models, which matters to any mapping done by field name.
     */
    private String submitDateAz;
    private String submitDateTa;
    private String sanadDateAz;
    private String sanadDateTa;
    private String sanadStatus;
    private String senderUserName;
    private String az;
    private String be;
    /**
     * mablaghMax and mablaghMin are strings, so a value such as "12a" is stored as is, and nothing
     * compares the two.
     */
    private String mablaghMax;
    private String mablaghMin;
    private String noeAmaliyat;
    private String description;
    private String codeSanad;
    /**
     * codeChequePar and codeChequeDar are separate criteria and may both be set at once.
     */
    private String codeChequePar;
    private String codeChequeDar;

    public String getAz() {
        return az;
    }

    public String getBe() {
        return be;
    }

    public String getCodeChequeDar() {
        return codeChequeDar;
    }

    public String getCodeChequePar() {
        return codeChequePar;
    }

    public String getCodeSanad() {
        return codeSanad;
    }

    public String getDescription() {
        return description;
    }

    public String getMablaghMax() {
        return mablaghMax;
    }

    public String getMablaghMin() {
        return mablaghMin;
    }

    public String getNoeAmaliyat() {
        return noeAmaliyat;
    }

    public String getSanadDateAz() {
        return sanadDateAz;
    }

    public String getSanadDateTa() {
        return sanadDateTa;
    }

    public String getSanadStatus() {
        return sanadStatus;
    }

    public String getSenderUserName() {
        return senderUserName;
    }

    public String getSubmitDateAz() {
        return submitDateAz;
    }

    public String getSubmitDateTa() {
        return submitDateTa;
    }

    public void setAz(String az) {
        this.az = az;
    }

    public void setBe(String be) {
        this.be = be;
    }

    public void setCodeChequeDar(String codeChequeDar) {
        this.codeChequeDar = codeChequeDar;
    }

    public void setCodeChequePar(String codeChequePar) {
        this.codeChequePar = codeChequePar;
    }

    public void setCodeSanad(String codeSanad) {
        this.codeSanad = codeSanad;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setMablaghMax(String mablaghMax) {
        this.mablaghMax = mablaghMax;
    }

    public void setMablaghMin(String mablaghMin) {
        this.mablaghMin = mablaghMin;
    }

    public void setNoeAmaliyat(String noeAmaliyat) {
        this.noeAmaliyat = noeAmaliyat;
    }

    public void setSanadDateAz(String sanadDateAz) {
        this.sanadDateAz = sanadDateAz;
    }

    public void setSanadDateTa(String sanadDateTa) {
        this.sanadDateTa = sanadDateTa;
    }

    public void setSanadStatus(String sanadStatus) {
        this.sanadStatus = sanadStatus;
    }

    public void setSenderUserName(String senderUserName) {
        this.senderUserName = senderUserName;
    }

    public void setSubmitDateAz(String submitDateAz) {
        this.submitDateAz = submitDateAz;
    }

    public void setSubmitDateTa(String submitDateTa) {
        this.submitDateTa = submitDateTa;
    }
}
