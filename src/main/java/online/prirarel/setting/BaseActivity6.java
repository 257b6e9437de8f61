package online.prirarel.setting;

import android.content.Context;

import online.draberex.BaseActivity;

/**
 * Base for SettingSecurityActivity: inject() casts e8.e_2.a(this) to that type, so any other
 * object there throws ClassCastException.
 */
abstract class BaseActivity6 extends BaseActivity{
    private boolean injected = false;
    BaseActivity6() {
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
        // Once set, the flag turns repeated calls into no-ops.
        if (!injected) {
            injected = true;
            ((SettingSecurityActivityComponent) ((e8.c_2) e8.e_2.a(this)).generatedComponent()).inject(
                    (SettingSecurityActivity) e8.e_2.a(this));
        }
    }
}
