/*
 * Single-method contract for supplying a ShopMainReportFragment's dependencies.
 */
package online.prirarel.shop;

public interface ShopMainReportInjector{
  void inject(ShopMainReportFragment shopMainReportFragment);
}
