/*
 * Injects dependencies into the Password screen once its context exists. The constructor registers
 * a context-available listener calling inject, which retrieves PasswordComponent via this
 * activity's component manager and passes itself in.
 */
package offline.forms.setting;

import dagger.hilt.internal.GeneratedComponentManager;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.UnsafeCasts;

import offline.controls.BaseActivity2;

abstract class PasswordBase extends BaseActivity2 {
    private boolean injected = false;

    PasswordBase() {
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
        // Only the first call injects; repeats return here unchanged.
        if (injected) {
            return;
        }
        injected = true;
        ((PasswordComponent) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectPassword((Password) UnsafeCasts.unsafeCast(this));
    }
}
