/*
 * Holds a named parameter value with its control type as an int; it has setters but no getters, so
 * nothing in this class reads the values back.
 */
package online.cyvevan.report;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class ReportParamValueModel implements Serializable {
    private String Name;
    private String Value;
    private int CtrlType;

    public void setCtrlType(int ctrlType) {
        CtrlType = ctrlType;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setValue(String value) {
        Value = value;
    }
}
