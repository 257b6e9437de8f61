package offline.forms.factor_registration;

import app.shop.PrefStore;

public final class FactorViewMembersInjector {

  /**
   * Assigns the field directly, so prefs must stay visible inside this package.
   */
  public static void injectPrefs(FactorView factorView, PrefStore prefs) {
    factorView.prefs = prefs;
  }
}
