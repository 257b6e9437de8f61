package online.prirarel.shop;

import android.content.Context;

import d.b_2;

import e8.e_2;

import online.draberex.BaseActivity;

abstract class ShopProductEditBaseActivity extends BaseActivity {
  private boolean injected = false;

  ShopProductEditBaseActivity() {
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

  /**
   * The injected flag makes this run once, even if the context-available listener fires again.
   * Injection happens when a context is available, not in the constructor.
   */
  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ShopProductEditComponent) ((e8.c_2) e_2.a(this)).generatedComponent()).inject(((ShopProductEditActivity) e_2.a(this)));
    }
  }
}
