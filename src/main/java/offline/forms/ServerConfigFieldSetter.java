package offline.forms;

import app.shop.PrefStore;

public final class ServerConfigFieldSetter {
  public static void setConfigField(ServerConfig object, PrefStore field) {
    object.settingsStore = field;
  }
}
