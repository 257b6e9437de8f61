package online.prirarel.register;

import android.content.Context;

import online.draberex.BaseActivity;

/**
 * Base that injects fields into RegisterExpireDateActivity once a context is available.
 */
abstract class RegisterExpireDateBaseActivity extends BaseActivity {
  private boolean injected = false;

  RegisterExpireDateBaseActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new d.b_2() {
      @Override
      public void a(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // The flag makes repeated calls harmless; fields are injected only once per instance.
    if (!injected) {
      injected = true;
      ((RegisterExpireDateInjector) ((e8.c_2) e8.e_2.a(this)).generatedComponent()).injectRegisterExpireDateActivity(((RegisterExpireDateActivity) e8.e_2.a(this)));
    }
  }
}
