/*
 * Static setter that stores the given AppSettings in FirstLoginActivity's settings field.
 */
package online.prirarel.general;

import app.settings.model.AppSettings;

public final class FirstLoginFieldInjector {
  public static void setPreferenceStore(FirstLoginActivity instance, final AppSettings value) {
    instance.settings = value;
  }
}
