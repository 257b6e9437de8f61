/*
 * Ties injection of DefinitionCharacterEditActivity's members to the context-available callback
 * registered in the constructor, which calls inject().
 */
package online.prirarel.definition;

import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.internal.GeneratedComponentManager;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import online.draberex.BaseActivity;

abstract class CharacterEditActivityBase extends BaseActivity  {
  /**
   * True after the first injection; later inject() calls return early.
   */
  private boolean injected = false;

  CharacterEditActivityBase() {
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
    // The casts throw ClassCastException unless this object implements GeneratedComponentManager
    // and its component implements CharacterEditInjector.
    if (!injected) {
      injected = true;
      // Inject members once through the generated component.
      ((CharacterEditInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectCharacterEdit((DefinitionCharacterEditActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
