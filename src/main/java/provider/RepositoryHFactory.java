package provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.api.HelpApi;
import app.settings.model.AppSettings;

public final class RepositoryHFactory implements Factory<HelpApi> {
  private final ProviderModule module;

  private final Provider<AppSettings> settingsProvider;

  public RepositoryHFactory(ProviderModule module, Provider<AppSettings> settingsProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public HelpApi get() {
    return provide(module, settingsProvider.get());
  }

  public static RepositoryHFactory create(ProviderModule module, Provider<AppSettings> settingsProvider) {
    return new RepositoryHFactory(module, settingsProvider);
  }

  public static HelpApi provide(ProviderModule instance, AppSettings settings) {
    return Preconditions.checkNotNullFromProvides(instance.provideRepositoryH(settings));
  }
}
