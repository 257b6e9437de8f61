/*
 * TreasuryMainFragmentBase casts its component to this type and calls inject.
 */
package online.prirarel.treasury;

public interface TreasuryMainFragmentComponent {
    void inject(TreasuryMainFragment treasuryMainFragment);
}
