/*
 * Injects SettingMainActivity's members once the activity has a context. The constructor adds a
 * context-available listener that calls inject(). inject() fetches the generated component through
 * GeneratedComponentManager and injects this activity.
 */
package online.prirarel.setting;

import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.internal.GeneratedComponentManager;

import androidx.activity.contextaware.OnContextAvailableListener;

import android.content.Context;

import online.draberex.BaseActivity;

/**
 * Base for SettingMainActivity: inject() casts UnsafeCasts.unsafeCast(this) to that type, so any other object
 * there throws ClassCastException.
 */
abstract class SettingMainHiltBase extends BaseActivity{
    private boolean injected = false;
    SettingMainHiltBase() {
        super();
        // Runs during construction, so the listener exists before any context arrives.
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
        // The flag makes repeated calls no-ops, so fields are injected once.
        if (!injected) {
            // Raised ahead of injection, so a failure in the component call is never retried.
            injected = true;
            ((SettingMainActivityComponent) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject(
                    (SettingMainActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
