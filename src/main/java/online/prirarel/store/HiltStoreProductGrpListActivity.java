package online.prirarel.store;

import dagger.hilt.internal.GeneratedComponentManager;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.UnsafeCasts;

import online.draberex.BaseActivity;

/**
 * Base for StoreProductGrpList. Injection is hooked to the context-available callback, so it runs
 * inside super.onCreate, before later subclass code.
 */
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
    if (injected) {
        return;
    }
    injected = true;
    // This base passes itself to onGroupListReady, once only because of the flag above.
    ((GroupListCallback)((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).onGroupListReady((StoreProductGrpList) UnsafeCasts.unsafeCast(this));
  }
}
