/*
 * Holds one report's listing data as a Serializable bean: numeric codes, a name, a group name,
 * Tozihat text, its parameter sets and its report items. Each has a getter and setter that only
 * read or assign the field.
 */
package online.cyvevan.report;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.List;

import online.cyvevan.ItemModel;

@Keep
public class ReportListModel implements Serializable {
    /**
     * Code and CodeDataListGrp are primitive long, so an unset value reads as 0, not null.
     */
    private long Code;
    private long CodeDataListGrp;
    private String Name;
    /**
     * The lists are stored and returned by reference, so changes made through a getter's result
     * show up in this object.
     */
    private List<ReportParamModel> Parameter;
    private List<ItemModel> Report;
    private String ReportGroup;
    private String Tozihat;

    public long getCode() {
        return Code;
    }

    public long getCodeDataListGrp() {
        return CodeDataListGrp;
    }

    public String getName() {
        return Name;
    }

    public List<ReportParamModel> getParameter() {
        return Parameter;
    }

    public List<ItemModel> getReport() {
        return Report;
    }

    public String getReportGroup() {
        return ReportGroup;
    }

    public String getTozihat() {
        return Tozihat;
    }

    public void setCode(long code) {
        Code = code;
    }

    public void setCodeDataListGrp(long codeDataListGrp) {
        CodeDataListGrp = codeDataListGrp;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setParameter(List<ReportParamModel> parameter) {
        Parameter = parameter;
    }

    public void setReport(List<ItemModel> report) {
        Report = report;
    }

    public void setReportGroup(String reportGroup) {
        ReportGroup = reportGroup;
    }

    public void setTozihat(String tozihat) {
        Tozihat = tozihat;
    }
}
