package online.prirarel.definition;

import android.content.Context;

import d.b_2;

import online.draberex.BaseActivity;

/**
 * Base for the show-customer screen; its apiService is injected once, when the context becomes
 * available.
 */
abstract class ShowCustomerActivityBase extends BaseActivity  {
  private boolean injected = false;

  ShowCustomerActivityBase() {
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
    // Only the first call reaches the generated component.
    if (!injected) {
      injected = true;
      // Inject members once through the generated component.
      ((ShowCustomerInjector) ((e8.c_2) e8.e_2.a(this)).generatedComponent()).injectShowCustomer((DefinitionShowCustomerActivity) e8.e_2.a(this));
    }
  }
}
