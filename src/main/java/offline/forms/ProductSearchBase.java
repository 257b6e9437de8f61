package offline.forms;

import android.content.Context;

import d.b_2;

import offline.controls.BaseActivity2;

abstract class ProductSearchBase extends BaseActivity2 {
  private boolean injected2 = false;

  ProductSearchBase() {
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
    if (injected2) {
      return;
    }
    injected2 = true;
    ((ProductSearchInjector) ((e8.c_2) e8.e_2.a(this)).generatedComponent()).injectProductSearch((ProductSearch) e8.e_2.a(this));
  }
}
