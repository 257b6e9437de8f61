/*
 * Runs member injection for DefinitionAddYear once the context becomes available, through a
 * listener registered during construction.
 */
package online.prirarel.definition;

import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.internal.GeneratedComponentManager;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import online.draberex.BaseActivity;

abstract class AddYearActivityBase extends BaseActivity  {
  /**
   * Latches after the first inject(), so repeated calls do nothing.
   */
  private boolean injected = false;

  AddYearActivityBase() {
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
      // The flag flips before the call, so an exception from the component still leaves injection
      // marked as done.
      injected = true;
      // Inject members once through the generated component.
      ((AddYearInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectAddYear((DefinitionAddYear) UnsafeCasts.unsafeCast(this));
    }
  }
}
