/*
 * Base for SettingChangePasswordActivity that runs member injection once. It registers a
 * context-available listener in its constructor, and that listener calls inject when the context
 * arrives. inject casts this instance's generated component to ChangePasswordInjector and injects
 * the activity.
 */
package online.prirarel.setting;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import online.draberex.BaseActivity;

abstract class ChangePasswordHiltBase extends BaseActivity {
  /**
   * Guards inject so that repeated calls, from the listener or elsewhere, inject only once.
   */
  private boolean injected = false;

  ChangePasswordHiltBase() {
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
    if (!injected) {
      injected = true;
      ((ChangePasswordInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((SettingChangePasswordActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
