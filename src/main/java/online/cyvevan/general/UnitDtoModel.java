/*
 * Serializable record for one unit: code, name, summary text, type, parent code and decimal count,
 * plus the __RC and __RowNo_ values. Each field has a getter and a setter that stores its input
 * unchecked.
 */
package online.cyvevan.general;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class UnitDtoModel implements Serializable {
    /**
     * Code and ParentCode start at -1 and DecimalCount at 0, so a freshly built object reports -1
     * for both codes until a setter changes them, not the 0 of an unset long.
     */
    private long Code = -1;
    private String Name;
    private String Summery;
    private long Type;
    private long ParentCode = -1L;
    private int DecimalCount = 0;
    private long __RC;
    private int __RowNo_;



    public long getCode() {
        return Code;
    }

    public int getDecimalCount() {
        return DecimalCount;
    }

    public String getName() {
        return Name;
    }

    public long getParentCode() {
        return ParentCode;
    }

    public String getSummery() {
        return Summery;
    }

    public long getType() {
        return Type;
    }

     public long get__RC() {
        return __RC;
    }
    public int get__RowNo_() {
        return __RowNo_;
    }

    public void setCode(long code) {
        this.Code = code;
    }

    /**
     * Accepts any int; nothing here rejects a negative count.
     */
    public void setDecimalCount(int decimalCount) {
        DecimalCount = decimalCount;
    }

    public void setName(String name) {
        this.Name = name;
    }

    public void setParentCode(long parentCode) {
        ParentCode = parentCode;
    }

    public void setSummery(String summery) {
        Summery = summery;
    }

    public void setType(long type) {
        this.Type = type;
    }

    public void set__RC(long RC) {
        this.__RC = RC;
    }

    public void set__RowNo_(int RowNo_) {
        this.__RowNo_ = RowNo_;
    }
}
