/*
 * Holds a report parameter type's code, id, systemic flag and name in public fields; only Code and
 * Id have setters, and IsSystemic is an int that defaults to 0.
 */
package online.cyvevan.report;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class ReportParamTypeModel implements Serializable {

    public String getCode() {
        return Code;
    }

    public String getId() {
        return Id;
    }

    public int getIsSystemic() {
        return IsSystemic;
    }

    public String getName() {
        return Name;
    }

    public void setCode(String code) {
        Code = code;
    }

    public void setId(String id) {
        Id = id;
    }

    public String Code;
    public String Id;
    public int IsSystemic;
    public String Name;
}
