package online.prirarel.shop;

/**
 * Single-method interface; the ShopFactorDone instance is passed in and nothing is returned.
 */
public  interface ShopFactorDoneComponent {
  /** Injects dependencies into the given activity. */
  void inject(ShopFactorDone factorDone);
}
