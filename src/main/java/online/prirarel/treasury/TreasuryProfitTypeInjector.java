package online.prirarel.treasury;

import online.prirarel.treasury.trsarticle.TreasuryIncomeTypeTrsFragment;

/**
 * Injection entry point of the profit (income) type article screen, TreasuryIncomeTypeTrsFragment,
 * the only type it accepts.
 */
public interface TreasuryProfitTypeInjector {
    void injectProfitType(TreasuryIncomeTypeTrsFragment fragment);
}
