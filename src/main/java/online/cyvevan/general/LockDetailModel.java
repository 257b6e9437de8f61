/*
 * Holds one lock detail row: a code and a name as strings, and a quantity as a long that reads 0
 * until set.
 */
package online.cyvevan.general;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class LockDetailModel implements Serializable {
    private String Code;
    private String Name;
    private long Qty;

    public String getCode() {
        return Code;
    }

    public String getName() {
        return Name;
    }

    public long getQty() {
        return Qty;
    }

    public void setCode(String code) {
        Code = code;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setQty(long qty) {
        Qty = qty;
    }
}
