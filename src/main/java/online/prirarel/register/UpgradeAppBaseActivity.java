package online.prirarel.register;

import android.content.Context;

import online.draberex.BaseActivity;

/**
 * Base that injects fields into UpgradeAppActivity once a context is available.
 */
abstract class UpgradeAppBaseActivity extends BaseActivity {
  private boolean injected = false;

  UpgradeAppBaseActivity() {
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
    // The flag makes repeated calls harmless; fields are injected once per instance.
    if (!injected) {
      injected = true;
      ((UpgradeAppInjector) ((e8.c_2) e8.e_2.a(this)).generatedComponent()).injectUpgradeAppActivity(((UpgradeAppActivity) e8.e_2.a(this)));
    }
  }
}
