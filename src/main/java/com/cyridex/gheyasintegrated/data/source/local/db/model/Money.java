/*
 * Bean for the Money table plus two static lookups that query it by Code through BllDataAccess.
 * Each lookup runs a fresh select filtered on Code equal to the given value, with no caching
 * between calls. The matching row is used only when exactly one comes back; otherwise the lookup
 * falls back to "" or false.
 */
package com.cyridex.gheyasintegrated.data.source.local.db.model;

import android.content.Context;

import androidx.annotation.Keep;

import query.ConditionBuilder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.cyridex.gheyasintegrated.data.bll.BllDataAccess;

@Keep
public class Money implements Serializable {

    public static final String tablename = "Money";


    public static final String Key_Code = "Code";
    public static final String Key_Name = "Name";
    public static final String Key_Symbol = "Symbol";
    public static final String Key_IsActive = "IsActive";
    public static final String Key_IsDecimal = "IsDecimal";


    private Integer Code;
    private String Name;
    private String Symbol;
    private boolean IsActive;
    private boolean IsDecimal;
    /**
     * V_DecimalCount has no Key_ constant, unlike the other fields. It is a primitive int, so it
     * starts at 0.
     */
    private int V_DecimalCount;

    /**
     * Returns the Symbol of the single matching row, or "" when the list is null, empty or holds
     * more than one row. A matching row whose Symbol is null still yields null.
     */
    public static String getMoneySymbolByCode(Context context, String CodeVal) {

        // Money.Key_Code + '=' appends the char to the String, giving the condition text Code=
        // that ConditionBuilder pairs with CodeVal.
        List<Money> list = BllDataAccess.getInstance(context)
                .select(Money.class,
                        null,
                        ConditionBuilder.build(Money.Key_Code + '=', CodeVal),
                        null);
        if (list != null) {
            if (list.size() == 1) {
                return list.get(0).getSymbol();
            }
        }
        return "";
    }

    /**
     * Runs the same lookup as getMoneySymbolByCode. No match or several matches return false,
     * which the caller cannot tell apart from a currency stored as non-decimal.
     */
    public static boolean isMoneyDecimal(Context context, String CodeVal) {

        List<Money> list = BllDataAccess.getInstance(context)
                .select(Money.class,
                        null,
                        ConditionBuilder.build(Money.Key_Code + '=', CodeVal),
                        null);
        if (list != null) {
            if (list.size() == 1) {
                return list.get(0).isDecimal();
            }
        }
        return false;
    }

    public Money() {
    }


    public Integer getCode() {
        return this.Code;
    }

    public boolean getIsActive() {
        return this.IsActive;
    }

    public String getName() {
        return this.Name;
    }

    public String getSymbol() {
        return this.Symbol;
    }

    /**
     * Boxes the int field, so this getter never returns null.
     */
    public Integer getV_DecimalCount() {
        return this.V_DecimalCount;
    }

    /**
     * The accessors for this field are named isDecimal and setDecimal, not getIsDecimal and
     * setIsDecimal as getIsActive would suggest.
     */
    public boolean isDecimal() {
        return this.IsDecimal;
    }

    public void setCode(Integer Code) {
        this.Code = Code;
    }

    public void setDecimal(boolean Decimal) {
        IsDecimal = Decimal;
    }

    public void setIsActive(boolean IsActive) {
        this.IsActive = IsActive;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public void setSymbol(String Symbol) {
        this.Symbol = Symbol;
    }

    /**
     * Unboxes the argument, so passing null throws NullPointerException.
     */
    public void setV_DecimalCount(Integer V_DecimalCount) {
        this.V_DecimalCount = V_DecimalCount;
    }
}
