/*
 * Supplies TreasuryApi to Dagger by passing the AppSettings from settingsProvider to
 * ProviderModule.provideTreasuryApi, always through the static provide.
 */
package provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.api.TreasuryApi;
import app.settings.model.AppSettings;

public final class TreasuryApiFactory implements Factory<TreasuryApi> {
  private final ProviderModule module;

  private final Provider<AppSettings> settingsProvider;

  public TreasuryApiFactory(ProviderModule module, Provider<AppSettings> settingsProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public TreasuryApi get() {
    // Settings are read on every call and no TreasuryApi is kept, so each call asks the module
    // again.
    return provide(module, settingsProvider.get());
  }

  /**
   * Only stores its arguments; the module and the provider are first used in get().
   */
  public static TreasuryApiFactory create(ProviderModule module, Provider<AppSettings> settingsProvider) {
    return new TreasuryApiFactory(module, settingsProvider);
  }

  public static TreasuryApi provide(ProviderModule instance, AppSettings settings) {
    // checkNotNullFromProvides throws NullPointerException if provideTreasuryApi returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideTreasuryApi(settings));
  }
}
