package provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.api.ShopApi;
import app.settings.model.AppSettings;

public final class RepositoryGFactory implements Factory<ShopApi> {
  private final ProviderModule module;

  private final Provider<AppSettings> settingsProvider;

  public RepositoryGFactory(ProviderModule module, Provider<AppSettings> settingsProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public ShopApi get() {
    return provide(module, settingsProvider.get());
  }

  public static RepositoryGFactory create(ProviderModule module, Provider<AppSettings> settingsProvider) {
    return new RepositoryGFactory(module, settingsProvider);
  }

  public static ShopApi provide(ProviderModule instance, AppSettings settings) {
    return Preconditions.checkNotNullFromProvides(instance.provideRepositoryG(settings));
  }
}
