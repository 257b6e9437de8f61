package online.prirarel.shop;

import android.content.Context;

import d.b_2;

import e8.c_2;
import e8.e_2;

import online.draberex.BaseActivity;

/**
 * Base activity that hands itself to the component's listener once a context is available.
 */
abstract class ShopFactorPosPaymentBaseActivity extends BaseActivity {
  private boolean injected = false;

  ShopFactorPosPaymentBaseActivity() {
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
    // The flag limits this call to a single run per instance.
    if (!injected) {
      injected = true;
      ((ShopFactorPosPaymentListener) ((c_2) e_2.a(this)).generatedComponent()).onPosPaymentSelected(e_2.a(this));
    }
  }
}
