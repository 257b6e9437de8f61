package online.prirarel.shop;

/**
 * Single-method interface: the activity is passed in and nothing is returned.
 */
public  interface ShopProductPriceComponent {
  /** Injects dependencies into the given activity. */
  void inject(ShopProductPriceActivity activity);
}
