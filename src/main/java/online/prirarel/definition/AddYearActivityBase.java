package online.prirarel.definition;

import android.content.Context;

import d.b_2;

import online.draberex.BaseActivity;

/**
 * Base for the add-year screen; injection is tied to the context-available callback registered in
 * the constructor.
 */
abstract class AddYearActivityBase extends BaseActivity  {
  private boolean injected = false;

  AddYearActivityBase() {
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
    // Only the first call injects; repeated calls return at once.
    if (!injected) {
      injected = true;
      // Inject members once through the generated component.
      ((AddYearInjector) ((e8.c_2) e8.e_2.a(this)).generatedComponent()).injectAddYear((DefinitionAddYear) e8.e_2.a(this));
    }
  }
}
