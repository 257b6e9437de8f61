/*
 * Describes one help document as a serializable bean: its Code, CodeItem and Name, its HelpType
 * and HelpTypeName, and its SubjectCode, SystemCode and SystemName.
 */
package online.cyvevan;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class HelpDocumentModel implements Serializable {
    /**
     * Code is an int while the other codes here are long, so it cannot hold values above
     * Integer.MAX_VALUE; a long code has to be narrowed before it is passed to setCode.
     */
    private int Code;
    private long CodeItem;
    /**
     * HelpType is held as text, while HelpDocumentParamModel carries help types as Integer values.
     */
    private String HelpType;
    private String HelpTypeName;
    private String Name;
    private long SubjectCode;
    private long SystemCode;
    private String SystemName;

    public int getCode() {
        return Code;
    }

    public long getCodeItem() {
        return CodeItem;
    }

    public String getHelpType() {
        return HelpType;
    }

    public String getHelpTypeName() {
        return HelpTypeName;
    }

    public String getName() {
        return Name;
    }

    public long getSubjectCode() {
        return SubjectCode;
    }

    public long getSystemCode() {
        return SystemCode;
    }

    public String getSystemName() {
        return SystemName;
    }

    public void setCode(int code) {
        Code = code;
    }

    public void setCodeItem(long codeItem) {
        CodeItem = codeItem;
    }

    public void setHelpType(String helpType) {
        HelpType = helpType;
    }

    public void setHelpTypeName(String helpTypeName) {
        HelpTypeName = helpTypeName;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setSubjectCode(long subjectCode) {
        SubjectCode = subjectCode;
    }

    public void setSystemCode(long systemCode) {
        SystemCode = systemCode;
    }

    public void setSystemName(String systemName) {
        SystemName = systemName;
    }
}
