/*
 * Triggers field injection for DefinitionCustomerListActivity from an OnContextAvailableListener
 * added at construction, and limits it to a single run.
 */
package online.prirarel.definition;

import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.internal.GeneratedComponentManager;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import online.draberex.BaseActivity;

abstract class CustomerListActivityBase extends BaseActivity  {
  /**
   * Once true, inject() skips the component lookup entirely.
   */
  private boolean injected = false;

  CustomerListActivityBase() {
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

  /**
   * Overrides the inherited inject(); the flag makes it idempotent whether the listener or another
   * caller reaches it.
   */
  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      // Inject members once through the generated component.
      ((CustomerListInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectCustomerList((DefinitionCustomerListActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
