package online.prirarel.shop;

/**
 * Has a single method, so an implementation can be supplied as a lambda.
 */
public  interface ShopFactorPosPaymentComponent {
  /** Injects dependencies into the given activity. */
  void inject(ShopFactorPosPayment payment);
}
