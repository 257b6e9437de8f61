/*
 * Declares the injection entry point for TreasuryDefinitionFragment, which takes the fragment
 * whose fields are filled.
 */
package online.prirarel.treasury;

public interface TreasuryDefinitionFragmentInjector {
    void injectDefinitionFragment(TreasuryDefinitionFragment treasuryDefinitionFragment);
}
