/*
 * TreasuryShowBankAccountDetailBase casts its component to this type and calls inject.
 */
package online.prirarel.treasury;

public interface TreasuryShowBankAccountDetailComponent {
    void inject(TreasuryShowBankAccountDetail treasuryShowBankAccountDetail);
}
