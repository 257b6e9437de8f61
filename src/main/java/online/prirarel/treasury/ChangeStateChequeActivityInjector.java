/*
 * Declares the single injection entry point that ChangeStateChequeActivityBase calls on its
 * component.
 */
package online.prirarel.treasury;

public interface ChangeStateChequeActivityInjector {
    void injectChangeStateChequeActivity(TreasuryChangeStateChequeActivity changeStateChequeActivity);
}
