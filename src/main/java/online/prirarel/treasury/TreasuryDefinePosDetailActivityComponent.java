/*
 * Declares one inject method taking the TreasuryDefinePosDetailActivity to be filled.
 */
package online.prirarel.treasury;

public interface TreasuryDefinePosDetailActivityComponent {
    void inject(TreasuryDefinePosDetailActivity treasuryDefinePosDetailActivity);
}
