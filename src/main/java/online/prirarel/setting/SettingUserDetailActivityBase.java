/*
 * Base activity for SettingUserDetailActivity that waits for a context before injecting
 * dependencies. The constructor hooks a context-available listener to inject(). On the first call,
 * inject() looks up the generated component through this object and hands it the activity. Later
 * calls do nothing.
 */
package online.prirarel.setting;

import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.internal.GeneratedComponentManager;

import androidx.activity.contextaware.OnContextAvailableListener;

import android.content.Context;

import online.draberex.BaseActivity;

/**
 * Base for SettingUserDetailActivity: the component is cast to UserDetailInjector and
 * UnsafeCasts.unsafeCast(this) to that activity; either mismatch throws.
 */
abstract class SettingUserDetailActivityBase extends BaseActivity {
    /**
     * Stays false until the first inject() call and then never goes back, which makes injection a
     * one-time step per instance.
     */
    private boolean injected = false;
    SettingUserDetailActivityBase() {
        super();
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
        // The guard means the component is requested only once, even if inject() is also called
        // directly after the listener has run.
        if (!injected) {
            injected = true;
            ((UserDetailInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject(
                    (SettingUserDetailActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
