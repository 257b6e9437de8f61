package online.prirarel.shop;

import android.content.Context;

import d.b_2;

import e8.c_2;
import e8.e_2;

import online.draberex.BaseActivity;

/**
 * Base activity that hands itself to the component's listener once a context is available.
 */
abstract class ShopFactorDoneBaseActivity extends BaseActivity {
  private boolean injected = false;

  ShopFactorDoneBaseActivity() {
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
      ((ShopFactorDoneListener) ((c_2) e_2.a(this)).generatedComponent()).onFactorDone(e_2.a(this));
    }
  }
}
