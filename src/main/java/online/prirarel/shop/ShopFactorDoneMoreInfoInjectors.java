/*
 * Sets a ShopFactorDoneMoreInfo's factorService to a given ShopApi from outside the class.
 */
package online.prirarel.shop;

import app.api.ShopApi;

/**
 * Assigns the field directly; ShopFactorDoneMoreInfo must keep factorService visible in this
 * package.
 */
public final class ShopFactorDoneMoreInfoInjectors {
  /**
   * No null check: the shopApi is stored as given.
   */
  public static void injectFactorService(ShopFactorDoneMoreInfo info, ShopApi shopApi) {
    info.factorService = shopApi;
  }
}
