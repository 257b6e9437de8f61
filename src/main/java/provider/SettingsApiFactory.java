/*
 * Provides SettingsApi to Dagger: get() reads the AppSettings from settingsProvider and passes it
 * to ProviderModule.provideSettingsApi via the static provide.
 */
package provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.api.SettingsApi;
import app.settings.model.AppSettings;

public final class SettingsApiFactory implements Factory<SettingsApi> {
  private final ProviderModule module;

  private final Provider<AppSettings> settingsProvider;

  public SettingsApiFactory(ProviderModule module, Provider<AppSettings> settingsProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public SettingsApi get() {
    // This class holds no result; each call reads settings afresh and asks the module again.
    return provide(module, settingsProvider.get());
  }

  /**
   * Keeps the arguments only; neither the module nor the provider is called here.
   */
  public static SettingsApiFactory create(ProviderModule module, Provider<AppSettings> settingsProvider) {
    return new SettingsApiFactory(module, settingsProvider);
  }

  public static SettingsApi provide(ProviderModule instance, AppSettings settings) {
    // If provideSettingsApi returns null, checkNotNullFromProvides throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSettingsApi(settings));
  }
}
