package online.prirarel.definition;

import android.content.Context;

import d.b_2;

import online.draberex.BaseActivity;

/**
 * Base for the definitions main screen. The constructor arranges a single injection once a context
 * is available.
 */
abstract class DefinitionsMainActivityBase extends BaseActivity  {
  private boolean injected = false;

  DefinitionsMainActivityBase() {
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
    // The flag ensures the generated component injects this instance only once.
    if (!injected) {
      injected = true;
      // Inject members once through the generated component.
      ((DefinitionsMainInjector) ((e8.c_2) e8.e_2.a(this)).generatedComponent()).injectDefinitionsMain((DefinitionsMainActivity) e8.e_2.a(this));
    }
  }
}
