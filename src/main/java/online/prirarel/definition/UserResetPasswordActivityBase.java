package online.prirarel.definition;

import android.content.Context;

import d.b_2;

import online.draberex.BaseActivity;

/**
 * Base for the reset-password screen. Members are injected once, from the context-available
 * callback registered in the constructor.
 */
abstract class UserResetPasswordActivityBase extends BaseActivity  {
  private boolean injected = false;

  UserResetPasswordActivityBase() {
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
    // The flag keeps the component call to one run per activity instance.
    if (!injected) {
      injected = true;
      // Inject members once through the generated component.
      ((UserResetPasswordInjector) ((e8.c_2) e8.e_2.a(this)).generatedComponent()).injectUserResetPassword((DefinitionUserResetPassword) e8.e_2.a(this));
    }
  }
}
