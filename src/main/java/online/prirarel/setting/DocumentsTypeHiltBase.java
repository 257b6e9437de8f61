/*
 * Base for SettingDocumentsTypeActivity that injects its members a single time. The constructor
 * adds a context-available listener that calls inject. inject obtains this instance's generated
 * component, casts it to SettingDocumentsTypeActivityComponent, and injects the activity through
 * an unchecked cast of this.
 */
package online.prirarel.setting;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import online.draberex.BaseActivity;

abstract class DocumentsTypeHiltBase extends BaseActivity {
  /**
   * Ensures the component's inject runs once for this activity, however many times inject is
   * called.
   */
  private boolean injected = false;

  DocumentsTypeHiltBase() {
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
      ((SettingDocumentsTypeActivityComponent) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((SettingDocumentsTypeActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
