package offline.forms.factor_registration;

import app.shop.PrefStore;

public final class FactorListMembersInjector {

  /**
   * Assigns the field directly, so prefs must stay visible inside this package.
   */
  public static void injectPrefs(FactorList factorList, PrefStore prefs) {
    factorList.prefs = prefs;
  }
}
