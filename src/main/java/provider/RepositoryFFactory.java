package provider;

import dagger.internal.Preconditions;

import app.api.SettingsApi;
import app.settings.model.AppSettings;

public final class RepositoryFFactory implements i8.a_2 {
  public static SettingsApi provide(ProviderModule instance, AppSettings settings) {
    return Preconditions.checkNotNullFromProvides(instance.provideRepositoryF(settings));
  }
}
