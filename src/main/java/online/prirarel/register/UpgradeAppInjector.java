/*
 * Contract through which the component injects an UpgradeAppActivity.
 */
package online.prirarel.register;

public  interface UpgradeAppInjector {
  void injectUpgradeAppActivity(UpgradeAppActivity upgradeAppActivity);
}
