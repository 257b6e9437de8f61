/*
 * Contract for injecting the members of a SettingOwnerDescription.
 */
package online.prirarel.setting;

public interface OwnerDescriptionInjector {
  void inject(SettingOwnerDescription description);
}
