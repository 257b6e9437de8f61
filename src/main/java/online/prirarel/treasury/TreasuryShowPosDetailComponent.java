/*
 * TreasuryShowPosDetailBase casts the component to this type before calling inject.
 */
package online.prirarel.treasury;

public interface TreasuryShowPosDetailComponent {
    void inject(TreasuryShowPosDetail treasuryShowPosDetail);
}
