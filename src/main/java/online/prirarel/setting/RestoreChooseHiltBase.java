/*
 * Injects SettingRestoreChooseActivity's members on the context-available callback. The
 * constructor registers the listener, the listener calls inject(), and inject() reaches the
 * generated component via GeneratedComponentManager and hands it this activity.
 */
package online.prirarel.setting;

import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.internal.GeneratedComponentManager;

import androidx.activity.contextaware.OnContextAvailableListener;

import android.content.Context;

import online.draberex.BaseActivity;

/**
 * Base for SettingRestoreChooseActivity: the component is cast to RestoreChooseInjector and
 * UnsafeCasts.unsafeCast(this) to that activity; either mismatch throws.
 */
abstract class RestoreChooseHiltBase extends BaseActivity {
    private boolean injected = false;
    RestoreChooseHiltBase() {
        super();
        // Runs in the constructor, so the hook exists before the activity receives a context.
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
            // Set before injecting, so a throw from the component call leaves no retry path.
            injected = true;
            ((RestoreChooseInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject(
                    (SettingRestoreChooseActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
