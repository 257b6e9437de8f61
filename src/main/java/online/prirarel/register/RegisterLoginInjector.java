/*
 * Contract through which the component injects a RegisterLoginActivity.
 */
package online.prirarel.register;

public  interface RegisterLoginInjector {
  void injectRegisterLoginActivity(RegisterLoginActivity registerLoginActivity);
}
