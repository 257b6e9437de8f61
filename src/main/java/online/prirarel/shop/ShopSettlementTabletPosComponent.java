package online.prirarel.shop;

/**
 * ShopPaymentFragmentBase casts its generated component to this type, so the component must
 * implement it.
 */
public  interface ShopSettlementTabletPosComponent {
  /** Injects dependencies into the given fragment. */
  void inject(ShopSettlementTabletPosFragment fragment);
}
