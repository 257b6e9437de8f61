/*
 * Sets the fragment's package-visible apiService field to the given ShopApi.
 */
package online.prirarel.shop;

import app.api.ShopApi;

public final class ShopCashDeskDocFragmentInjector {
  public static void injectApiService(ShopCashDeskDocFragment fragment, ShopApi shopApi) {
    fragment.apiService = shopApi;
  }
}
