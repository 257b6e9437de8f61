package online.prirarel.definition;

import android.content.Context;

import d.b_2;

import online.draberex.BaseActivity;

/**
 * Base for the user-show screen; the constructor hooks injection to the moment a context is
 * available.
 */
abstract class UserShowActivityBase extends BaseActivity  {
  private boolean injected = false;

  UserShowActivityBase() {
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
    // Guard against running the injection twice on the same instance.
    if (!injected) {
      injected = true;
      // Inject members once through the generated component.
      ((UserShowInjector) ((e8.c_2) e8.e_2.a(this)).generatedComponent()).injectUserShow((DefinitionUserShowActivity) e8.e_2.a(this));
    }
  }
}
