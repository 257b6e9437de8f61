/*
 * Runs the generated component's injector on InviteUserToCloudActivity once, when the activity's
 * context becomes available through the listener registered here.
 */
package online.prirarel.definition;

import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.internal.GeneratedComponentManager;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import online.draberex.BaseActivity;

abstract class InviteUserToCloudActivityBase extends BaseActivity  {
  /**
   * Stays true after the first run, making later inject() calls no-ops.
   */
  private boolean injected = false;

  InviteUserToCloudActivityBase() {
    super();
    // Registration happens at construction, before any lifecycle callback can deliver the context.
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
      // Inject members once through the generated component.
      ((InviteUserToCloudInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectInviteUserToCloud((InviteUserToCloudActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
