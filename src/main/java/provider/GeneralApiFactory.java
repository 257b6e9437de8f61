/*
 * Hands GeneralApi to Dagger: get() takes the current AppSettings from settingsProvider and passes
 * it to ProviderModule.provideGeneralApi through the static provide.
 */
package provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.api.GeneralApi;
import app.settings.model.AppSettings;

public final class GeneralApiFactory implements Factory<GeneralApi> {
  private final ProviderModule module;

  private final Provider<AppSettings> settingsProvider;

  public GeneralApiFactory(ProviderModule module, Provider<AppSettings> settingsProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public GeneralApi get() {
    // Nothing is cached here; every call reads settings anew and asks the module again.
    return provide(module, settingsProvider.get());
  }

  /**
   * Stores the module and provider only; no call is made to either until get().
   */
  public static GeneralApiFactory create(ProviderModule module, Provider<AppSettings> settingsProvider) {
    return new GeneralApiFactory(module, settingsProvider);
  }

  public static GeneralApi provide(ProviderModule instance, AppSettings settings) {
    // A null from provideGeneralApi makes checkNotNullFromProvides throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGeneralApi(settings));
  }
}
