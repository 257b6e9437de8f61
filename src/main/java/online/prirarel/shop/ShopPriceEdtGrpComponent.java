package online.prirarel.shop;

/**
 * Has one method, so an implementation can be given as a lambda.
 */
public  interface ShopPriceEdtGrpComponent {
  /** Injects dependencies into the given activity. */
  void inject(ShopPriceEdtGrpActivity activity);
}
