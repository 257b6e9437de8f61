/*
 * Base activity that injects its subclass's fields once, when its context becomes available. The
 * constructor registers the listener that calls inject(), and inject() delegates to the generated
 * ShopFactorPosPaymentComponent.
 */
package online.prirarel.shop;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import online.draberex.BaseActivity;

abstract class ShopFactorPosPaymentBaseActivity extends BaseActivity {
  private boolean injected = false;

  ShopFactorPosPaymentBaseActivity() {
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
    // The flag is raised before injecting, so any repeat call returns at once; both casts throw
    // ClassCastException if the runtime types differ.
    if (!injected) {
      injected = true;
      ((ShopFactorPosPaymentComponent) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
  }
}
