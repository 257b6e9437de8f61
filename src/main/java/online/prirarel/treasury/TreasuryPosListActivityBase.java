package online.prirarel.treasury;

import android.content.Context;

import online.draberex.BaseActivity;

 /**
  * Hilt base for TreasuryPosListActivity; injection casts this to that subclass.
  */
 abstract class TreasuryPosListActivityBase extends BaseActivity {
    private boolean injected = false;

    TreasuryPosListActivityBase() {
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
            ((TreasuryPosListActivityComponent) ((e8.c_2) e8.e_2.a(this)).generatedComponent()).inject(
                    (TreasuryPosListActivity) e8.e_2.a(this));

        }
    }
}
