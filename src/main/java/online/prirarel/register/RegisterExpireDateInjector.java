/*
 * Contract through which the component injects a RegisterExpireDateActivity.
 */
package online.prirarel.register;

public  interface RegisterExpireDateInjector {
  void injectRegisterExpireDateActivity(RegisterExpireDateActivity registerExpireDateActivity);
}
