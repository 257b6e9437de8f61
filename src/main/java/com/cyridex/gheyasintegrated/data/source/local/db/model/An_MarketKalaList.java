/*
 * Holds one row of the An_MarketKalaList table as plain fields with getters and setters, and keeps
 * the table name and column names beside them as string constants. Each Key_ constant spells
 * exactly the name of the field it pairs with, which gives each column name a single place in the
 * code.
 */
package com.cyridex.gheyasintegrated.data.source.local.db.model;

import androidx.annotation.Keep;

@Keep
public class An_MarketKalaList {
    public static final String tablename = "An_MarketKalaList";

    public static final String Key_Code = "Code";
    public static final String Key_UserId = "UserId";
    public static final String Key_CodeKala = "CodeKala";
    public static final String Key_KalaOrder = "KalaOrder";
    public static final String Key_CodeCategory = "CodeCategory";

    private Integer Code;
    private Integer UserId;
    private Integer CodeKala;
    /**
     * KalaOrder is the one text field. The other columns are nullable Integer wrappers, so an
     * unset value reads back as null rather than zero.
     */
    private String KalaOrder;
    private Integer CodeCategory;

    public Integer getCode() {
        return Code;
    }

    public Integer getCodeCategory() {
        return CodeCategory;
    }

    public Integer getCodeKala() {
        return CodeKala;
    }



    public String getKalaOrder() {
        return KalaOrder;
    }

    public Integer getUserId() {
        return UserId;
    }

    public void setCode(Integer code) {
        Code = code;
    }

    public void setCodeCategory(Integer codeCategory) {
        CodeCategory = codeCategory;
    }

    public void setCodeKala(Integer codeKala) {
        CodeKala = codeKala;
    }



    public void setKalaOrder(String kalaOrder) {
        KalaOrder = kalaOrder;
    }

    public void setUserId(Integer userId) {
        UserId = userId;
    }
}
