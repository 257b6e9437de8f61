package online.prirarel.setting;

import android.content.Context;

import online.draberex.BaseActivity;

/**
 * Base for SettingOwnerDescription: inject() casts e8.e_2.a(this) to that type and the component
 * to OwnerDescriptionInjector; either mismatch throws.
 */
abstract class MimeTypeHelper extends BaseActivity {
    private boolean injected = false;
    MimeTypeHelper() {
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
            ((OwnerDescriptionInjector) ((e8.c_2) e8.e_2.a(this)).generatedComponent()).inject(
                    (SettingOwnerDescription) e8.e_2.a(this));
        }
    }
}
