package offline.forms.factor_registration;

import app.shop.PrefStore;

public final class FactorViewMembersInjector {

  /**
   * Assigns the field directly, so factorViewField must stay visible inside this package.
   */
  public static void injectFactorViewField(FactorView factorView, PrefStore factorViewField) {
    factorView.reportHelper = factorViewField;
  }
}
