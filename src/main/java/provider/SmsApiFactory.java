/*
 * Supplies SmsApi to Dagger: get() pulls AppSettings from settingsProvider and forwards it via the
 * static provide to ProviderModule.provideSmsApi.
 */
package provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.api.SmsApi;
import app.settings.model.AppSettings;

public final class SmsApiFactory implements Factory<SmsApi> {
  private final ProviderModule module;

  private final Provider<AppSettings> settingsProvider;

  public SmsApiFactory(ProviderModule module, Provider<AppSettings> settingsProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public SmsApi get() {
    // No result is stored, so every call reads settings and invokes the module again.
    return provide(module, settingsProvider.get());
  }

  /**
   * Just keeps the arguments; neither one is called until get().
   */
  public static SmsApiFactory create(ProviderModule module, Provider<AppSettings> settingsProvider) {
    return new SmsApiFactory(module, settingsProvider);
  }

  public static SmsApi provide(ProviderModule instance, AppSettings settings) {
    // A null from provideSmsApi makes checkNotNullFromProvides throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSmsApi(settings));
  }
}
