package online.prirarel.shop;

/**
 * ShopSettlementTabletPosFragmentBase casts its generated component to this type, so the component must
 * implement it.
 */
public  interface ShopSettlementTabletPosComponent {
  /** Injects dependencies into the given fragment. */
  void inject(ShopSettlementTabletPosFragment fragment);
}
