/*
 * A Serializable pair of an int code and a name, with a table-name string; the code reads 0 until
 * setCode is called.
 */
package offline.model;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class Gn_Ostan implements Serializable {
    public static final String tableName = "Gn_Ostan";
    private int Code;
    private String Name;

    public int getCode() {
        return Code;
    }

    public String getName() {
        return Name;
    }

    public void setCode(int code) {
        Code = code;
    }

    public void setName(String name) {
        Name = name;
    }
}
