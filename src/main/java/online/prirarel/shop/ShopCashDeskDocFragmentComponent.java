package online.prirarel.shop;

/**
 * ShopCashDeskDocFragmentBase casts its generated component to this type, so the component must
 * implement it.
 */
public  interface ShopCashDeskDocFragmentComponent {
  /** Injects dependencies into the given fragment. */
  void inject(ShopCashDeskDocFragment fragment);
}
