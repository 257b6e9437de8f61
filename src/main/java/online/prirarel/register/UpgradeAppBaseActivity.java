/*
 * Injects dependencies into UpgradeAppActivity once. The constructor registers a context-available
 * listener that calls inject(), which takes the Dagger Hilt component from this activity's
 * component manager and passes the activity to UpgradeAppInjector.
 */
package online.prirarel.register;

import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.internal.GeneratedComponentManager;

import androidx.activity.contextaware.OnContextAvailableListener;

import android.content.Context;

import online.draberex.BaseActivity;

abstract class UpgradeAppBaseActivity extends BaseActivity {
  private boolean injected = false;

  UpgradeAppBaseActivity() {
    super();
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
    // The flag makes repeat calls no-ops.
    if (!injected) {
      injected = true;
      ((UpgradeAppInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectUpgradeAppActivity(((UpgradeAppActivity) UnsafeCasts.unsafeCast(this)));
    }
  }
}
