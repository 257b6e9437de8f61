/*
 * Contract that HiltCostTypeTrsFragmentBase casts its component to when injecting a cost type
 * fragment.
 */
package online.prirarel.treasury.trsarticle;

public interface CostTypeTrsFragmentInjector {
    void injectCostFragment(TreasuryCostTypeTrsFragment fragment);
}
