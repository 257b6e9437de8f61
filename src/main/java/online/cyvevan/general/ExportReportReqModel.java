/*
 * Pairs a report id with its parameter values. The given list is stored as is, so later changes by
 * the caller show through getParameters. Serializing needs the list and its elements to be
 * serializable.
 */
package online.cyvevan.general;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.List;

import online.cyvevan.report.ReportParamValueModel;

@Keep
public class ExportReportReqModel implements Serializable {
  private String reportId;
  private List<ReportParamValueModel> parameters;

  public ExportReportReqModel(String reportId, List<ReportParamValueModel> parameters) {
    this.reportId = reportId;
    this.parameters = parameters;
  }

  public List<ReportParamValueModel> getParameters() {
    return parameters;
  }

  public String getReportId() {
    return reportId;
  }
}
