/*
 * Holds one Code/Name entry with its RowID and two row counters as a serializable bean; Code is
 * text here, not a number.
 */
package online.cyvevan;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class ComboChest implements Serializable {
    private String Code;
    private String Name;
    private long RowID;
    private long __Rc;
    private long __RowNo_;
    /**
     * Public, static and not final, so one string is shared by every instance and can be
     * reassigned from anywhere; Java serialization skips static fields, so it is not part of an
     * instance's saved state. setName writes the instance field Name, not this one.
     */
    public static String name = "ComboChest";


    public String getCode() {
        return Code;
    }

    public String getName() {
        return Name;
    }

    public long getRowID() {
        return RowID;
    }

    public long get__Rc() {
        return __Rc;
    }

    public long get__RowNo_() {
        return __RowNo_;
    }

    public void setCode(String code) {
        Code = code;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setRowID(long rowID) {
        RowID = rowID;
    }

    public void set__Rc(long __Rc) {
        this.__Rc = __Rc;
    }

    public void set__RowNo_(long __RowNo_) {
        this.__RowNo_ = __RowNo_;
    }
}
