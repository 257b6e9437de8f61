package online.prirarel.definition;

import android.content.Context;

import d.b_2;

import online.draberex.BaseActivity;

/**
 * Base for the year-list screen. Members are injected once, from a callback fired when the context
 * becomes available.
 */
abstract class YearListActivityBase extends BaseActivity  {
  private boolean injected = false;

  YearListActivityBase() {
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
    // Only the first call reaches the component; later calls are ignored.
    if (!injected) {
      injected = true;
      // Inject members once through the generated component.
      ((YearListInjector) ((e8.c_2) e8.e_2.a(this)).generatedComponent()).injectYearList((DefinitionYearList) e8.e_2.a(this));
    }
  }
}
