package online.prirarel.treasury;

import android.content.Context;

import online.draberex.BaseActivity;

 /**
  * Hilt base for TreasuryPosSaveActivity; its component is cast to PosSaveActivityInjector.
  */
 abstract class TreasuryPosSaveActivityBase extends BaseActivity {
    private boolean injected = false;

    TreasuryPosSaveActivityBase() {
        // Registered in the constructor so the listener is in place before the activity gets a
        // context.
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new d.b_2() {
            @Override
            public void a(Context context) {
                inject();
            }
        });
    }

    @Override
    protected void inject() {
        if (!injected) {
            // Set first, so any later call to inject() does nothing.
            injected = true;
            ((PosSaveActivityInjector) ((e8.c_2) e8.e_2.a(this)).generatedComponent()).injectPosSaveActivity(
                    (TreasuryPosSaveActivity) e8.e_2.a(this));
        }
    }
}
