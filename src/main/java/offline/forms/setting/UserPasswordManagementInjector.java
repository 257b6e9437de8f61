/*
 * Component contract that UserPasswordManagementBase casts to when it injects its activity.
 */
package offline.forms.setting;

public interface UserPasswordManagementInjector  {
  void injectUserPasswordManagement(UserPasswordManagement userPasswordManagement);
}
