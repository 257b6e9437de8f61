/*
 * Injects SettingLockDetailActivity's members from its generated component once a context exists.
 * The constructor registers a context-available listener. That listener calls inject(), which gets
 * the component through GeneratedComponentManager and passes it this activity.
 */
package online.prirarel.setting;

import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.internal.GeneratedComponentManager;

import androidx.activity.contextaware.OnContextAvailableListener;

import android.content.Context;

import online.draberex.BaseActivity;

/**
 * Base for SettingLockDetailActivity: inject() casts UnsafeCasts.unsafeCast(this) to that type, so any other
 * object there throws ClassCastException.
 */
abstract class LockDetailHiltBase extends BaseActivity{
    private boolean injected = false;
    LockDetailHiltBase() {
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
        // The flag makes later calls no-ops, so members are injected once.
        if (!injected) {
            // Set before the component call, so if that call throws the flag stays true and no
            // later call retries.
            injected = true;
            ((SettingLockDetailActivityComponent) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject(
                    (SettingLockDetailActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
