/*
 * Injects SettingTaxActivity when its context first becomes available. The constructor registers a
 * listener whose callback calls inject(). inject() looks up the generated component through
 * GeneratedComponentManager and injects this activity.
 */
package online.prirarel.setting;

import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.internal.GeneratedComponentManager;

import androidx.activity.contextaware.OnContextAvailableListener;

import android.content.Context;

import online.draberex.BaseActivity;

/**
 * Base for SettingTaxActivity: inject() casts UnsafeCasts.unsafeCast(this) to that type, so any other object
 * there throws ClassCastException.
 */
abstract class TaxHiltBase extends BaseActivity
{
    private boolean injected = false;
    TaxHiltBase() {
        super();
        // Called from the constructor, so every instance is hooked before a context attaches.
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
        // The flag makes repeated calls no-ops, so injection happens once.
        if (!injected) {
            // Set before the component call, so an exception there leaves the flag raised and
            // blocks retries.
            injected = true;
            ((SettingTaxActivityComponent) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject(
                    (SettingTaxActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
