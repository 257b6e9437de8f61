/*
 * Contract that HiltChequeTypeTrsFragmentBase casts its component to when injecting a cheque type
 * fragment.
 */
package online.prirarel.treasury.trsarticle;

public interface ChequeTypeTrsFragmentInjector {
    void injectChequeFragment(TreasuryChequeTypeTrsFragment fragment);
}
