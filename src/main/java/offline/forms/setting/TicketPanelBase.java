/*
 * Activity base that injects a TicketPanel through Dagger Hilt as soon as its context becomes
 * available, via a listener that the constructor registers.
 */
package offline.forms.setting;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import offline.controls.BaseActivity2;

abstract class TicketPanelBase extends BaseActivity2 {
  private boolean injected = false;

  TicketPanelBase() {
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

  /**
   * Requires this activity to implement GeneratedComponentManager and to be a TicketPanel. The
   * flag is set first, which limits injection to a single attempt.
   */
  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((TicketPanelComponent) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent())
          .injectTicketPanel((TicketPanel) UnsafeCasts.unsafeCast(this));
    }
  }
}
