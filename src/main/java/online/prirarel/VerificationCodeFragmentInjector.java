/*
 * Contract that injects dependencies into a VerificationCodeFragment; HiltBaseFragment.inject
 * calls it at most once per fragment.
 */
package online.prirarel;

public interface VerificationCodeFragmentInjector {
   public void injectFragment(VerificationCodeFragment fragment);
}
