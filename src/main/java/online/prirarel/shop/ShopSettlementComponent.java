package online.prirarel.shop;

/**
 * ShopSettlementActivityBase casts its generated component to this type, so the component must
 * implement it.
 */
public  interface ShopSettlementComponent {
  /** Injects dependencies into the given activity. */
  void inject(ShopSettlementActivity activity);
}
