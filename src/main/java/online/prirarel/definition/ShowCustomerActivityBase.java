/*
 * Performs one-time injection into DefinitionShowCustomerActivity when the context-available
 * listener, added in the constructor, fires and calls inject().
 */
package online.prirarel.definition;

import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.internal.GeneratedComponentManager;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import online.draberex.BaseActivity;

abstract class ShowCustomerActivityBase extends BaseActivity  {
  /**
   * Set by the first inject() call and never cleared.
   */
  private boolean injected = false;

  ShowCustomerActivityBase() {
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
    // The casts fail with ClassCastException unless this object implements
    // GeneratedComponentManager and its component implements ShowCustomerInjector.
    if (!injected) {
      injected = true;
      // Inject members once through the generated component.
      ((ShowCustomerInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectShowCustomer((DefinitionShowCustomerActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
