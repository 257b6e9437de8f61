package online.prirarel.definition;

import android.content.Context;

import d.b_2;

import online.draberex.BaseActivity;

/**
 * Base for the customer-list screen. Its apiService and appSettings are injected once a context is
 * available.
 */
abstract class CustomerListActivityBase extends BaseActivity  {
  private boolean injected = false;

  CustomerListActivityBase() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new b_2() {
      @Override
      public void a(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // Set before the component call, so later inject() calls do nothing.
    if (!injected) {
      injected = true;
      // Inject members once through the generated component.
      ((CustomerListInjector) ((e8.c_2) e8.e_2.a(this)).generatedComponent()).injectCustomerList((DefinitionCustomerListActivity) e8.e_2.a(this));
    }
  }
}
