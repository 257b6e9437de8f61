/*
 * Injects a TreasuryFilterPayRecActivity once: the constructor registers a context-available
 * listener, and when it fires, inject() casts this to GeneratedComponentManager and passes itself
 * to the returned component's inject method.
 */
package online.prirarel.treasury;

import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.internal.GeneratedComponentManager;

import androidx.activity.contextaware.OnContextAvailableListener;

import android.content.Context;

import online.draberex.BaseActivity;

 abstract class TreasuryFilterPayRecActivityBase extends BaseActivity {
    private boolean injected = false;

    TreasuryFilterPayRecActivityBase() {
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
        // Set before injecting, so any later call does nothing and a throwing injection is not
        // retried.
        if (!injected) {
            injected = true;
            ((TreasuryFilterPayRecActivityComponent) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject(
                    (TreasuryFilterPayRecActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
