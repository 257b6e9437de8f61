package online.prirarel.definition;

import android.content.Context;

import d.b_2;

import online.draberex.BaseActivity;

/**
 * Base for the user-list screen. Its constructor registers a callback that runs inject() once a
 * context exists.
 */
abstract class UserListActivityBase extends BaseActivity  {
  private boolean injected = false;

  UserListActivityBase() {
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
    // Set before injecting, so a second call returns without doing anything.
    if (!injected) {
      injected = true;
      // Inject members once through the generated component.
      ((UserListInjector) ((e8.c_2) e8.e_2.a(this)).generatedComponent()).injectUserList((DefinitionUserListActivity) e8.e_2.a(this));
    }
  }
}
