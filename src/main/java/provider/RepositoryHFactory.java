package provider;

import app.api.HelpApi;
import app.settings.model.AppSettings;

public final class RepositoryHFactory implements i8.a_2 {
  public static HelpApi provide(ProviderModule instance, AppSettings settings) {
    return f8.d_2.d(instance.provideRepositoryH(settings));
  }
}
