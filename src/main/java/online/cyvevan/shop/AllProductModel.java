/*
 * Read-only product row with a long Code and the strings Name, NameGrp and Shenaseh; on an
 * unfilled instance Code reads 0 and the strings null.
 */
package online.cyvevan.shop;

import androidx.annotation.Keep;

@Keep
public class AllProductModel {
    private long Code;
    private String Name;
    private String NameGrp;
    private String Shenaseh;

    public long getCode() {
        return Code;
    }

    public String getName() {
        return Name;
    }

    public String getNameGrp() {
        return NameGrp;
    }

    public String getShenaseh() {
        return Shenaseh;
    }

}
