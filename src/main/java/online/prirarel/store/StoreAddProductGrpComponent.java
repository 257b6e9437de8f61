/*
 * The injection entry point that HiltStoreAddProductGrpActivity calls, passing itself.
 */
package online.prirarel.store;

public interface StoreAddProductGrpComponent {
  void injectStoreAddProductGrp(StoreAddProductGrp activity);
}
