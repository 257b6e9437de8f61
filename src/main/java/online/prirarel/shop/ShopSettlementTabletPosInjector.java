/*
 * Stores the AppSettings and TreasuryApi that a ShopSettlementTabletPosFragment needs in its
 * posSettings and bankService fields.
 */
package online.prirarel.shop;

import app.api.TreasuryApi;
import app.settings.model.AppSettings;

/**
 * Each setter writes one package-visible fragment field; a second call replaces the earlier value.
 */
public final class ShopSettlementTabletPosInjector {
  public static void injectPosSettings(ShopSettlementTabletPosFragment fragment, AppSettings appSettings) {
    fragment.posSettings = appSettings;
  }

  /**
   * Independent of injectPosSettings, so the two setters can run in either order.
   */
  public static void injectBankService(ShopSettlementTabletPosFragment fragment, TreasuryApi treasuryApi) {
    fragment.bankService = treasuryApi;
  }
}
