/*
 * The injection entry point that HiltStoreProductDetailActivity calls, passing itself.
 */
package online.prirarel.store;

public interface StoreProductDetailComponent {
  void injectStoreProductDetail(StoreProductDetail activity);
}
