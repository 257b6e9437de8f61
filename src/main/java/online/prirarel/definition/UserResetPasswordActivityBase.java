/*
 * Hands DefinitionUserResetPassword to the generated component for injection once, the first time
 * the activity's context becomes available.
 */
package online.prirarel.definition;

import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.internal.GeneratedComponentManager;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import online.draberex.BaseActivity;

abstract class UserResetPasswordActivityBase extends BaseActivity  {
  /**
   * Latch that makes every inject() after the first return immediately.
   */
  private boolean injected = false;

  UserResetPasswordActivityBase() {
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
      // Set before the casts and the injection, so if either throws, later calls do not try again.
      injected = true;
      // Inject members once through the generated component.
      ((UserResetPasswordInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectUserResetPassword((DefinitionUserResetPassword) UnsafeCasts.unsafeCast(this));
    }
  }
}
