/*
 * Arranges one-time member injection for DefinitionsMainActivity: the constructor adds a
 * context-available listener, and that listener calls inject().
 */
package online.prirarel.definition;

import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.internal.GeneratedComponentManager;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import online.draberex.BaseActivity;

abstract class DefinitionsMainActivityBase extends BaseActivity  {
  /**
   * Private to this class, so only inject() reads or sets it.
   */
  private boolean injected = false;

  DefinitionsMainActivityBase() {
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
    // Throws ClassCastException unless this object is a GeneratedComponentManager whose component
    // implements DefinitionsMainInjector.
    if (!injected) {
      injected = true;
      // Inject members once through the generated component.
      ((DefinitionsMainInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectDefinitionsMain((DefinitionsMainActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
