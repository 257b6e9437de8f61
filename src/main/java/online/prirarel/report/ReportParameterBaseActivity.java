package online.prirarel.report;

import android.content.Context;

import d.b_2;
import e8.c_2;
import e8.e_2;

import online.draberex.BaseActivity;

/**
 * Same scheme as ReportMainBaseActivity: inject() is called when a context becomes available, at
 * most once.
 */
abstract class ReportParameterBaseActivity extends BaseActivity {
  private boolean injected;

  ReportParameterBaseActivity() {
    super();
    injected = false;
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new b_2() {
      @Override
      public void a(Context contextParam) {
        inject();
      }
    });
  }

  // injects the activity's fields once, through the generated component
  @Override
  protected void inject() {
    if (injected) {
      return;
    }
    injected = true;
    ReportParameterComponent generatedComponent = ((ReportParameterComponent) ((c_2) e_2.a(this)).generatedComponent());
    // The cast fails unless the subclass is ReportParameterActivity.
    generatedComponent.injectReportParameter(
        (ReportParameterActivity) e_2.a(this)
    );
  }
}
