/*
 * Static setter that assigns SoftwareLockRegister's lockStore preference store.
 */
package offline.forms;

import app.shop.PrefStore;

public final class SoftwareLockRegisterFieldSetter {
  public static void setRegisterField(SoftwareLockRegister object, PrefStore field) {
    object.lockStore = field;
  }
}
