package offline.forms.setting;

import android.content.Context;

import d.b_2;

import e8.e_2;

import offline.controls.BaseActivity2;

abstract class PasscodeBase extends BaseActivity2 {
    private boolean injected17 = false;

    PasscodeBase() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Injects fields once the activity's context becomes available.
        addOnContextAvailableListener(new b_2() {
            @Override
            public void a(Context context) {
                inject();
            }
        });
    }

    @Override
    protected void inject() {
        // Guards against a second call, so injection happens once per instance.
        if (injected17) {
            return;
        }
        injected17 = true;
        ((PasscodeComponent) ((e8.c_2) e_2.a(this)).generatedComponent()).injectPasscode((Passcode) e_2.a(this));
    }
}
