/*
 * Holds a code, name and report id in public fields; only Code and ReportId have setters, and
 * unlike most models here it is not Serializable.
 */
package online.cyvevan.report;

import androidx.annotation.Keep;

@Keep
public class ReportPrintFactorModel {

    public String getCode() {
        return Code;
    }

    public String getName() {
        return Name;
    }

    public String getReportId() {
        return ReportId;
    }

    public void setCode(String code) {
        Code = code;
    }

    public void setReportId(String reportId) {
        ReportId = reportId;
    }

    public String Code;
    public String Name;
    public String ReportId;

}
