package online.prirarel.setting;

import android.content.Context;

import online.draberex.BaseActivity;

/**
 * Base for SettingTaxActivity: inject() casts e8.e_2.a(this) to that type, so any other object
 * there throws ClassCastException.
 */
abstract class JsonParserWrapper extends BaseActivity
{
    private boolean injected = false;
    JsonParserWrapper() {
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
        // The flag makes repeated calls no-ops, so injection happens once.
        if (!injected) {
            injected = true;
            ((SettingTaxActivityComponent) ((e8.c_2) e8.e_2.a(this)).generatedComponent()).inject(
                    (SettingTaxActivity) e8.e_2.a(this));
        }
    }
}
