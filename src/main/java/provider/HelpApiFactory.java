/*
 * Produces HelpApi for Dagger: get() fetches AppSettings from settingsProvider and hands it,
 * through the static provide, to ProviderModule.provideHelpApi.
 */
package provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.api.HelpApi;
import app.settings.model.AppSettings;

public final class HelpApiFactory implements Factory<HelpApi> {
  private final ProviderModule module;

  private final Provider<AppSettings> settingsProvider;

  public HelpApiFactory(ProviderModule module, Provider<AppSettings> settingsProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public HelpApi get() {
    // No instance is kept, so each call fetches settings and asks the module for a HelpApi again.
    return provide(module, settingsProvider.get());
  }

  /**
   * Just stores both arguments; the module and provider stay untouched until get().
   */
  public static HelpApiFactory create(ProviderModule module, Provider<AppSettings> settingsProvider) {
    return new HelpApiFactory(module, settingsProvider);
  }

  public static HelpApi provide(ProviderModule instance, AppSettings settings) {
    // checkNotNullFromProvides turns a null from provideHelpApi into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideHelpApi(settings));
  }
}
