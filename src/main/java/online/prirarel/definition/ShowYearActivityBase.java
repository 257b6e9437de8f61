/*
 * Injects DefinitionShowYearActivity's members once, driven by a context-available listener that
 * the constructor registers.
 */
package online.prirarel.definition;

import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.internal.GeneratedComponentManager;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import online.draberex.BaseActivity;

abstract class ShowYearActivityBase extends BaseActivity  {
  /**
   * Keeps inject() idempotent across the listener and any other caller.
   */
  private boolean injected = false;

  ShowYearActivityBase() {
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
      // Marked before injecting, so an exception from the component leaves the flag set and no
      // retry occurs.
      injected = true;
      // Inject members once through the generated component.
      ((ShowYearInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectShowYear((DefinitionShowYearActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
