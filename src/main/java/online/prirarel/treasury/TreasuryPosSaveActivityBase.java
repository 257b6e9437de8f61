/*
 * Injects a TreasuryPosSaveActivity once, starting from a listener registered in the constructor
 * that calls inject() when the context becomes available; inject() casts the object returned by
 * generatedComponent() to PosSaveActivityInjector and calls injectPosSaveActivity with this
 * activity.
 */
package online.prirarel.treasury;

import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.internal.GeneratedComponentManager;

import androidx.activity.contextaware.OnContextAvailableListener;

import android.content.Context;

import online.draberex.BaseActivity;

 abstract class TreasuryPosSaveActivityBase extends BaseActivity {
    private boolean injected = false;

    TreasuryPosSaveActivityBase() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    protected void inject() {
        // Guards against a second injection; the flag is set before the call.
        if (!injected) {
            injected = true;
            ((PosSaveActivityInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectPosSaveActivity(
                    (TreasuryPosSaveActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
