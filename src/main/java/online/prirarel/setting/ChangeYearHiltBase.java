/*
 * Base for SettingChangeYearActivity that does member injection once, triggered when its context
 * becomes available. The constructor registers the listener. inject then casts this instance's
 * generated component to SettingChangeYearActivityComponent and passes in the activity, assuming
 * the runtime type matches.
 */
package online.prirarel.setting;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import online.draberex.BaseActivity;

abstract class ChangeYearHiltBase extends BaseActivity {
  /**
   * Flipped to true before injecting, so every later call to inject returns without doing
   * anything.
   */
  private boolean injected = false;

  ChangeYearHiltBase() {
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
    if (!injected) {
      injected = true;
      ((SettingChangeYearActivityComponent) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((SettingChangeYearActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
