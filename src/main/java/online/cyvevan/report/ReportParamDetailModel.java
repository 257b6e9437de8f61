/*
 * Describes one report parameter control: its caption, name, enabled and init flags, default
 * value, list query text, system id, position and size, and combo values, all read through getters
 * only. getCtrlType turns the stored CtrlType text into an EnumLookup.FieldType by matching the
 * parsed number against each constant's code.
 */
package online.cyvevan.report;

import androidx.annotation.Keep;

import app.settings.model.EnumLookup;

import java.io.Serializable;
import java.util.List;

import online.cyvevan.ComboValuesModel;

@Keep
public class ReportParamDetailModel implements Serializable {
    private long Code;
    private String Name;
    private String Caption;
    private String CtrlType;
    private boolean IsEnabled;
    private boolean NeedInit;
    private String DefValue;
    private String ListSql;
    private long SystemId;
    private long CtrlTop;
    private long CtrlLeft;
    private long CtrlHeight;
    private long CtrlWidth;

    public String getCaption() {
        return Caption;
    }

    public long getCode() {
        return Code;
    }

    private List<ComboValuesModel> ComboValues;

    public List<ComboValuesModel> getComboValues() {
        return ComboValues;
    }

    public long getCtrlHeight() {
        return CtrlHeight;
    }

    public long getCtrlLeft() {
        return CtrlLeft;
    }

    public long getCtrlTop() {
        return CtrlTop;
    }

    /**
     * Parses CtrlType on every loop pass and keeps the last constant whose getCode equals it,
     * returning null if none matches; for example, "3" yields the constant with code 3. A null or
     * non-numeric CtrlType throws NumberFormatException as soon as the loop runs.
     */
    public EnumLookup.FieldType getCtrlType() {
        EnumLookup.FieldType[] fieldTypes = EnumLookup.FieldType.values();
        EnumLookup.FieldType type = null;
        for (EnumLookup.FieldType x : fieldTypes) {
            if (Integer.parseInt(this.CtrlType) == x.getCode())
                type = x;
        }
        return type;
    }

    public long getCtrlWidth() {
        return CtrlWidth;
    }

    public String getDefValue() {
        return DefValue;
    }

    public String getListSql() {
        return ListSql;
    }

    public String getName() {
        return Name;
    }

    public long getSystemId() {
        return SystemId;
    }

    public boolean isEnabled() {
        return IsEnabled;
    }

    public boolean isNeedInit() {
        return NeedInit;
    }
}
