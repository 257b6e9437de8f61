/*
 * The injection entry point that HiltStoreProductListActivity calls, passing itself.
 */
package online.prirarel.store;

public interface StoreProductListComponent {
  void injectStoreProductList(StoreProductList activity);
}
