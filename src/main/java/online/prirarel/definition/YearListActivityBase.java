/*
 * Schedules member injection for DefinitionYearList on the activity's context-available callback
 * and ensures it runs a single time.
 */
package online.prirarel.definition;

import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.internal.GeneratedComponentManager;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import online.draberex.BaseActivity;

abstract class YearListActivityBase extends BaseActivity  {
  /**
   * False until the first inject(); afterwards every call is a no-op.
   */
  private boolean injected = false;

  YearListActivityBase() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registered from the constructor, so injection is triggered without any call from subclass
    // code.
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
      // Inject members once through the generated component.
      ((YearListInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectYearList((DefinitionYearList) UnsafeCasts.unsafeCast(this));
    }
  }
}
