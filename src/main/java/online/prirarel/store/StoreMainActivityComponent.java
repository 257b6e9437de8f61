/*
 * The injection entry point that HiltStoreMainActivity.inject() calls with itself.
 */
package online.prirarel.store;

public interface StoreMainActivityComponent {
  void injectStoreMainActivity(StoreMainActivity activity);
}
