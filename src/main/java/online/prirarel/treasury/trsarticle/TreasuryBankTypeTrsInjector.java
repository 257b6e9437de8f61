/*
 * Single-method contract for injecting a TreasuryBankTypeTrsFragment's dependencies.
 */
package online.prirarel.treasury.trsarticle;

public interface TreasuryBankTypeTrsInjector {
  void inject(TreasuryBankTypeTrsFragment fragment);
}
