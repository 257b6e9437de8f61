/*
 * Contract for injecting members into a VerificationByPhoneChangePassActivity instance.
 */
package online.prirarel;

public interface VerificationByPhoneChangePassInjector {
  void injectActivity(VerificationByPhoneChangePassActivity activity);
}
