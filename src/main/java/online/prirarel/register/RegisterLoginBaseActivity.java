/*
 * Injects dependencies into RegisterLoginActivity once. The constructor registers a listener for
 * context availability, and that listener calls inject(), which gets the Dagger Hilt component
 * from this activity and passes the activity to RegisterLoginInjector.
 */
package online.prirarel.register;

import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.internal.GeneratedComponentManager;

import androidx.activity.contextaware.OnContextAvailableListener;

import android.content.Context;

import online.draberex.BaseActivity;

abstract class RegisterLoginBaseActivity extends BaseActivity {
  private boolean injected = false;

  RegisterLoginBaseActivity() {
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
    // The flag makes second and later calls return without injecting.
    if (!injected) {
      injected = true;
      ((RegisterLoginInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectRegisterLoginActivity(((RegisterLoginActivity) UnsafeCasts.unsafeCast(this)));
    }
  }
}
