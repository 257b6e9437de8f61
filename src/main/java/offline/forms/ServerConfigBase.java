package offline.forms;

import android.content.Context;

import d.b_2;

import offline.controls.BaseActivity2;

abstract class ServerConfigBase extends BaseActivity2 {
  private boolean injected3 = false;

  ServerConfigBase() {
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
    if (injected3) {
      return;
    }
    injected3 = true;
    ((ServerConfigInjector) ((e8.c_2) e8.e_2.a(this)).generatedComponent()).injectServerConfig((ServerConfig) e8.e_2.a(this));
  }
}
