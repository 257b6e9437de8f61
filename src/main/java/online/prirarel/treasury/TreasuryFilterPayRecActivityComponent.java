/*
 * Declares the inject call that TreasuryFilterPayRecActivityBase makes on its component.
 */
package online.prirarel.treasury;

public interface TreasuryFilterPayRecActivityComponent {
    void inject(TreasuryFilterPayRecActivity treasuryFilterPayRecActivity);
}
