package online.prirarel.shop;

/**
 * Has a single method, so an implementation can be written as a lambda.
 */
public  interface ShopProductGroupAddComponent {
  /** Injects dependencies into the given activity. */
  void inject(ShopProductGroupAddProduct product);
}
