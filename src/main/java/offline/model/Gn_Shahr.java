/*
 * A Serializable record of an int code, an int CodeOstan and a name, all set and read through
 * plain accessors.
 */
package offline.model;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class Gn_Shahr implements Serializable {

    /**
     * Both codes are primitive ints, so each reads 0 until set.
     */
    private int Code,CodeOstan;
    private String Name;

    public int getCode() {
        return Code;
    }

    public int getCodeOstan() {
        return CodeOstan;
    }

    public String getName() {
        return Name;
    }

    public void setCode(int code) {
        Code = code;
    }

    public void setCodeOstan(int codeOstan) {
        CodeOstan = codeOstan;
    }

    public void setName(String name) {
        Name = name;
    }
}
