/*
 * The injection entry point that HiltStoreAddProductUnitActivity calls, passing itself.
 */
package online.prirarel.store;

public interface StoreAddProductUnitComponent {
  void injectStoreAddProductUnit(StoreAddProductUnit activity);
}
