package offline.forms.setting;

import android.content.Context;

import d.b_2;

import e8.e_2;

import offline.controls.BaseActivity2;

abstract class CompanyDefineBase extends BaseActivity2 {
    private boolean injected15 = false;

    CompanyDefineBase() {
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
        // Guards against a second call, so injection happens only once per instance.
        if (injected15) {
            return;
        }
        injected15 = true;
        ((CompanyDefineComponent) ((e8.c_2) e_2.a(this)).generatedComponent()).injectCompanyDefine((CompanyDefine) e_2.a(this));
    }
}
