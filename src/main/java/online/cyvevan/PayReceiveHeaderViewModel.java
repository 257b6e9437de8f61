/*
 * Holds a document header as a Serializable object with plain accessors: code, dates, reference,
 * year, summary and insert-user fields. Every numeric field is a primitive long, so an unset value
 * reads 0 and cannot be told from a real 0. This differs from PayReceiveDetailsModel, whose
 * AccDocumentCode is a nullable Long.
 */
package online.cyvevan;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class PayReceiveHeaderViewModel implements Serializable {
    private long Code;
    /**
     * Date and DateLocal, like RegDate and RegDateLocal, are separate strings, and setting one
     * never fills the other.
     */
    private String Date;
    private String RegDate;
    private String RegDateLocal;
    /**
     * IsCertain is reached as bean property certain through isCertain and setCertain.
     */
    private boolean IsCertain;
    private long ReferenceCode;
    private long Year;
    private String Summery;
    /**
     * UserCodeInsert and UserNameInsert are independent, and nothing keeps the name in step with
     * the code.
     */
    private long UserCodeInsert;
    private String UserNameInsert;
    private String DateLocal;
    private long AccDocumentCode;

    public long getAccDocumentCode() {
        return AccDocumentCode;
    }

    public long getCode() {
        return Code;
    }

    public String getDate() {
        return Date;
    }

    public String getDateLocal() {
        return DateLocal;
    }

    public long getReferenceCode() {
        return ReferenceCode;
    }

    public String getRegDate() {
        return RegDate;
    }

    public String getRegDateLocal() {
        return RegDateLocal;
    }

    public String getSummery() {
        return Summery;
    }

    public long getUserCodeInsert() {
        return UserCodeInsert;
    }

    public String getUserNameInsert() {
        return UserNameInsert;
    }

    public long getYear() {
        return Year;
    }

    public boolean isCertain() {
        return IsCertain;
    }

    public void setAccDocumentCode(long accDocumentCode) {
        AccDocumentCode = accDocumentCode;
    }

    public void setCertain(boolean certain) {
        IsCertain = certain;
    }

    public void setCode(long code) {
        Code = code;
    }

    public void setDate(String date) {
        Date = date;
    }

    public void setDateLocal(String dateLocal) {
        DateLocal = dateLocal;
    }

    public void setReferenceCode(long referenceCode) {
        ReferenceCode = referenceCode;
    }

    public void setRegDate(String regDate) {
        RegDate = regDate;
    }

    public void setRegDateLocal(String regDateLocal) {
        RegDateLocal = regDateLocal;
    }

    public void setSummery(String summery) {
        Summery = summery;
    }

    public void setUserCodeInsert(long userCodeInsert) {
        UserCodeInsert = userCodeInsert;
    }

    public void setUserNameInsert(String userNameInsert) {
        UserNameInsert = userNameInsert;
    }

    public void setYear(long year) {
        Year = year;
    }
}
