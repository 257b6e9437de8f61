/*
 * Declares a single inject method that receives a TreasuryBankAccountDetailActivity.
 */
package online.prirarel.treasury;

public interface TreasuryBankAccountDetailActivityComponent {
    void inject(TreasuryBankAccountDetailActivity bankAccountDetailActivity);
}
