/*
 * Runs field injection once per StoreAddProductUnit instance. The constructor registers a
 * context-available listener that calls inject(), which fetches StoreAddProductUnitComponent from
 * generatedComponent() and hands this activity to injectStoreAddProductUnit. The object must
 * really be a StoreAddProductUnit, or the cast throws.
 */
package online.prirarel.store;

import dagger.hilt.internal.GeneratedComponentManager;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.UnsafeCasts;

import online.draberex.BaseActivity;

abstract class HiltStoreAddProductUnitActivity extends BaseActivity {
  private boolean injected = false;

  HiltStoreAddProductUnitActivity() {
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
    // The flag turns every call after the first into a no-op.
    if (injected) {
        return;
    }
    injected = true;
    ((StoreAddProductUnitComponent)((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectStoreAddProductUnit((StoreAddProductUnit) UnsafeCasts.unsafeCast(this));
  }
}
