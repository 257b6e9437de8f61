/*
 * Injects a StoreProductList once per instance. The constructor adds a listener that calls
 * inject() when the context is ready, and inject() takes StoreProductListComponent from
 * generatedComponent() and calls injectStoreProductList with this activity. The runtime object
 * must be a StoreProductList, or the cast throws.
 */
package online.prirarel.store;

import dagger.hilt.internal.GeneratedComponentManager;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.UnsafeCasts;

import online.draberex.BaseActivity;

abstract class HiltStoreProductListActivity extends BaseActivity {
  private boolean injected = false;

  HiltStoreProductListActivity() {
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
    // Every call after the first returns here without injecting.
    if (injected) {
        return;
    }
    injected = true;
    ((StoreProductListComponent)((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectStoreProductList((StoreProductList) UnsafeCasts.unsafeCast(this));
  }
}
