/*
 * Defers member injection of DefinitionAddCharacterGroupActivity until the activity's context is
 * available, using a listener registered in the constructor that calls inject().
 */
package online.prirarel.definition;

import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.internal.GeneratedComponentManager;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import online.draberex.BaseActivity;

abstract class AddCharacterGroupActivityBase extends BaseActivity  {
  /**
   * Guards against a second injection if inject() is called again.
   */
  private boolean injected = false;

  AddCharacterGroupActivityBase() {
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
    if (!injected) {
      // Set before the component call, so an injection that throws is not retried by a later
      // inject() call.
      injected = true;
      // Inject members once through the generated component.
      ((AddCharacterGroupInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent())
          .injectAddCharacterGroup((DefinitionAddCharacterGroupActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
