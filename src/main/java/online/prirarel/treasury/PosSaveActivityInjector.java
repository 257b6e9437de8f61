/*
 * Declares the injection entry point for TreasuryPosSaveActivity, which takes the activity whose
 * fields are filled.
 */
package online.prirarel.treasury;

public interface PosSaveActivityInjector {
    void injectPosSaveActivity(TreasuryPosSaveActivity posSaveActivity);
}
