/*
 * TreasuryManageFragmentBase.injectOnce casts its component to this type and calls inject.
 */
package online.prirarel.treasury;

public interface TreasuryManageFragmentComponent {
    void inject(TreasuryManageFragment treasuryManageFragment);
}
