/*
 * Static setter that assigns ServerConfig's settingsStore preference store.
 */
package offline.forms;

import app.shop.PrefStore;

public final class ServerConfigFieldSetter {
  public static void injectSettingsStore(ServerConfig serverConfig, PrefStore settingsStore) {
    serverConfig.settingsStore = settingsStore;
  }
}
