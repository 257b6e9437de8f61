/*
 * Holds one entry with its own Code and Name, the codes and names of its CodeKol and CodeMoain, an
 * ID and an __RC counter, as a serializable bean.
 */
package online.cyvevan;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class CostIncomeModel implements Serializable {
    /**
     * Every field is public, so other code can read and write them directly and bypass the getters
     * and setters, which add nothing beyond plain access. The numeric fields are primitives and
     * read 0 until set.
     */
    public long Code;
    public long CodeKol;
    public long CodeMoain;
    public long ID;
    public String Name;
    public String NameKol;
    public String NameMoain;
    public long __RC;

    public long getCode() {
        return Code;
    }

    public long getCodeKol() {
        return CodeKol;
    }

    public long getCodeMoain() {
        return CodeMoain;
    }

    public long getID() {
        return ID;
    }

    public String getName() {
        return Name;
    }

    public String getNameKol() {
        return NameKol;
    }

    public String getNameMoain() {
        return NameMoain;
    }

    public long get__RC() {
        return __RC;
    }

    public void setCode(long code) {
        Code = code;
    }

    public void setCodeKol(long codeKol) {
        CodeKol = codeKol;
    }

    public void setCodeMoain(long codeMoain) {
        CodeMoain = codeMoain;
    }

    public void setID(long ID) {
        this.ID = ID;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setNameKol(String nameKol) {
        NameKol = nameKol;
    }

    public void setNameMoain(String nameMoain) {
        NameMoain = nameMoain;
    }

    public void set__RC(long __RC) {
        this.__RC = __RC;
    }
}
