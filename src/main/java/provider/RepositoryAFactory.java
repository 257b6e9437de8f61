package provider;

import dagger.internal.Preconditions;

import app.api.AccountingApi;
import app.settings.model.AppSettings;

public final class RepositoryAFactory implements i8.a_2 {
  public static AccountingApi provide(ProviderModule instance, AppSettings settings) {
    return Preconditions.checkNotNullFromProvides(instance.provideRepositoryA(settings));
  }
}
