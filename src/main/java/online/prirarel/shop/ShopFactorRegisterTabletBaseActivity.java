/*
 * Base activity that injects its subclass's fields once, when its context first becomes available.
 * The listener added in the constructor calls inject(), which hands this activity to the generated
 * ShopFactorRegisterTabletComponent.
 */
package online.prirarel.shop;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import online.draberex.BaseActivity;

abstract class ShopFactorRegisterTabletBaseActivity extends BaseActivity {
  private boolean injected = false;

  ShopFactorRegisterTabletBaseActivity() {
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
    // Setting the flag before the component call makes repeat calls harmless no-ops; the casts
    // throw ClassCastException if this object is not the expected component manager.
    if (!injected) {
      injected = true;
      ((ShopFactorRegisterTabletComponent) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
  }
}
