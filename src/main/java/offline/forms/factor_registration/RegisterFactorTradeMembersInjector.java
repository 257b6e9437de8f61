package offline.forms.factor_registration;

import app.shop.PrefStore;

public final class RegisterFactorTradeMembersInjector {

  /**
   * Assigns the field directly, so tradeField must stay visible inside this package.
   */
  public static void injectTradeField(RegisterFactorTrade registerFactorTrade,
      PrefStore tradeField) {
    registerFactorTrade.serverDateHelper = tradeField;
  }
}
