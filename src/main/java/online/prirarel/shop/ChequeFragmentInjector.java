/*
 * Single-method contract for supplying a ChequeSettlementFragment's dependencies.
 */
package online.prirarel.shop;

public interface ChequeFragmentInjector{
  void inject(ChequeSettlementFragment chequeSettlementFragment);
}
