package provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.api.AccountingApi;
import app.settings.model.AppSettings;

public final class RepositoryAFactory implements Factory<AccountingApi> {
  private final ProviderModule module;

  private final Provider<AppSettings> settingsProvider;

  public RepositoryAFactory(ProviderModule module, Provider<AppSettings> settingsProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public AccountingApi get() {
    return provide(module, settingsProvider.get());
  }

  public static RepositoryAFactory create(ProviderModule module, Provider<AppSettings> settingsProvider) {
    return new RepositoryAFactory(module, settingsProvider);
  }

  public static AccountingApi provide(ProviderModule instance, AppSettings settings) {
    return Preconditions.checkNotNullFromProvides(instance.provideRepositoryA(settings));
  }
}
