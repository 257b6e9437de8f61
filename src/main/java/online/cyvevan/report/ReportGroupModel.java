/*
 * Holds a named report group and its list of ReportChildModel entries; getReportChildren returns
 * the stored list reference, which is null when never filled.
 */
package online.cyvevan.report;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.List;

@Keep
public class ReportGroupModel implements Serializable {
    private String Name;
    private List<ReportChildModel> ReportChildren;

    public String getName() {
        return Name;
    }

    public List<ReportChildModel> getReportChildren() {
        return ReportChildren;
    }

}
