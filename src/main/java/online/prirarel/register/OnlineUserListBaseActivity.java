/*
 * Injects dependencies into OnlineUserListActivity once. The constructor registers a
 * context-available listener, and that listener calls inject(), which takes the Dagger Hilt
 * component from this activity's GeneratedComponentManager and passes the activity to
 * OnlineUserListInjector.
 */
package online.prirarel.register;

import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.internal.GeneratedComponentManager;

import androidx.activity.contextaware.OnContextAvailableListener;

import android.content.Context;

import online.draberex.BaseActivity;

abstract class OnlineUserListBaseActivity extends BaseActivity {
  private boolean injected = false;

  OnlineUserListBaseActivity() {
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
    // The flag turns later calls into no-ops, so fields are injected only on the first call.
    if (!injected) {
      injected = true;
      ((OnlineUserListInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectOnlineUserListActivity(((OnlineUserListActivity) UnsafeCasts.unsafeCast(this)));
    }
  }
}
