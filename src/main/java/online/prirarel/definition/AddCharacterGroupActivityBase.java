package online.prirarel.definition;

import android.content.Context;

import d.b_2;

import online.draberex.BaseActivity;

/**
 * Base for the add-character-group screen. The constructor registers a callback that injects
 * members once a context is available.
 */
abstract class AddCharacterGroupActivityBase extends BaseActivity  {
  private boolean injected = false;

  AddCharacterGroupActivityBase() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new b_2() {
      @Override
      public void a(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // Guarded, so the generated component injects this instance at most one time.
    if (!injected) {
      injected = true;
      // Inject members once through the generated component.
      ((AddCharacterGroupInjector) ((e8.c_2) e8.e_2.a(this)).generatedComponent())
          .injectAddCharacterGroup((DefinitionAddCharacterGroupActivity) e8.e_2.a(this));
    }
  }
}
