/*
 * The injection entry point that HiltStoreShowProductActivity calls, passing itself.
 */
package online.prirarel.store;

public interface StoreShowProductComponent {
  void injectStoreShowProduct(StoreShowProduct activity);
}
