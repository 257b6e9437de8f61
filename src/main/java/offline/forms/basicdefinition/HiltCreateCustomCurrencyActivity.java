/*
 * Base activity that hands CreateCustomCurrencyType to the Hilt generated component for field
 * injection. The constructor registers a context-available listener that calls inject. The
 * injected flag makes every later call to inject return without injecting again.
 */
package offline.forms.basicdefinition;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import offline.controls.BaseActivity2;

/**
 * Injects CreateCustomCurrencyType once a context is available. The casts in inject require this
 * to be that activity and a GeneratedComponentManager.
 */
abstract class HiltCreateCustomCurrencyActivity extends BaseActivity2 {
    HiltCreateCustomCurrencyActivity() {
        super();
        // Registering in the constructor puts the listener in place before onCreate dispatches
        // context availability.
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

    private boolean injected = false;

    @Override
    protected void inject() {
        if (!injected) {
            // The flag is set before the component call, so a repeated call made during injection
            // also returns early.
            injected = true;
            ((CreateCustomCurrencyTypeComponent) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectCreateCustomCurrencyType(((CreateCustomCurrencyType) UnsafeCasts.unsafeCast(this)));
        }
    }
}
