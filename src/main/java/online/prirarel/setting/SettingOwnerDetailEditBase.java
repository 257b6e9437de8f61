/*
 * Base activity for SettingOwnerDetailEdit that runs field injection once the activity has a
 * context rather than during construction. The constructor registers a listener whose callback
 * calls inject(). That fetches the generated component and passes it this activity.
 */
package online.prirarel.setting;

import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.internal.GeneratedComponentManager;

import androidx.activity.contextaware.OnContextAvailableListener;

import android.content.Context;

import online.draberex.BaseActivity;

/**
 * Base for SettingOwnerDetailEdit: inject() casts UnsafeCasts.unsafeCast(this) to that type, so any other object
 * there throws ClassCastException.
 */
abstract class SettingOwnerDetailEditBase extends BaseActivity{
    /**
     * Guards inject() so that repeated calls after the first are no-ops. The flag is set before
     * the component call, so a call that throws is not retried.
     */
    private boolean injected = false;
    SettingOwnerDetailEditBase() {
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
    /**
     * Assumes the runtime object also implements GeneratedComponentManager, since the cast to it
     * happens before the component is obtained.
     */
    @Override
    protected void inject() {
        if (!injected) {
            injected = true;
            ((SettingOwnerDetailEditComponent) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject(
                    (SettingOwnerDetailEdit) UnsafeCasts.unsafeCast(this));
        }
    }
}
