package online.prirarel.setting;

import android.content.Context;

import online.draberex.BaseActivity;

/**
 * Base for SettingRegisterUserTicketPanel: the component is cast to RegisterTicketPanelInjector
 * and e8.e_2.a(this) to that activity; either mismatch throws.
 */
abstract class AppState extends BaseActivity {
    private boolean injected = false;
    AppState() {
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
        // The flag makes later calls no-ops, so injection runs once.
        if (!injected) {
            injected = true;
            ((RegisterTicketPanelInjector) ((e8.c_2) e8.e_2.a(this)).generatedComponent()).inject(
                    (SettingRegisterUserTicketPanel) e8.e_2.a(this));
        }
    }
}
