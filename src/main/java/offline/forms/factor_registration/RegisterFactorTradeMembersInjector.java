package offline.forms.factor_registration;

import app.shop.PrefStore;

public final class RegisterFactorTradeMembersInjector {

  /**
   * Assigns the field directly, so prefs must stay visible inside this package.
   */
  public static void injectPrefs(RegisterFactorTrade registerFactorTrade,
      PrefStore prefs) {
    registerFactorTrade.prefs = prefs;
  }
}
