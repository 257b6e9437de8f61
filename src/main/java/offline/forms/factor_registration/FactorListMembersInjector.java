package offline.forms.factor_registration;

import app.shop.PrefStore;

public final class FactorListMembersInjector {

  /**
   * Assigns the field directly, so factorListField must stay visible inside this package.
   */
  public static void injectFactorListField(FactorList factorList, PrefStore factorListField) {
    factorList.reportHelper = factorListField;
  }
}
