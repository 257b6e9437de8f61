package online.prirarel.definition;

import android.content.Context;

import d.b_2;

import online.draberex.BaseActivity;

/**
 * Base for the character-edit screen. All three of its API fields are injected once, when a
 * context exists.
 */
abstract class CharacterEditActivityBase extends BaseActivity  {
  private boolean injected = false;

  CharacterEditActivityBase() {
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
    // The flag keeps the component from injecting this instance twice.
    if (!injected) {
      injected = true;
      // Inject members once through the generated component.
      ((CharacterEditInjector) ((e8.c_2) e8.e_2.a(this)).generatedComponent()).injectCharacterEdit((DefinitionCharacterEditActivity) e8.e_2.a(this));
    }
  }
}
