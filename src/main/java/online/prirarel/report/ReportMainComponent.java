/*
 * Declares the single injection entry point that ReportMainBaseActivity.inject calls on the
 * generated component.
 */
package online.prirarel.report;

public interface ReportMainComponent  {
  void injectReportMain(ReportMainActivity activity);
}
