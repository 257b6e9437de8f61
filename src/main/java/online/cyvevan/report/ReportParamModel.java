/*
 * Pairs a report's parameter types with its parameter details; both lists are public fields that
 * can be read directly or through the getters, and they are null until assigned.
 */
package online.cyvevan.report;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.List;

@Keep
public class ReportParamModel implements Serializable {
    public List<ReportParamTypeModel> ReportTypes;

    public List<ReportParamDetailModel> getParameters() {
        return Parameters;
    }

    public List<ReportParamTypeModel> getReportTypes() {
        return ReportTypes;
    }

    public List<ReportParamDetailModel> Parameters;

}
