package provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.api.TreasuryApi;
import app.settings.model.AppSettings;

public final class RepositoryIFactory implements Factory<TreasuryApi> {
  private final ProviderModule module;

  private final Provider<AppSettings> settingsProvider;

  public RepositoryIFactory(ProviderModule module, Provider<AppSettings> settingsProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public TreasuryApi get() {
    return provide(module, settingsProvider.get());
  }

  public static RepositoryIFactory create(ProviderModule module, Provider<AppSettings> settingsProvider) {
    return new RepositoryIFactory(module, settingsProvider);
  }

  public static TreasuryApi provide(ProviderModule instance, AppSettings settings) {
    return Preconditions.checkNotNullFromProvides(instance.provideRepositoryI(settings));
  }
}
