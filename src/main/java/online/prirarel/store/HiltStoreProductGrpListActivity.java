/*
 * Hooks injection into activity start-up for StoreProductGrpList. The constructor registers a
 * listener that fires when a context becomes available and calls inject(), which looks up
 * StoreProductGrpListComponent through generatedComponent() on this activity. The object must be a
 * StoreProductGrpList at runtime, because inject() casts it to that type before passing it on.
 */
package online.prirarel.store;

import dagger.hilt.internal.GeneratedComponentManager;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.UnsafeCasts;

import online.draberex.BaseActivity;

abstract class HiltStoreProductGrpListActivity extends BaseActivity {
  private boolean injected = false;

  HiltStoreProductGrpListActivity() {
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
    // The flag is set before the component call, so if that call throws, a later inject() returns
    // without retrying.
    if (injected) {
        return;
    }
    injected = true;
    // This base passes itself to injectStoreProductGrpList, once only because of the flag above.
    ((StoreProductGrpListComponent)((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectStoreProductGrpList((StoreProductGrpList) UnsafeCasts.unsafeCast(this));
  }
}
