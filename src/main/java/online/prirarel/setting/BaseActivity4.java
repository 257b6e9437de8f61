package online.prirarel.setting;

import android.content.Context;

import online.draberex.BaseActivity;

/**
 * Base for SettingRestoreChooseActivity: the component is cast to RestoreChooseInjector and
 * e8.e_2.a(this) to that activity; either mismatch throws.
 */
abstract class BaseActivity4 extends BaseActivity {
    private boolean injected = false;
    BaseActivity4() {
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
            ((RestoreChooseInjector) ((e8.c_2) e8.e_2.a(this)).generatedComponent()).inject(
                    (SettingRestoreChooseActivity) e8.e_2.a(this));
        }
    }
}
