package online.prirarel.setting;

import android.content.Context;

import online.draberex.BaseActivity;

/**
 * Base for SettingOwnerDetailEdit: inject() casts e8.e_2.a(this) to that type, so any other object
 * there throws ClassCastException.
 */
abstract class SettingOwnerDetailEditBase extends BaseActivity{
    private boolean injected = false;
    SettingOwnerDetailEditBase() {
        super();
        _initHiltInternal();
    }
    private void _initHiltInternal() {
        // Registered in the constructor, so the listener is in place before any context arrives.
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
        if (!injected) {
            injected = true;
            ((SettingOwnerDetailEditComponent) ((e8.c_2) e8.e_2.a(this)).generatedComponent()).inject(
                    (SettingOwnerDetailEdit) e8.e_2.a(this));
        }
    }
}
