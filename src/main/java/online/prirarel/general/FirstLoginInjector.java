/*
 * Single-method contract for supplying a FirstLoginActivity's dependencies.
 */
package online.prirarel.general;

public interface FirstLoginInjector {
  void inject(FirstLoginActivity activity);
}
