/*
 * Holds a Code/Name pair of text values and a boxed __RC counter in a serializable bean; all three
 * read null until their setters run.
 */
package online.cyvevan;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class ComboValuesModel implements Serializable {
    private String Code;
    private String Name;
    private Long __RC;

    public String getCode() {
        return Code;
    }

    public String getName() {
        return Name;
    }

    public Long get__RC() {
        return __RC;
    }

    public void setCode(String code) {
        Code = code;
    }

    public void setName(String name) {
        Name = name;
    }

    public void set__RC(Long __RC) {
        this.__RC = __RC;
    }
}
