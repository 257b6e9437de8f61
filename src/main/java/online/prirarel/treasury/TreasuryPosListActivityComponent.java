/*
 * TreasuryPosListActivityBase casts its component to this type to call inject.
 */
package online.prirarel.treasury;

public interface TreasuryPosListActivityComponent {
    void inject(TreasuryPosListActivity treasuryPosListActivity);
}
