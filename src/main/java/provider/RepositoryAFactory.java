package provider;

import app.api.AccountingApi;
import app.settings.model.AppSettings;

public final class RepositoryAFactory implements i8.a_2 {
  public static AccountingApi provide(ProviderModule instance, AppSettings settings) {
    return f8.d_2.d(instance.provideRepositoryA(settings));
  }
}
