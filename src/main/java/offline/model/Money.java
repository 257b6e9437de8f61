/*
 * A currency row from the "Money" table, plus two static lookups that read it back through the
 * shared ShopDbHelper instance. Both lookups go through codeCondition first, and a null condition
 * ends the call with a default ("" or false) before the database is touched. A lookup only uses
 * the stored row when exactly one row matches the code.
 */
package offline.model;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.List;

import app.database.ShopDbHelper;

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
    private boolean IsDecimal;
    private boolean IsActive;
    /**
     * Held as a primitive int, so it reads 0 until set, even though its accessors use Integer.
     */
    private int V_DecimalCount;

    /**
     * Builds the "Code=<n>" where clause from the trimmed text, so only a parsed integer ever
     * reaches the condition string; " 12 " gives "Code=12", while null or "12a" gives null.
     */
    private static String codeCondition(String moneyCode) {
        if (moneyCode == null) {
            return null;
        }
        try {
            return Money.Key_Code + "=" + Integer.parseInt(moneyCode.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public static String getMoneySymbolByCode(String moneyCode) {
        String condition = codeCondition(moneyCode);
        if (condition == null) {
            return "";
        }
        ShopDbHelper shopDbHelper = ShopDbHelper.getInstance();
        List<Money> moneyList = shopDbHelper.findWhere(Money.class, condition);
        // Both zero matches and more than one match fall back to the empty string, so a caller
        // can't tell "not found" from "ambiguous".
        if (moneyList!=null && moneyList.size()==1){
            return moneyList.get(0).getSymbol();
        }else {
            return "";
        }
    }

    public static boolean isMoneyDecimal(String moneyCode){
        String condition = codeCondition(moneyCode);
        if (condition == null) {
            return false;
        }
        ShopDbHelper shopDbHelper = ShopDbHelper.getInstance();
        List<Money> moneyList = shopDbHelper.findWhere(Money.class,condition);
        // As with the symbol lookup, anything but exactly one row yields false, which callers see
        // the same as a non-decimal currency.
        if (moneyList!=null && moneyList.size()==1){
            return moneyList.get(0).isDecimal();
        }else {
            return false;
        }
    }

    public Integer getCode() {
        return Code;
    }

    public void setCode(Integer code) {
        Code = code;
    }
    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getSymbol() {
        return Symbol;
    }

    public void setSymbol(String symbol) {
        Symbol = symbol;
    }

    public boolean getIsActive() {
        return IsActive;
    }

    public void setIsActive(boolean active) {
        IsActive = active;
    }

    public Integer getV_DecimalCount() {
        return V_DecimalCount;
    }

    /**
     * Unboxing into the int field means passing null throws NullPointerException.
     */
    public void setV_DecimalCount(Integer v_DecimalCount) {
        V_DecimalCount = v_DecimalCount;
    }

    public boolean isDecimal() {
        return IsDecimal;
    }

    public void setDecimal(boolean decimal) {
        IsDecimal = decimal;
    }
}
