/*
 * Injects SettingRegisterUserTicketPanel when its context becomes available. The constructor adds
 * a listener that calls inject(). inject() obtains the generated component through
 * GeneratedComponentManager and injects this activity into it.
 */
package online.prirarel.setting;

import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.internal.GeneratedComponentManager;

import androidx.activity.contextaware.OnContextAvailableListener;

import android.content.Context;

import online.draberex.BaseActivity;

/**
 * Base for SettingRegisterUserTicketPanel: the component is cast to RegisterTicketPanelInjector
 * and UnsafeCasts.unsafeCast(this) to that activity; either mismatch throws.
 */
abstract class RegisterTicketPanelHiltBase extends BaseActivity {
    private boolean injected = false;
    RegisterTicketPanelHiltBase() {
        super();
        // Registration happens during construction, so no context can be attached before the
        // listener exists.
        _initHiltInternal();
    }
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
        // The flag makes later calls no-ops, so injection runs once.
        if (!injected) {
            // Set ahead of the component call, so an exception from that call still blocks any
            // second attempt.
            injected = true;
            ((RegisterTicketPanelInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject(
                    (SettingRegisterUserTicketPanel) UnsafeCasts.unsafeCast(this));
        }
    }
}
