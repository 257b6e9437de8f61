/*
 * Supplies AccountingApi to Dagger by calling ProviderModule.provideAccountingApi with the
 * AppSettings its provider returns. get() goes through the static provide, which create's callers
 * and direct callers share.
 */
package provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.api.AccountingApi;
import app.settings.model.AppSettings;

public final class AccountingApiFactory implements Factory<AccountingApi> {
  private final ProviderModule module;

  private final Provider<AppSettings> settingsProvider;

  public AccountingApiFactory(ProviderModule module, Provider<AppSettings> settingsProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public AccountingApi get() {
    // settingsProvider.get() runs on every call; this class keeps no result, so each get() asks
    // the module again.
    return provide(module, settingsProvider.get());
  }

  /**
   * Only wraps the arguments; neither provider nor module is called until get().
   */
  public static AccountingApiFactory create(ProviderModule module, Provider<AppSettings> settingsProvider) {
    return new AccountingApiFactory(module, settingsProvider);
  }

  public static AccountingApi provide(ProviderModule instance, AppSettings settings) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAccountingApi(settings));
  }
}
