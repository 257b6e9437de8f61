package online.prirarel.register;

import android.content.Context;

import online.draberex.BaseActivity;

/**
 * Base that injects fields into RegisterServerAddressUrlActivity once a context is available.
 */
abstract class RegisterServerAddressUrlBaseActivity extends BaseActivity {
  private boolean injected = false;

  RegisterServerAddressUrlBaseActivity() {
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
      ((RegisterServerAddressUrlInjector) ((e8.c_2) e8.e_2.a(this)).generatedComponent()).injectRegisterServerAddressUrlActivity(((RegisterServerAddressUrlActivity) e8.e_2.a(this)));
    }
  }
}
