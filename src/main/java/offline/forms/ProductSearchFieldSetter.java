/*
 * Static setter that assigns ProductSearch's recentStore preference store.
 */
package offline.forms;

import app.shop.PrefStore;

public final class ProductSearchFieldSetter {
  public static void injectRecentStore(ProductSearch productSearch, PrefStore recentStore) {
    productSearch.recentStore = recentStore;
  }
}
