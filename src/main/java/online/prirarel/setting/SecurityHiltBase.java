/*
 * Injects SettingSecurityActivity's members when a context becomes available. The constructor
 * registers a listener that calls inject(). inject() gets the generated component via
 * GeneratedComponentManager and passes it this activity.
 */
package online.prirarel.setting;

import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.internal.GeneratedComponentManager;

import androidx.activity.contextaware.OnContextAvailableListener;

import android.content.Context;

import online.draberex.BaseActivity;

/**
 * Base for SettingSecurityActivity: inject() casts UnsafeCasts.unsafeCast(this) to that type, so any other
 * object there throws ClassCastException.
 */
abstract class SecurityHiltBase extends BaseActivity{
    private boolean injected = false;
    SecurityHiltBase() {
        super();
        // Called in the constructor, so the hook precedes the activity's first context.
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
        // Once set, the flag turns repeated calls into no-ops.
        if (!injected) {
            // Set before the component call, so a thrown exception still leaves later calls as
            // no-ops.
            injected = true;
            ((SettingSecurityActivityComponent) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject(
                    (SettingSecurityActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
