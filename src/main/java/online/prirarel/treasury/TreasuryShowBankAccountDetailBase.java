/*
 * Performs one injection for a TreasuryShowBankAccountDetail: the constructor's listener calls
 * inject() when a context is available, and inject() hands the activity to the
 * TreasuryShowBankAccountDetailComponent obtained from generatedComponent().
 */
package online.prirarel.treasury;

import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.internal.GeneratedComponentManager;

import androidx.activity.contextaware.OnContextAvailableListener;

import android.content.Context;

import online.draberex.BaseActivity;

 abstract class TreasuryShowBankAccountDetailBase extends BaseActivity {
    private boolean injected = false;

    TreasuryShowBankAccountDetailBase() {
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
        // This runtime object must implement GeneratedComponentManager or the cast below throws;
        // the flag, set first, makes later calls do nothing.
        if (!injected) {
            injected = true;
            ((TreasuryShowBankAccountDetailComponent) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject(
                    (TreasuryShowBankAccountDetail) UnsafeCasts.unsafeCast(this));
        }
    }
}
