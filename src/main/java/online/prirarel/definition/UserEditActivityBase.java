package online.prirarel.definition;

import android.content.Context;

import d.b_2;

import online.draberex.BaseActivity;

/**
 * Base for the user-edit screen; injects its members once, when the context becomes available.
 */
abstract class UserEditActivityBase extends BaseActivity  {
  private boolean injected = false;

  UserEditActivityBase() {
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
    // Guarded so that a repeated inject() call never injects a second time.
    if (!injected) {
      injected = true;
      // Inject members once through the generated component.
      ((UserEditInjector) ((e8.c_2) e8.e_2.a(this)).generatedComponent()).injectUserEdit((DefinitionUserEditActivity) e8.e_2.a(this));
    }
  }
}
