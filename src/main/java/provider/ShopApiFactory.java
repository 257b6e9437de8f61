/*
 * Gives Dagger a ShopApi: get() obtains AppSettings from settingsProvider and passes it through
 * the static provide to ProviderModule.provideShopApi.
 */
package provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.api.ShopApi;
import app.settings.model.AppSettings;

public final class ShopApiFactory implements Factory<ShopApi> {
  private final ProviderModule module;

  private final Provider<AppSettings> settingsProvider;

  public ShopApiFactory(ProviderModule module, Provider<AppSettings> settingsProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public ShopApi get() {
    // Each call reads settings again and asks the module anew; this class caches nothing.
    return provide(module, settingsProvider.get());
  }

  /**
   * Holds on to the arguments only; nothing is called before get().
   */
  public static ShopApiFactory create(ProviderModule module, Provider<AppSettings> settingsProvider) {
    return new ShopApiFactory(module, settingsProvider);
  }

  public static ShopApi provide(ProviderModule instance, AppSettings settings) {
    // checkNotNullFromProvides throws NullPointerException when provideShopApi returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideShopApi(settings));
  }
}
