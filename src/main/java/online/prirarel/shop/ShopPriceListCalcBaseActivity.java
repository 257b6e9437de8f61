/*
 * Base activity that runs Dagger Hilt field injection once a context is available. The constructor
 * registers a listener that calls inject(), which asks the generated component, cast to
 * ShopPriceListCalcInjector, to inject this activity.
 */
package online.prirarel.shop;

import dagger.hilt.internal.GeneratedComponentManager;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.UnsafeCasts;

import online.draberex.BaseActivity;

abstract class ShopPriceListCalcBaseActivity extends BaseActivity {
  private boolean injected = false;

  ShopPriceListCalcBaseActivity() {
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
    // The flag is set before the component call, so repeated calls inject at most once.
    if (!injected) {
      injected = true;
      ((ShopPriceListCalcInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
  }
}
