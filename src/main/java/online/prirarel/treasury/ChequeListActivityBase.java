/*
 * Runs injection for TreasuryChequeListActivity once, when the context becomes available. The
 * constructor registers a listener that calls inject. The injected flag guards inject, and the
 * component comes from casting this activity to a GeneratedComponentManager.
 */
package online.prirarel.treasury;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import online.draberex.BaseActivity;

// Base activity that runs the Hilt injection once a context is available.
abstract class ChequeListActivityBase extends BaseActivity {

    // hilt : internal
    private boolean injected = false;

    // hilt : internal
    ChequeListActivityBase() {
        // The listener is registered at construction so that it already exists when the context
        // becomes available.
        _initHiltInternal();
    }

    // hilt : internal
    private void _initHiltInternal() {
        addOnContextAvailableListener(
                new OnContextAvailableListener() {
                    @Override
                    public void onContextAvailable(Context context) {
                        inject();
                    }
                });
    }

    @Override
    protected void inject() {
        if (!injected) {
            // The flag is set before the component call, so repeated calls are ignored.
            injected = true;
            // inject with hilt
            ((TreasuryChequeListActivityComponent) ((GeneratedComponentManager<?>) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((TreasuryChequeListActivity) UnsafeCasts.unsafeCast(this));
        }
    }

}
