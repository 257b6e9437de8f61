/*
 * Pairs a parameter name with its value as two plain strings, both nullable and set independently,
 * with no check tying one to the other.
 */
package online.cyvevan.setting;

import androidx.annotation.Keep;

@Keep
public class ConfigParamModel {

    private String Param;
    private String Value;

    public String getParam() {
        return Param;
    }

    public String getValue() {
        return Value;
    }


    public void setParam(String param) {
        Param = param;
    }

    public void setValue(String value) {
        Value = value;
    }
}
