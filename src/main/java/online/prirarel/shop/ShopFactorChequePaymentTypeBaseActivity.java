/*
 * Base activity that injects its subclass's fields once, when the context first becomes available.
 * The constructor only registers the listener; the injection itself happens later, inside
 * inject().
 */
package online.prirarel.shop;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import online.draberex.BaseActivity;

abstract class ShopFactorChequePaymentTypeBaseActivity extends BaseActivity {
  private boolean injected = false;

  ShopFactorChequePaymentTypeBaseActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // Setting the flag first makes inject() idempotent; the casts fail with ClassCastException if
    // this object is not a GeneratedComponentManager whose component is a
    // ShopFactorChequePaymentTypeComponent.
    if (!injected) {
      injected = true;
      ((ShopFactorChequePaymentTypeComponent) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
  }
}
