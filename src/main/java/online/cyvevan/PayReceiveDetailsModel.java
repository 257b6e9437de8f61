/*
 * Holds one detail record as a Serializable value object: text fields, a price, dates kept as
 * strings, and codes for linked references, cheques and documents. All members are plain
 * accessors, and the only logic is the null-to-0 mapping in two getters. No serialVersionUID is
 * declared, so Java serialization derives one from the class shape. Adding or removing a field
 * therefore makes copies serialized earlier fail to deserialize.
 */
package online.cyvevan;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class PayReceiveDetailsModel implements Serializable {
    private String Description;
    private String Name;
    /**
     * Price is a primitive long, so an unset price reads 0 and cannot be told apart from a real
     * zero.
     */
    private long Price;
    /**
     * DateLocal and RegDateLocal are kept as text, and nothing here parses them or checks their
     * format.
     */
    private String DateLocal;
    private String Summery;
    /**
     * Id is a String here, unlike the Long ids of the article models.
     */
    private String Id;
    private String RegDateLocal;

    /**
     * AccReferenceCode and ReceivedChequeCode are boxed but their getters return long, so reading
     * either before it is set returns 0, as the primitive fields do. Their setters take long, so once set
     * they are never null.
     */
    private Long AccReferenceCode;
    private long Code;
    private long Year;
    private long __RC;
    /**
     * IsCertain is exposed as the bean property certain through isCertain and setCertain.
     */
    private boolean IsCertain;

    private long TrsOperationCode;
    private String TrsOperationName;
    private String StateName;
    private String PaidChequeCode;
    private Long ReceivedChequeCode;
    private String ExporterName;
    /**
     * AccDocumentCode stays boxed in both its getter and its setter. Unlike AccReferenceCode, it
     * can read as null and can be set back to null.
     */
    private Long AccDocumentCode;
    private String CurrencyName;
    private long CurrencyDecimalCount;
    /**
     * From and To are free text here, not codes.
     */
    private String From;
    private String To;

    /**
     * Hands back the boxed value as is, so callers must null-check it before unboxing.
     */
    public Long getAccDocumentCode() {
        return AccDocumentCode;
    }

    public long getAccReferenceCode() {
        return AccReferenceCode == null ? 0 : AccReferenceCode;
    }

    public long getCode() {
        return Code;
    }

    public String getDateLocal() {
        return DateLocal;
    }

    public String getDescription() {
        return Description;
    }

    public String getExporterName() {
        return ExporterName;
    }

    public String getFrom() {
        return From;
    }

    public String getId() {
        return Id;
    }

    public String getName() {
        return Name;
    }

    public String getPaidChequeCode() {
        return PaidChequeCode;
    }

    public long getPrice() {
        return Price;
    }

    public long getReceivedChequeCode() {
        return ReceivedChequeCode == null ? 0 : ReceivedChequeCode;
    }

    public String getRegDateLocal() {
        return RegDateLocal;
    }

    public String getStateName() {
        return StateName;
    }

    public String getSummery() {
        return Summery;
    }

    public String getTo() {
        return To;
    }

    public long getTrsOperationCode() {
        return TrsOperationCode;
    }

    public String getTrsOperationName() {
        return TrsOperationName;
    }

    public long getYear() {
        return Year;
    }

    public long get__RC() {
        return __RC;
    }

    /**
     * The is prefix makes this the boolean getter for property certain, paired with setCertain
     * below.
     */
    public boolean isCertain() {
        return IsCertain;
    }

    public void setAccDocumentCode(Long accDocumentCode) {
        AccDocumentCode = accDocumentCode;
    }

    public void setAccReferenceCode(long accReferenceCode) {
        AccReferenceCode = accReferenceCode;
    }

    public void setCertain(boolean certain) {
        IsCertain = certain;
    }

    public void setCode(long code) {
        Code = code;
    }

    public void setDateLocal(String dateLocal) {
        DateLocal = dateLocal;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public void setExporterName(String exporterName) {
        ExporterName = exporterName;
    }

    public void setFrom(String from) {
        From = from;
    }

    public void setId(String id) {
        Id = id;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setPaidChequeCode(String paidChequeCode) {
        PaidChequeCode = paidChequeCode;
    }

    public void setPrice(long price) {
        Price = price;
    }

    public void setReceivedChequeCode(long receivedChequeCode) {
        ReceivedChequeCode = receivedChequeCode;
    }

    public void setRegDateLocal(String regDateLocal) {
        RegDateLocal = regDateLocal;
    }

    public void setStateName(String stateName) {
        StateName = stateName;
    }

    public void setSummery(String summery) {
        Summery = summery;
    }

    public void setTo(String to) {
        To = to;
    }

    public void setTrsOperationCode(long trsOperationCode) {
        TrsOperationCode = trsOperationCode;
    }

    public void setTrsOperationName(String trsOperationName) {
        TrsOperationName = trsOperationName;
    }

    public void setYear(long year) {
        Year = year;
    }

    public void set__RC(long rc) {
        __RC = rc;
    }
}
