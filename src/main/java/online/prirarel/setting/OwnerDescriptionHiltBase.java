/*
 * Supplies SettingOwnerDescription's injected members once the activity gains a context.
 * Construction registers a listener. The listener calls inject(), which looks up the generated
 * component via GeneratedComponentManager and injects this activity.
 */
package online.prirarel.setting;

import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.internal.GeneratedComponentManager;

import androidx.activity.contextaware.OnContextAvailableListener;

import android.content.Context;

import online.draberex.BaseActivity;

/**
 * Base for SettingOwnerDescription: inject() casts UnsafeCasts.unsafeCast(this) to that type and the component
 * to OwnerDescriptionInjector; either mismatch throws.
 */
abstract class OwnerDescriptionHiltBase extends BaseActivity {
    private boolean injected = false;
    OwnerDescriptionHiltBase() {
        super();
        // Called from the constructor, so every instance has the listener before a context
        // arrives.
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
        // The guard keeps injection to a single run per instance.
        if (!injected) {
            // Raised before injection begins, so a failure inside the component call leaves it
            // raised and nothing is tried again.
            injected = true;
            ((OwnerDescriptionInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject(
                    (SettingOwnerDescription) UnsafeCasts.unsafeCast(this));
        }
    }
}
