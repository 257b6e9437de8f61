/*
 * Holds one unit's code, name, type, summary and decimal count in public fields, which can be
 * changed directly as well as through the accessors.
 */
package online.cyvevan.shop;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class UnitModel implements Serializable {

    /**
     * Code and Type start at -1 and the strings start empty, so a fresh instance can be told apart
     * from one given code 0.
     */
    public long Code = -1;
    public String Name = "";
    public long Type = -1;
    public String Summery = "";
    public int DecimalCount = 0;

    public long getCode() {
        return Code;
    }

    public int getDecimalCount() {
        return DecimalCount;
    }

    public String getName() {
        return Name;
    }

    public String getSummery() {
        return Summery;
    }

    public long getType() {
        return Type;
    }

    public void setCode(long code) {
        Code = code;
    }

    public void setDecimalCount(int decimalCount) {
        DecimalCount = decimalCount;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setSummery(String summery) {
        Summery = summery;
    }

    public void setType(long type) {
        Type = type;
    }
}
