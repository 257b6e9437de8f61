package online.prirarel.setting;

import android.content.Context;

import online.draberex.BaseActivity;

/**
 * Base for SettingLockDetailActivity: inject() casts e8.e_2.a(this) to that type, so any other
 * object there throws ClassCastException.
 */
abstract class PermissionCallback extends BaseActivity{
    private boolean injected = false;
    PermissionCallback() {
        super();
        _initHiltInternal();
    }
    private void _initHiltInternal() {
        addOnContextAvailableListener(
                new d.b_2() {
                    @Override
                    public void a(Context context) {
                        inject();
                    }
                });
    }
    @Override
    protected void inject() {
        // The flag makes later calls no-ops, so members are injected once.
        if (!injected) {
            injected = true;
            ((SettingLockDetailActivityComponent) ((e8.c_2) e8.e_2.a(this)).generatedComponent()).inject(
                    (SettingLockDetailActivity) e8.e_2.a(this));
        }
    }
}
