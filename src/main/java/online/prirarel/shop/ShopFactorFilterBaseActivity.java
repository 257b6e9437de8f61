/*
 * Base activity that injects its subclass once, when the activity context becomes available. The
 * listener registered in the constructor is the trigger, and inject() delegates to the generated
 * ShopFactorFilterComponent.
 */
package online.prirarel.shop;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import online.draberex.BaseActivity;

abstract class ShopFactorFilterBaseActivity extends BaseActivity {
  private boolean injected = false;

  ShopFactorFilterBaseActivity() {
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
    // Guard flag set first, so repeat calls skip injection; the casts require this object to
    // manage a component of type ShopFactorFilterComponent, or they throw.
    if (!injected) {
      injected = true;
      ((ShopFactorFilterComponent) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
  }
}
