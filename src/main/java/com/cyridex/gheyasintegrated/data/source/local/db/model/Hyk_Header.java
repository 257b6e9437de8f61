/*
 * Carries one line of the treasury list. It has no tablename and is not among the models
 * TreasuryRepository creates tables for. It answers TreasuryRow through its party name, amount and
 * date.
 */
package com.cyridex.gheyasintegrated.data.source.local.db.model;

import androidx.annotation.Keep;

import java.io.Serializable;

import w6.TreasuryRow;

/**
 * A row of the main treasury list, read from an article (Trs_SanadS) and its rows: the article's code, date and summary, its party and operation, and the sum of its rows.
 */
@Keep
public class Hyk_Header implements Serializable, TreasuryRow {


    private Integer Code;
    private String Date;
    /**
     * The field name must match the column name a query returns for it to be filled.
     */
    private String Summery;
    private String TarafName;
    private Integer OperationCode;
    /**
     * Long holds the sum of rows even past the Integer range.
     */
    private Long Mablagh;

    public Hyk_Header() {
    }

    public Integer getCode() {
        return this.Code;
    }

    public void setCode(Integer Code) {
        this.Code = Code;
    }

    public String getDate() {
        return this.Date;
    }

    public void setDate(String Date) {
        this.Date = Date;
    }

    public String getSummery() {
        return this.Summery;
    }

    public void setSummery(String Summery) {
        this.Summery = Summery;
    }

    public String getTarafName() {
        return this.TarafName;
    }

    public void setTarafName(String TarafName) {
        this.TarafName = TarafName;
    }

    public Integer getOperationCode() {
        return this.OperationCode;
    }

    public void setOperationCode(Integer OperationCode) {
        this.OperationCode = OperationCode;
    }

    public Long getMablagh() {
        return this.Mablagh;
    }

    public void setMablagh(Long Mablagh) {
        this.Mablagh = Mablagh;
    }

    @Override
    public String getRowTitle() {
        // The row's title is the party name, which may be null.
        return TarafName;
    }

    @Override
    public long getRowAmount() {
        // A missing sum shows as 0 instead of throwing on unboxing.
        return Mablagh == null ? 0 : Mablagh;
    }

    @Override
    public String getRowDate() {
        return Date;
    }
}
