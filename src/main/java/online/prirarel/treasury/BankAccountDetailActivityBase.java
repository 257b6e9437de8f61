/*
 * Runs dependency injection for TreasuryBankAccountDetailActivity when the activity's context
 * becomes available, and runs it at most once. The constructor registers a context-available
 * listener, and that listener calls inject. inject checks and sets the injected flag, casts this
 * activity to a GeneratedComponentManager, and passes the activity to the inject method of the
 * component it returns.
 */
package online.prirarel.treasury;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import online.draberex.BaseActivity;

// Base activity that runs the Hilt injection once a context is available.
abstract class BankAccountDetailActivityBase extends BaseActivity {

    // hilt : internal
    private boolean injected = false;

    // hilt : internal
    BankAccountDetailActivityBase() {
        // The listener is registered here in the constructor so that it is in place before
        // onCreate makes the context available.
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
            // The flag is set before injecting, so a repeated call from the listener or from a
            // subclass does nothing.
            injected = true;
            // inject with hilt
            ((TreasuryBankAccountDetailActivityComponent) ((GeneratedComponentManager<?>) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((TreasuryBankAccountDetailActivity) UnsafeCasts.unsafeCast(this));
        }
    }

}
