/*
 * Contract through which the component injects a RegisterServerAddressUrlActivity.
 */
package online.prirarel.register;

public  interface RegisterServerAddressUrlInjector {
  void injectRegisterServerAddressUrlActivity(RegisterServerAddressUrlActivity registerServerAddressActivity);
}
