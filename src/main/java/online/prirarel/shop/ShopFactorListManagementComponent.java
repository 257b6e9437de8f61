package online.prirarel.shop;

/**
 * Single-method interface; the fragment is passed in and nothing is returned.
 */
public  interface ShopFactorListManagementComponent {
  /** Injects dependencies into the given fragment. */
  void inject(ShopFactorListManagementFragment fragment);
}
