/*
 * Ties member injection for FirstLoginActivity to the context-available callback. The constructor
 * registers a listener, the listener calls inject(), and inject() fetches the generated component
 * and hands this activity to it once.
 */
package online.prirarel.general;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import online.draberex.BaseActivity;

/**
 * Defers field injection until the activity has a context. Only a FirstLoginActivity may extend
 * this, because inject() casts to that type.
 */
abstract class FirstLoginActivityBase extends BaseActivity {
  /**
   * Per-instance flag. It is set before the component call, so a re-entrant or failed call is
   * never retried.
   */
  private boolean injected = false;

  FirstLoginActivityBase() {
    // Registered in the constructor, so the listener is in place before any context is attached.
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    this.addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            // Runs once a context is available, which makes the injected fields usable by the time
            // the context callback has fired.
            inject();
          }
        });
  }

  @Override
  protected void inject() {
    // The flag limits injection to once, even if this is reached again from the callback or a
    // direct call.
    if (!injected) {
      injected = true;
      ((FirstLoginInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent())
          .inject((FirstLoginActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
