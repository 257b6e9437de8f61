package offline.forms;

import android.content.Context;

import d.b_2;

import offline.controls.BaseActivity2;

abstract class SoftwareLockRegisterBase extends BaseActivity2 {
  private boolean injected4 = false;

  SoftwareLockRegisterBase() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new b_2() {
      @Override
      public void a(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (injected4) {
      return;
    }
    injected4 = true;
    ((SoftwareLockRegisterInjector) ((e8.c_2) e8.e_2.a(this)).generatedComponent()).injectSoftwareLockRegister((SoftwareLockRegister) e8.e_2.a(this));
  }
}
