package online.prirarel.definition;

import android.content.Context;

import d.b_2;

import online.draberex.BaseActivity;

/**
 * Base for InviteUserToCloudActivity. Its apiService is filled here before the subclass's onCreate
 * uses it.
 */
abstract class InviteUserToCloudActivityBase extends BaseActivity  {
  private boolean injected = false;

  InviteUserToCloudActivityBase() {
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
    // Set first so that any further inject() call skips the component entirely.
    if (!injected) {
      injected = true;
      // Inject members once through the generated component.
      ((InviteUserToCloudInjector) ((e8.c_2) e8.e_2.a(this)).generatedComponent()).injectInviteUserToCloud((InviteUserToCloudActivity) e8.e_2.a(this));
    }
  }
}
