package online.prirarel.shop;

import android.content.Context;

import d.b_2;

import e8.c_2;
import e8.e_2;

import online.draberex.BaseActivity;

/**
 * Base activity that injects its dependencies once a context becomes available.
 */
abstract class ShopFactorFilterBaseActivity extends BaseActivity {
  private boolean injected = false;

  ShopFactorFilterBaseActivity() {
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
    // The flag limits injection to one run per instance.
    if (!injected) {
      injected = true;
      ((ShopFactorFilterComponent) ((c_2) e_2.a(this)).generatedComponent()).inject(e_2.a(this));
    }
  }
}
