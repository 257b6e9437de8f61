/*
 * Injects DefinitionCustomerListFilterActivity's members through the generated component the first
 * time the activity's context becomes available.
 */
package online.prirarel.definition;

import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.internal.GeneratedComponentManager;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import online.draberex.BaseActivity;

abstract class CustomerListFilterActivityBase extends BaseActivity  {
  /**
   * One-shot latch that is never reset, so injection happens at most once per instance.
   */
  private boolean injected = false;

  CustomerListFilterActivityBase() {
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
      // Flagged before the component call, so an exception during injection is not retried by
      // later calls.
      injected = true;
      // Inject members once through the generated component.
      ((CustomerListFilterInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent())
          .injectCustomerListFilter((DefinitionCustomerListFilterActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
