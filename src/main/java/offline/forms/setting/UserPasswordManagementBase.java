/*
 * Activity base that injects a UserPasswordManagement once its context is available. The
 * constructor registers a listener that calls inject(), and the injected flag limits it to one
 * run.
 */
package offline.forms.setting;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import offline.controls.BaseActivity2;

abstract class UserPasswordManagementBase extends BaseActivity2 {
  private boolean injected = false;

  UserPasswordManagementBase() {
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
    if (!injected) {
      injected = true;
      // The component is reached through GeneratedComponentManager and must implement
      // UserPasswordManagementInjector, or the cast throws.
      UserPasswordManagementInjector injector = (UserPasswordManagementInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent();
      injector.injectUserPasswordManagement((UserPasswordManagement) UnsafeCasts.unsafeCast(this));
    }
  }
}
