/*
 * The injection entry point that HiltStoreProductAddEditActivity calls, passing itself.
 */
package online.prirarel.store;

public interface StoreProductAddEditComponent {
  void injectStoreProductAddEdit(StoreProductAddEdit activity);
}
