package online.prirarel.setting;

import android.content.Context;

import online.draberex.BaseActivity;

/**
 * Base for SettingMainActivity: inject() casts e8.e_2.a(this) to that type, so any other object
 * there throws ClassCastException.
 */
abstract class HelpService extends BaseActivity{
    private boolean injected = false;
    HelpService() {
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
        // The flag makes repeated calls no-ops, so fields are injected once.
        if (!injected) {
            injected = true;
            ((SettingMainActivityComponent) ((e8.c_2) e8.e_2.a(this)).generatedComponent()).inject(
                    (SettingMainActivity) e8.e_2.a(this));
        }
    }
}
