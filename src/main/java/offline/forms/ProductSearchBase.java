/*
 * Injects dependencies into the ProductSearch activity once its context is available. The
 * constructor registers a listener, the listener calls inject(), and inject() passes the activity
 * to the ProductSearchInjector that its generated component provides.
 */
package offline.forms;

import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.internal.GeneratedComponentManager;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import offline.controls.BaseActivity2;

abstract class ProductSearchBase extends BaseActivity2 {
  private boolean injected = false;

  ProductSearchBase() {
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
    // The flag turns repeat calls into no-ops, so the fields are assigned only once.
    if (injected) {
      return;
    }
    injected = true;
    ((ProductSearchInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectProductSearch((ProductSearch) UnsafeCasts.unsafeCast(this));
  }
}
