/*
 * Declares the injection entry point that ReportParameterBaseActivity.inject calls on the
 * generated component.
 */
package online.prirarel.report;

public interface ReportParameterComponent {
  void injectReportParameter(ReportParameterActivity activity);
}
