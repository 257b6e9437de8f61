/*
 * Holds a pair of strings, a code and a name, read and written by plain accessors; the class is
 * not Serializable.
 */
package online.cyvevan.general;

import androidx.annotation.Keep;

@Keep
public class InitServerModel {
    private String Code;
    private String Name;

    public String getCode() {
        return Code;
    }

    public String getName() {
        return Name;
    }

    public void setCode(String code) {
        Code = code;
    }

    public void setName(String name) {
        Name = name;
    }
}
