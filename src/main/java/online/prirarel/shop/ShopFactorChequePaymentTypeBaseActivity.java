package online.prirarel.shop;

import android.content.Context;

import d.b_2;

import e8.c_2;
import e8.e_2;

import online.draberex.BaseActivity;

/**
 * Base activity that injects its dependencies once a context becomes available.
 */
abstract class ShopFactorChequePaymentTypeBaseActivity extends BaseActivity {
  private boolean injected = false;

  ShopFactorChequePaymentTypeBaseActivity() {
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
    // The flag limits injection to one run even if the listener fires more than once.
    if (!injected) {
      injected = true;
      ((ShopFactorChequePaymentTypeComponent) ((c_2) e_2.a(this)).generatedComponent()).inject(e_2.a(this));
    }
  }
}
