/*
 * Hooks field injection for ReportParameterActivity into the context-available callback registered
 * in the constructor. A flag limits inject to one run, however often the callback fires.
 */
package online.prirarel.report;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import online.draberex.BaseActivity;

abstract class ReportParameterBaseActivity extends BaseActivity {
  private boolean injected;

  ReportParameterBaseActivity() {
    super();
    injected = false;
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context contextParam) {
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
    // Both casts assume the activity implements GeneratedComponentManager and that its component
    // implements ReportParameterComponent. If not, a ClassCastException is thrown.
    ReportParameterComponent generatedComponent = ((ReportParameterComponent) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent());
    generatedComponent.injectReportParameter(
        UnsafeCasts.unsafeCast(this)
    );
  }
}
