/*
 * Wires one-shot injection for DefinitionUserListActivity: a listener added at construction calls
 * inject() once the activity's context is available.
 */
package online.prirarel.definition;

import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.internal.GeneratedComponentManager;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import online.draberex.BaseActivity;

abstract class UserListActivityBase extends BaseActivity  {
  /**
   * Prevents injecting the same instance twice.
   */
  private boolean injected = false;

  UserListActivityBase() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // On the first call the flag flips first, then the component, cast to UserListInjector,
    // injects the cast activity.
    if (!injected) {
      injected = true;
      // Inject members once through the generated component.
      ((UserListInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectUserList((DefinitionUserListActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
