package provider;

import dagger.internal.Preconditions;

import app.api.GeneralApi;
import app.settings.model.AppSettings;

public final class RepositoryCFactory implements i8.a_2 {
  public static GeneralApi provide(ProviderModule instance, AppSettings settings) {
    return Preconditions.checkNotNullFromProvides(instance.provideRepositoryC(settings));
  }
}
