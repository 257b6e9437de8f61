package online.prirarel.register;

import android.content.Context;

import online.draberex.BaseActivity;

/**
 * Base that injects fields into OnlineUserListActivity once a context is available.
 */
abstract class OnlineUserListBaseActivity extends BaseActivity {
  private boolean injected = false;

  OnlineUserListBaseActivity() {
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
    // The flag makes later calls do nothing, so fields are injected only once per instance.
    if (!injected) {
      injected = true;
      ((OnlineUserListInjector) ((e8.c_2) e8.e_2.a(this)).generatedComponent()).injectOnlineUserListActivity(((OnlineUserListActivity) e8.e_2.a(this)));
    }
  }
}
