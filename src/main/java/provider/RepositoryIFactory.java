package provider;

import dagger.internal.Preconditions;

import app.api.TreasuryApi;
import app.settings.model.AppSettings;

public final class RepositoryIFactory implements i8.a_2 {
  public static TreasuryApi provide(ProviderModule instance, AppSettings settings) {
    return Preconditions.checkNotNullFromProvides(instance.provideRepositoryI(settings));
  }
}
