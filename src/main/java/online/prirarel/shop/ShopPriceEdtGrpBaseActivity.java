package online.prirarel.shop;

import android.content.Context;

import d.b_2;

import e8.c_2;
import e8.e_2;

import online.draberex.BaseActivity;

/**
 * Base activity that hands itself to the component's listener once a context is available.
 */
abstract class ShopPriceEdtGrpBaseActivity extends BaseActivity {
  private boolean injected = false;

  ShopPriceEdtGrpBaseActivity() {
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
    // The flag limits this call to one run if the context callback fires again.
    if (!injected) {
      injected = true;
      ((ShopPriceEdtGrpListener) ((c_2) e_2.a(this)).generatedComponent()).onPriceEdtGrpReady(e_2.a(this));
    }
  }
}
