/*
 * Read-only holder of a String code, a long MoainCode and a name; it has getters but no setters,
 * so nothing here fills the values.
 */
package online.cyvevan.treasury;

import androidx.annotation.Keep;

@Keep
public class CostIncomeTypeModel {
    private String Code;
    private long MoainCode;
    private String Name;

    public String getCode() {
        return Code;
    }

    public long getMoainCode() {
        return MoainCode;
    }

    public String getName() {
        return Name;
    }
}
