package offline.forms.setting;

import app.shop.PrefStore;

/**
 * Static setter that writes the given PrefStore into UserPasswordManagement's session field,
 * without any checks.
 */
public final class UserPasswordManagementFieldInjector {
  public static void injectSession(UserPasswordManagement instance, PrefStore session) {
    instance.session = session;
  }
}
