package online.prirarel.definition;

import android.content.Context;

import d.b_2;

import online.draberex.BaseActivity;

/**
 * Base for the show-year screen; injects its members once, on the first context-available
 * callback.
 */
abstract class ShowYearActivityBase extends BaseActivity  {
  private boolean injected = false;

  ShowYearActivityBase() {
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
    // The flag keeps injection to a single run even if inject() is called again.
    if (!injected) {
      injected = true;
      // Inject members once through the generated component.
      ((ShowYearInjector) ((e8.c_2) e8.e_2.a(this)).generatedComponent()).injectShowYear((DefinitionShowYearActivity) e8.e_2.a(this));
    }
  }
}
