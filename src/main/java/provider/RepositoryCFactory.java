package provider;

import app.api.GeneralApi;
import app.settings.model.AppSettings;

public final class RepositoryCFactory implements i8.a_2 {
  public static GeneralApi provide(ProviderModule instance, AppSettings settings) {
    return f8.d_2.d(instance.provideRepositoryC(settings));
  }
}
