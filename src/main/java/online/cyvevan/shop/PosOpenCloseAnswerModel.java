/*
 * Serializable summary record with thirty-four fields, each read by one getter and written by one
 * setter, with nothing done between the two. The fields are longs, ints, Strings and a single
 * boolean. No field is derived from another inside this class, so each value is exactly what its
 * setter last received; unset numbers read 0 and unset strings read null. PosOpenCloseInfoModel
 * holds one of these objects in its PosOpenClose field.
 */
package online.cyvevan.shop;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class PosOpenCloseAnswerModel implements Serializable{
    /**
     * BedBs is a long total and BedBsCount is a separate int, and since they are set
     * independently, nothing keeps the two consistent.
     */
    private long BedBs;
    private int BedBsCount;
    private long ChequFrosh;
    /**
     * Code is a primitive long here but a boxed Long in PosOpenCloseInfoModel, so here it reads 0
     * rather than null when unset.
     */
    private long Code;
    /**
     * The Count ints are set separately from the long totals such as ChequFrosh, NaghdFrosh and
     * VarizFrosh, and nothing here checks that a count matches its total.
     */
    private int CountChequFrosh;
    private int CountFrosh;
    private int CountNaghdFrosh;
    private int CountRetFrosh;
    private int CountVarizFrosh;
    private String Description;
    /**
     * Ekhtelaf is a signed long, so a negative value is stored and returned unchanged.
     */
    private long Ekhtelaf;
    /**
     * Each end point is stored three ways, as FinishDate, FinishDatePersian and TimeFinishDate,
     * and the Start fields follow the same pattern; all six are unparsed Strings.
     */
    private String FinishDate;
    private String FinishDatePersian;
    /**
     * The field is named IsClosed but its accessors are isClosed and setClosed, so readers that go
     * by fields and readers that go by accessors see different names.
     */
    private boolean IsClosed;
    private long MablaghIn;
    private long MablaghOut;
    private long MoredeEntezar;
    private long NaghdFrosh;
    private long Naghd_Inclose;
    private String NameAnbar;
    private String NameSandogh;
    private String NameState;
    private long ShomareshShode;
    /**
     * StartBalance is a long here, while PosOpenCloseInfoModel declares its own StartBalance as a
     * String.
     */
    private long StartBalance;
    private String StartDate;
    private String StartDatePersian;
    private long SumFrosh;
    /**
     * SumRetFrosh is an int while SumFrosh is a long, so it can hold only values up to
     * Integer.MAX_VALUE (2,147,483,647).
     */
    private int SumRetFrosh;
    private String TimeFinishDate;
    private String TimeStartDate;
    private String UserName;
    private long VarizFrosh;
    /**
     * __RC keeps both leading underscores in get__RC and set__RC, so names taken from the fields
     * and names taken from the accessors both include them.
     */
    private long __RC;
    /**
     * allPaymentList is one String, not a collection, and it is the only field whose name starts
     * in lower case; nothing here parses its content.
     */
    private String allPaymentList;

    public String getAllPaymentList() {
        return this.allPaymentList;
    }

    public long getBedBs() {
        return this.BedBs;
    }

    public int getBedBsCount() {
        return this.BedBsCount;
    }

    public long getChequFrosh() {
        return this.ChequFrosh;
    }

    public long getCode() {
        return this.Code;
    }

    public int getCountChequFrosh() {
        return this.CountChequFrosh;
    }

    public int getCountFrosh() {
        return this.CountFrosh;
    }

    public int getCountNaghdFrosh() {
        return this.CountNaghdFrosh;
    }

    public int getCountRetFrosh() {
        return this.CountRetFrosh;
    }

    public int getCountVarizFrosh() {
        return this.CountVarizFrosh;
    }

    public String getDescription() {
        return this.Description;
    }

    public long getEkhtelaf() {
        return this.Ekhtelaf;
    }

    public String getFinishDate() {
        return this.FinishDate;
    }

    public String getFinishDatePersian() {
        return this.FinishDatePersian;
    }

    public long getMablaghIn() {
        return this.MablaghIn;
    }

    public long getMablaghOut() {
        return this.MablaghOut;
    }

    public long getMoredeEntezar() {
        return this.MoredeEntezar;
    }

    public long getNaghdFrosh() {
        return this.NaghdFrosh;
    }

    public long getNaghd_Inclose() {
        return this.Naghd_Inclose;
    }

    public String getNameAnbar() {
        return this.NameAnbar;
    }

    public String getNameSandogh() {
        return this.NameSandogh;
    }

    public String getNameState() {
        return this.NameState;
    }

    public long getShomareshShode() {
        return this.ShomareshShode;
    }

    public long getStartBalance() {
        return this.StartBalance;
    }

    public String getStartDate() {
        return this.StartDate;
    }

    public String getStartDatePersian() {
        return this.StartDatePersian;
    }

    public long getSumFrosh() {
        return this.SumFrosh;
    }

    public int getSumRetFrosh() {
        return this.SumRetFrosh;
    }

    public String getTimeFinishDate() {
        return this.TimeFinishDate;
    }

    public String getTimeStartDate() {
        return this.TimeStartDate;
    }

    public String getUserName() {
        return this.UserName;
    }

    public long getVarizFrosh() {
        return this.VarizFrosh;
    }

    public long get__RC() {
        return this.__RC;
    }

    public boolean isClosed() {
        return this.IsClosed;
    }

    public void setAllPaymentList(String str) {
        this.allPaymentList = str;
    }

    public void setBedBs(long bedBs) {
        this.BedBs = bedBs;
    }

    public void setBedBsCount(int i) {
        this.BedBsCount = i;
    }

    public void setChequFrosh(long chequFrosh) {
        this.ChequFrosh = chequFrosh;
    }

    public void setClosed(boolean closed) {
        this.IsClosed = closed;
    }

    public void setCode(long code) {
        this.Code = code;
    }

    public void setCountChequFrosh(int i) {
        this.CountChequFrosh = i;
    }

    public void setCountFrosh(int i) {
        this.CountFrosh = i;
    }

    public void setCountNaghdFrosh(int i) {
        this.CountNaghdFrosh = i;
    }

    public void setCountRetFrosh(int i) {
        this.CountRetFrosh = i;
    }

    public void setCountVarizFrosh(int i) {
        this.CountVarizFrosh = i;
    }

    public void setDescription(String str) {
        this.Description = str;
    }

    public void setEkhtelaf(long ekhtelaf) {
        this.Ekhtelaf = ekhtelaf;
    }

    public void setFinishDate(String str) {
        this.FinishDate = str;
    }

    public void setFinishDatePersian(String str) {
        this.FinishDatePersian = str;
    }

    public void setMablaghIn(long mablaghIn) {
        this.MablaghIn = mablaghIn;
    }

    public void setMablaghOut(long mablaghOut) {
        this.MablaghOut = mablaghOut;
    }

    public void setMoredeEntezar(long moredeEntezar) {
        this.MoredeEntezar = moredeEntezar;
    }

    public void setNaghdFrosh(long naghdFrosh) {
        this.NaghdFrosh = naghdFrosh;
    }

    public void setNaghd_Inclose(long naghdInclose) {
        this.Naghd_Inclose = naghdInclose;
    }

    public void setNameAnbar(String str) {
        this.NameAnbar = str;
    }

    public void setNameSandogh(String str) {
        this.NameSandogh = str;
    }

    public void setNameState(String str) {
        this.NameState = str;
    }

    public void setShomareshShode(long shomareshShode) {
        this.ShomareshShode = shomareshShode;
    }

    public void setStartBalance(long startBalance) {
        this.StartBalance = startBalance;
    }

    public void setStartDate(String str) {
        this.StartDate = str;
    }

    public void setStartDatePersian(String str) {
        this.StartDatePersian = str;
    }

    public void setSumFrosh(long sumFrosh) {
        this.SumFrosh = sumFrosh;
    }

    public void setSumRetFrosh(int i) {
        this.SumRetFrosh = i;
    }

    public void setTimeFinishDate(String str) {
        this.TimeFinishDate = str;
    }

    public void setTimeStartDate(String str) {
        this.TimeStartDate = str;
    }

    public void setUserName(String str) {
        this.UserName = str;
    }

    public void setVarizFrosh(long varizFrosh) {
        this.VarizFrosh = varizFrosh;
    }

    public void set__RC(long rc) {
        this.__RC = rc;
    }
}
