/*
 * Bundles a list of Long codes, a primitive DeviceCode and a list of Integer help types into one
 * serializable object.
 */
package online.cyvevan;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.List;

@Keep
public class HelpDocumentParamModel implements Serializable {
    private List<Long> CodeList;
    private long DeviceCode;
    private List<Integer> HelpTypeList;

    public List<Long> getCodeList() {
        return CodeList;
    }

    public long getDeviceCode() {
        return DeviceCode;
    }

    public List<Integer> getHelpTypeList() {
        return HelpTypeList;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show through here;
     * both lists stay null until set.
     */
    public void setCodeList(List<Long> codeList) {
        CodeList = codeList;
    }

    public void setDeviceCode(long deviceCode) {
        DeviceCode = deviceCode;
    }

    public void setHelpTypeList(List<Integer> helpTypeList) {
        HelpTypeList = helpTypeList;
    }
}
