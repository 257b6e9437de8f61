/*
 * Runs injection for DefinitionUserShowActivity once, from a context-available listener that the
 * constructor installs.
 */
package online.prirarel.definition;

import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.internal.GeneratedComponentManager;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import online.draberex.BaseActivity;

abstract class UserShowActivityBase extends BaseActivity  {
  /**
   * Per-instance guard, so injection runs at most once per activity object.
   */
  private boolean injected = false;

  UserShowActivityBase() {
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
    // The casts require this object to implement GeneratedComponentManager and its component to
    // implement UserShowInjector, otherwise ClassCastException is thrown.
    if (!injected) {
      injected = true;
      // Inject members once through the generated component.
      ((UserShowInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectUserShow((DefinitionUserShowActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
