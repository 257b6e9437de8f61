/*
 * Contract through which the component injects a RegisterChooseDatabaseActivity.
 */
package online.prirarel.register;

public  interface RegisterChooseDatabaseInjector {
  void injectRegisterChooseDatabaseActivity(RegisterChooseDatabaseActivity registerChooseDatabaseActivity);
}
