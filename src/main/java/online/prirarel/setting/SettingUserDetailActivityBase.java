package online.prirarel.setting;

import android.content.Context;

import online.draberex.BaseActivity;

/**
 * Base for SettingUserDetailActivity: the component is cast to UserDetailInjector and
 * e8.e_2.a(this) to that activity; either mismatch throws.
 */
abstract class SettingUserDetailActivityBase extends BaseActivity {
    private boolean injected = false;
    SettingUserDetailActivityBase() {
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
        // The guard keeps injection to a single run per instance.
        if (!injected) {
            injected = true;
            ((UserDetailInjector) ((e8.c_2) e8.e_2.a(this)).generatedComponent()).inject(
                    (SettingUserDetailActivity) e8.e_2.a(this));
        }
    }
}
