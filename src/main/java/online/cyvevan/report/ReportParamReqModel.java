/*
 * Carries a single report group name, which the constructor sets and the setter can replace; there
 * is no getter.
 */
package online.cyvevan.report;

import androidx.annotation.Keep;

@Keep
public class ReportParamReqModel {
    public ReportParamReqModel(String name) {
        ReportGroupName = name;
    }

    private String ReportGroupName;

    public void setReportGroupName(String reportGroupName) {
        ReportGroupName = reportGroupName;
    }
}
