/*
 * Connects Register to its generated component. The constructor's listener calls inject when a
 * context is available, and the flag allows a single injection for each instance. The cast to
 * GeneratedComponentManager requires the concrete Register to implement it.
 */
package offline.forms.general;

import dagger.hilt.internal.GeneratedComponentManager;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.UnsafeCasts;

import offline.controls.BaseActivity2;

/**
 * Base for the Register screen. Its constructor registers a callback that runs inject() once a
 * context exists.
 */
abstract class RegisterBase extends BaseActivity2 {
    private boolean injected = false;

    RegisterBase() {
        // Called from the constructor, so the listener is added before onCreate.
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
        // Set before injecting, so a second call returns without doing anything.
        if (!injected) {
            injected = true;
            ((RegisterInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectRegister((Register) UnsafeCasts.unsafeCast(this));
        }
    }
}
