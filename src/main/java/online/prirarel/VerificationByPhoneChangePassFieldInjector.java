/*
 * Writes the given AppSettings straight into the activity's settings field.
 */
package online.prirarel;

import app.settings.model.AppSettings;

public final class VerificationByPhoneChangePassFieldInjector {
  public static void injectUser(VerificationByPhoneChangePassActivity activity,
      AppSettings settings) {
    activity.settings = settings;
  }
}
