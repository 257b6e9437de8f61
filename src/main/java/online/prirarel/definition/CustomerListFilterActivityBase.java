package online.prirarel.definition;

import android.content.Context;

import d.b_2;

import online.draberex.BaseActivity;

/**
 * Base for the customer-list filter screen. The constructor registers a callback that performs a
 * one-time injection once a context exists.
 */
abstract class CustomerListFilterActivityBase extends BaseActivity  {
  private boolean injected = false;

  CustomerListFilterActivityBase() {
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
    // The guard keeps injection to one run for each instance.
    if (!injected) {
      injected = true;
      // Inject members once through the generated component.
      ((CustomerListFilterInjector) ((e8.c_2) e8.e_2.a(this)).generatedComponent())
          .injectCustomerListFilter((DefinitionCustomerListFilterActivity) e8.e_2.a(this));
    }
  }
}
