/*
 * Delays injection of DefinitionUserEditActivity until its context exists, then performs it a
 * single time through the generated component.
 */
package online.prirarel.definition;

import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.internal.GeneratedComponentManager;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import online.draberex.BaseActivity;

abstract class UserEditActivityBase extends BaseActivity  {
  /**
   * Only inject() touches this flag; it starts false for every new instance.
   */
  private boolean injected = false;

  UserEditActivityBase() {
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
    // Throws ClassCastException unless this object implements GeneratedComponentManager and the
    // component implements UserEditInjector.
    if (!injected) {
      injected = true;
      // Inject members once through the generated component.
      ((UserEditInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectUserEdit((DefinitionUserEditActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
