package online.prirarel.shop;

/**
 * Single-method interface; the ShopFactorDone instance is passed in and nothing is returned.
 */
public  interface ShopFactorDoneListener {
  /** Injects dependencies into the given fragment. */
  void inject(ShopFactorDone factorDone);
}
