/*
 * Hooks field injection for ReportMainActivity into the activity's context-available callback. The
 * constructor registers the listener, and when it fires, inject asks the generated component to
 * fill the fields. A flag stops a repeated callback from injecting twice.
 */
package online.prirarel.report;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import online.draberex.BaseActivity;

abstract class ReportMainBaseActivity extends BaseActivity {
    private boolean injected;

    ReportMainBaseActivity() {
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
        // Both casts rely on the runtime object implementing GeneratedComponentManager and on its
        // component implementing ReportMainComponent. If either does not hold, a
        // ClassCastException is thrown.
        ReportMainComponent generatedComponent = (ReportMainComponent) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent();
        generatedComponent.injectReportMain(
                UnsafeCasts.unsafeCast(this)
        );
    }
}
